/*
 * Uses Lombok to generate accessors, constructors and a builder around one package-private list of
 * Branch items named content.
 */
package com.bradavio.konapayment.sdk.map.client.model.responses;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@AllArgsConstructor
@NoArgsConstructor
@Builder
@Data
public class BranchListResponse {

  List<Branch> content;
}

/*
 * Lombok bean holding one List<String>, with a builder plus no-args and all-args constructors.
 */
package com.bradavio.konapayment.sdk.map.client.model.responses;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class DistrictListResponse {
  List<String> districtList;
}

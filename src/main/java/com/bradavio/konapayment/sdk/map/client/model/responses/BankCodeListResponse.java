/*
 * Uses Lombok to give a list of BankResponse codes accessors, both constructors and a builder, on
 * the ApiGateWayResponse base.
 */
package com.bradavio.konapayment.sdk.map.client.model.responses;

import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@AllArgsConstructor
@NoArgsConstructor
@Builder
@Data
public class BankCodeListResponse extends ApiGateWayResponse {

  List<BankResponse> codeList;
}

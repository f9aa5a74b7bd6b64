/*
 * Lombok generates accessors and a builder for a list of BeneficiaryData. Because only @Builder
 * supplies a constructor, no no-argument constructor exists.
 */
package com.bradavio.konapayment.sdk.map.client.model.responses;

import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;
import com.bradavio.konapayment.sdk.map.client.model.BeneficiaryData;

import java.util.List;

import lombok.Builder;
import lombok.Data;

@Builder
@Data
public class BeneficiaryListResponse extends ApiGateWayResponse {

  List<BeneficiaryData> beneficiaryList;
}

/*
 * Carries the fields for adding a beneficiary; Lombok's @Builder assembles it, and @Data supplies
 * getters, setters, equals, hashCode and toString.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

import com.bradavio.konapayment.sdk.map.client.enums.BeneficiaryAccountType;
import com.bradavio.konapayment.sdk.map.client.enums.BeneficiaryType;

import lombok.Builder;
import lombok.Data;

/** Beneficiary add http request model. */
@Data
@Builder
public class BeneficiaryCreationRequest {
  /**
   * Fields have package-private access, so code in other packages reads them through the generated
   * accessors.
   */
  Long mapUserId;
  String beneficiaryName;
  BeneficiaryType beneficiaryType;
  String beneficiaryAccountName;
  String beneficiaryAccountNo;
  BeneficiaryAccountType beneficiaryAccountType;
  String additionalData;
  Long productId;
}

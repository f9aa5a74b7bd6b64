/*
 * Holds the criteria for a beneficiary lookup and, unlike BeneficiaryCreationParam, is not
 * Serializable. Lombok adds accessors and a builder over a package-private all-args constructor.
 */
package com.bradavio.dfs.sdk.data;

import com.bradavio.konapayment.sdk.map.client.enums.BeneficiaryAccountType;
import com.bradavio.konapayment.sdk.map.client.enums.BeneficiaryType;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@AllArgsConstructor(access = AccessLevel.PACKAGE)
@Builder
@Data
public class BeneficiarySearchParam {

  BeneficiaryType beneficiaryType;
  Long productId;
  String beneficiaryAccountNo;
  String beneficiaryAccountName;
  BeneficiaryAccountType beneficiaryAccountType;
  String beneficiaryName;
}

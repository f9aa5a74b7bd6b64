/*
 * Holds the values for creating a beneficiary. Lombok supplies accessors, equals, hashCode,
 * toString and a builder; the all-args constructor is package-private, so callers outside the
 * package use the builder.
 */
package com.bradavio.dfs.sdk.data;

import com.bradavio.konapayment.sdk.map.client.enums.BeneficiaryAccountType;
import com.bradavio.konapayment.sdk.map.client.enums.BeneficiaryType;

import java.io.Serializable;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@AllArgsConstructor(access = AccessLevel.PACKAGE)
@Builder
@Data
public class BeneficiaryCreationParam implements Serializable {

  Long mapUserId;
  String beneficiaryName;
  BeneficiaryType beneficiaryType;
  String beneficiaryAccountName;
  String beneficiaryAccountNo;
  BeneficiaryAccountType beneficiaryAccountType;
  String additionalData;
  Long productId;
}

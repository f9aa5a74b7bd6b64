/*
 * Pairs a beneficiary account number with an auth code, built through Lombok's builder and
 * Serializable.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

import java.io.Serializable;

import lombok.Builder;
import lombok.Data;

/** Beneficiary OTP verify request model. */
@Data
@Builder
public class BeneficiaryOTPVerifyRequest implements Serializable {
  String beneficiaryAccountNo;
  String authCode;
}

/*
 * Lombok generates accessors, equals, hashCode, toString, a builder and both constructors for otp
 * and the two reference fields.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class TxOtpVerificationRequest {
  String otp;
  String otpReferenceNo;
  String trxReferenceNumber;
}

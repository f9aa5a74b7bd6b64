/*
 * Lombok generates accessors, equals, hashCode, toString, a builder and both constructors for the
 * two reference fields.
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
public class TxOtpResendRequest {
  String otpReferenceNo;
  String trxReferenceNumber;
}

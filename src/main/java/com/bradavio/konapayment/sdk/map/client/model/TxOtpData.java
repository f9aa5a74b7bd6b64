/*
 * Lombok-generated accessors, equals and hashCode cover four fields; the Boolean flag may be null.
 */
package com.bradavio.konapayment.sdk.map.client.model;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class TxOtpData {

  String otpReferenceNumber;
  String mobileNumber;
  String transactionId;

  Boolean twoFactorAuthRequired;
}

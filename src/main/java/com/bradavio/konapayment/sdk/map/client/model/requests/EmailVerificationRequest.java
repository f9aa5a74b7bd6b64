/*
 * Adds the otp to the user id and email; Lombok supplies the accessors and a builder.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class EmailVerificationRequest {
  Long userId;
  String email;
  String otp;
}

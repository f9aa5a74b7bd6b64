/*
 * Lombok generates accessors, equals, hashCode, toString and a builder for the user id and email.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class EmailVerificationOtpSendRequest {
  Long userId;
  String email;
}

/*
 * Carries one OTP reference number. Lombok generates its accessors, both constructors and a
 * builder.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class AccountDigitizationResendRequest {

    String otpReferenceNo;

}

/*
 * Lombok generates getters, setters, toString, equals and hashCode over the OTP reference number
 * and the remaining resend count.
 */
package com.bradavio.konapayment.sdk.map.client.model.responses;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@EqualsAndHashCode
public class TxOtpResendResponse {
    String otpReferenceNo;
    /**
     * This is a boxed Integer, so it may be null, and unboxing it then throws.
     */
    Integer remainingResendCount;
}

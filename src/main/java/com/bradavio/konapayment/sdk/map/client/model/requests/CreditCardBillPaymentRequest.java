/*
 * Lombok generates getters, setters, equals, hashCode, toString, a builder and both an empty and
 * an all-fields constructor for these seven fields.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

import com.google.gson.JsonElement;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class CreditCardBillPaymentRequest {
    String fromAccMobileNo;
    String creditCardNumber;
    String cardHolderName;
    String paymentMode;
    String referenceMessage;
    String serviceId;
    /**
     * As a Gson JsonElement, txData can hold any JSON value.
     */
    JsonElement txData;
}

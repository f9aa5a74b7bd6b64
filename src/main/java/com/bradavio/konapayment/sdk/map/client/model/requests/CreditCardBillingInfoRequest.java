/*
 * A single card number field, with Lombok supplying accessors, a builder, and no-argument and
 * one-argument constructors.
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
public class CreditCardBillingInfoRequest {
    String creditCardNumber;
}

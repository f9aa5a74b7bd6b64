/*
 * Request for a credit card bill payment, built through the Lombok builder, as in
 * CreditCardBillPaymentParam.builder().cardId(id).build(). It has getters but no setters, and its
 * equality and hash code compare all ten fields.
 */
package com.bradavio.dfs.sdk.data;

import java.io.Serializable;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
@EqualsAndHashCode
@Builder
public class CreditCardBillPaymentParam implements Serializable {
    String cardId;
    String txAmount;
    String pin;
    String userMobileNo;
    String creditCardNo;
    String userRefMessage;
    String cardHolderName;
    String paymentMode;
    String referenceMessage;
    String serviceId;
}

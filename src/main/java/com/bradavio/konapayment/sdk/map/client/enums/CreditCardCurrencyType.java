/*
 * Credit card currency scopes, plain constants with no fields.
 */
package com.bradavio.konapayment.sdk.map.client.enums;

public enum CreditCardCurrencyType {
    LOCAL,
    DUAL,
    INTERNATIONAL;
}

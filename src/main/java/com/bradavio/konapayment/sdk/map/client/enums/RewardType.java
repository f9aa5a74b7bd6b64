/*
 * Four reward kinds as bare constants with no attached code, so name() is their only string form.
 */
package com.bradavio.konapayment.sdk.map.client.enums;

public enum RewardType {
    CASH_BACK,
    TOP_UP,
    BONUS,
    DISCOUNT
}

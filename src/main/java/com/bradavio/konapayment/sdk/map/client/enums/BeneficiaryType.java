/*
 * Beneficiary categories as plain constants without fields; name() is their only text form.
 */
package com.bradavio.konapayment.sdk.map.client.enums;

public enum BeneficiaryType {
    MOBILE_RECHARGE,
    SEND_MONEY,
    BEFTN_BENEFICIARY,
    NPSB_BENEFICIARY,
    RTGS_BENEFICIARY,
    CREDIT_CARD_BILL_PAYMENT,
    BILL_PAYMENT,
    BKASH_BENEFICIARY;
}

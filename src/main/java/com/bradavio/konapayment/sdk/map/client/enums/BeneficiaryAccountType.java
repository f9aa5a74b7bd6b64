/*
 * Beneficiary account kinds with no extra data; name() is their only text form.
 */
package com.bradavio.konapayment.sdk.map.client.enums;

public enum BeneficiaryAccountType {
    MOBILE_NUMBER,
    CARD_NUMBER,
    ROCKET,
    BANK_ACCOUNT,
    BEFTN_ACCOUNT,
    NPSB_ACCOUNT,
    RTGS_ACCOUNT,
    BKASH_ACCOUNT,
    BKASH_BENEFICIARY;

}

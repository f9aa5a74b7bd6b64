/*
 * Nine transaction subcategories as bare constants without codes; name() is their only string
 * form.
 */
package com.bradavio.konapayment.sdk.map.client.enums;

public enum  TransactionSubCategory {
    INTEREST, KYC_COMMISSION, PARTNER_DISBURSEMENT, CASH_BACK, PARTNER_INCENTIVE, TRANSACTION_COMMISSION,
    GENERAL_DISBURSEMENT, RECHARGE, REMITTANCE
}

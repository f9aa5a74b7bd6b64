/*
 * Transaction types, each with a string value equal to its name; get turns a value back into its
 * constant.
 */
package com.bradavio.konapayment.sdk.card2;

public enum TransactionType2 {
  CI("CI"),
  CO("CO"),
  P2P("P2P"),
  B2B("B2B"),
  CREATE_DMO("CREATE_DMO"),
  REDEEM_DMO("REDEEM_DMO"),
  REDEEM_DPO("REDEEM_DPO"),
  TOP_UP("TOP_UP"),
  NAGAD("NAGAD"),
  BKASH("BKASH"),
  BILL_PAY("BILL_PAY"),
  FEE("FEE"),
  COMMISSION("COMMISSION"),
  FT_FREEZE("FT_FREEZE"),
  FT_RELEASE("FT_RELEASE"),
  SYSTEM_CREDIT("SYSTEM_CREDIT"),
  SYSTEM_FT("SYSTEM_FT"),
  LIFTING("LIFTING"),
  M2B("M2B"),
  B2M("B2M"),
  PURCHASE("PURCHASE"),
  DMO2("DMO2"),
  DMO2_RECEIVE("DMO2_RECEIVE"),
  DMO2_SENT("DMO2_SENT"),
  E_COM_PURCHASE("E_COM_PURCHASE"),
  E_COM_REVERSAL("E_COM_REVERSAL"),
  CREDIT_CARD_BILL_PAY("CREDIT_CARD_BILL_PAY"),
  RECHARGE("RECHARGE"),
  CASH_WITHDRAWAL("CASH_WITHDRAWAL");
  ;

  private String value;

  TransactionType2(String value) {
    this.value = value;
  }

  public String getValue() {
    return value;
  }

  /**
   * Scans linearly with exact, case-sensitive equals. An unknown, differently cased or null value
   * returns null, so callers must check the result: "P2P" gives P2P, but "p2p" gives null.
   */
  public static TransactionType2 get(String value) {
    for (TransactionType2 transactionType : TransactionType2.values()) {
      if (transactionType.getValue().equals(value)) {
        return transactionType;
      }
    }

    return null;
  }
}

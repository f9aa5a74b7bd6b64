/*
 * Transaction categories, each with a code spelled exactly like its constant.
 */
package com.bradavio.dfs.sdk.enums;

public enum TransactionType2 {
  B2B("B2B"),
  TOP_UP("TOP_UP"),
  NAGAD("NAGAD"),
  BKASH("BKASH"),
  RTGS("RTGS"),
  P2P("P2P"),
  CASH_IN("CASH_IN"),
  CASH_OUT("CASH_OUT"),
  SEND_MONEY("SEND_MONEY"),
  PAYMENT("PAYMENT"),
  BILL_PAY("BILL_PAY"),
  FUND_TRANSFER_A2W("FUND_TRANSFER_A2W"),
  FUND_TRANSFER_W2W("FUND_TRANSFER_W2W"),
  FUND_TRANSFER_W2A("FUND_TRANSFER_W2A"),
  FUND_TRANSFER_A2A_OWN("FUND_TRANSFER_A2A_OWN"),
  FUND_TRANSFER_A2A_OTHER("FUND_TRANSFER_A2A_OTHER");

  private String code;

  TransactionType2(final String code) {
    this.code = code;
  }

  /**
   * Because every code equals its constant name, getCode() returns the same string as name(), for
   * example "FUND_TRANSFER_W2A".
   */
  public String getCode() {
    return this.code;
  }
}

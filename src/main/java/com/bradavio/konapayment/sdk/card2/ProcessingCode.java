/*
 * Lists transaction processing codes as two-digit strings.
 */
package com.bradavio.konapayment.sdk.card2;

public enum ProcessingCode {
  PURCHASE("00"),
  WITHDRAWAL("01"),
  DEBIT_ADJUSTMENT("02"),
  PURCHASE_RETURN_OR_REFUND("20"),
  DEPOSIT("21"),
  CREDIT_ADJUSTMENT("22"),
  BALANCE_INQUIRY("30"),
  REFUND_INQUIRY("31"),
  STATEMENT_INQUIRY("34"),
  ACCOUNT_TRANSFER("40"),
  E_TOP_UP("50"),
  UTILITY_BILL_PAYMENT("51"),
  /**
   * Declaration order is not numeric order: "09" and "28" come after "51", so values() does not
   * run in code order.
   */
  PURCHASE_WITH_CASH_BACK("09"),
  PAYMENT_TRANSACTION("28");

  private String value;

  ProcessingCode(String value) {
    this.value = value;
  }

  public String getValue() {
    return value;
  }
}

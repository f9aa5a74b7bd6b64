/*
 * Codes each secure element kind; ALL uses "00" and the others run from "01" to "05".
 */
package com.bradavio.konapayment.sdk.card2;

public enum SecureElementType {
  ALL("00"),
  SIM("01"),
  eSE("02"),
  MICRO_SD("03"),
  CARD_SE("04"),
  HCE("05");

  private final String code;

  SecureElementType(String code) {
    this.code = code;
  }

  public String getCode() { return this.code; }

}

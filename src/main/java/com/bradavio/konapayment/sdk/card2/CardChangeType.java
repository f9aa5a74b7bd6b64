/*
 * Two card change kinds, each paired with a code equal to its name.
 */
package com.bradavio.konapayment.sdk.card2;

public enum CardChangeType {
  NEW_CARD("NEW_CARD"), DEVICE_CHANGE("DEVICE_CHANGE");

  private String code;

  CardChangeType(String code) {
    this.code = code;
  }

  public String getCode() { return this.code; }

}

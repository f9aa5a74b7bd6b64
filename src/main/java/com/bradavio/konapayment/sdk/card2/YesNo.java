/*
 * Encodes yes and no as the strings "1" and "0".
 */
package com.bradavio.konapayment.sdk.card2;

public enum YesNo {
  YES("1"), NO("0");

  String code;

  YesNo(String code) {
    this.code = code;
  }

  public String getCode() {
    return code;
  }
}

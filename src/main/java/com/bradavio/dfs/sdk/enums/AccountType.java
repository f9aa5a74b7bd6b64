/*
 * Account kinds, each with a numeric string code: PREPAID is "1" and POSTPAID is "2".
 */
package com.bradavio.dfs.sdk.enums;

public enum AccountType {
  PREPAID("1"),
  POSTPAID("2");

  private String code;

  AccountType(final String code) {
    this.code = code;
  }

  public String getCode() {
    return this.code;
  }
}

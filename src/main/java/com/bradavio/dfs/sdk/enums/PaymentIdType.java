/*
 * Ways to identify a payment, each with a code equal to its constant name: PAR or USER_ID.
 */
package com.bradavio.dfs.sdk.enums;

public enum PaymentIdType {
  PAR("PAR"),
  USER_ID("USER_ID");

  private String code;

  PaymentIdType(final String code) {
    this.code = code;
  }

  public String getCode() {
    return this.code;
  }
}

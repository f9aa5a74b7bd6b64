/*
 * Ledger entry types, each with a code equal to its constant name, so the short C and D sit beside
 * DEBIT and CREDIT.
 */
package com.bradavio.dfs.sdk.enums;

public enum EntryType {
  C("C"),
  D("D"),
  DEBIT("DEBIT"),
  CREDIT("CREDIT"),
  CREDIT_RELEASE("CREDIT_RELEASE"),
  DEBIT_RELEASE("DEBIT_RELEASE");

  private String code;

  EntryType(final String code) {
    this.code = code;
  }

  public String getCode() {
    return this.code;
  }
}

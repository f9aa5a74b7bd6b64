/*
 * Maps each account kind to a short code string, and fromValue turns such a code back into its
 * constant.
 */
package com.bradavio.konapayment.sdk.card2;

public enum AccountType {
  CORE_BANKING_ACCOUNT("CBS"),
  AGENT_BANKING_ACCOUNT("ABS"),
  DEBIT_CARD("DEBIT_CARD"),
  CREDIT_CARD("CREDIT_CARD"),
  BASIC_CARD("BASIC_CARD"),
  EXTERNAL("EXTERNAL"),
  MY_CASH("MY_CASH"),
  NONE("NONE");
    ;

  private String code;

  AccountType(String code) {
    this.code = code;
  }

  public String getCode() { return this.code;
  }

    /**
     * Codes are compared ignoring case, so "cbs" gives CORE_BANKING_ACCOUNT; an unknown or null
     * value matches nothing and yields null.
     */
    public static AccountType fromValue(final String value) {
      for (AccountType accountType : values()) {
          if(accountType.getCode().equalsIgnoreCase(value))
              return accountType;
      }
      return null;
    }
}

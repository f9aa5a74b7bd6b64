/*
 * Wallet states, each with a value string identical to its constant name.
 */
package com.bradavio.konapayment.sdk.card2;

public enum WalletState {
  
  ACTIVE("ACTIVE"),
  INACTIVE("INACTIVE"),
  SUSPENDED("SUSPENDED"),
  REGISTERED("REGISTERED"),
  LOCKED("LOCKED"),
  INITIALIZATION_IN_PROGRESS("INITIALIZATION_IN_PROGRESS");

  String value;

  WalletState(String value) {
    this.value = value;
  }

  public String getValue() {
    return value;
  }
}

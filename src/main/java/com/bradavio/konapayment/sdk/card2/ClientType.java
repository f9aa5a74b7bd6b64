/*
 * Tags a client as wallet or SDK with the integer values 1 and 2.
 */
package com.bradavio.konapayment.sdk.card2;

public enum ClientType {
  WALLET(1), SDK(2);

  int value;

  ClientType(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }
}

/*
 * Service categories, each coded by its own name, with an ALL entry listed among them.
 */
package com.bradavio.konapayment.sdk.card2;

public enum ServiceCategory {
  ALL("ALL"),
  EID("EID"),
  LOYALTY("LOYALTY"),
  PAYMENT("PAYMENT"),
  EVENT("EVENT"),
  BOARDING_PASS("BOARDING_PASS");

  private final String code;

  ServiceCategory(String code) {
    this.code = code;
  }

  public String getCode() { return this.code; }

}

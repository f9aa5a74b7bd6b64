/*
 * Service option variants whose codes equal their names, including an UNKNOWN entry.
 */
package com.bradavio.konapayment.sdk.card2;

public enum ServiceOption {

  BASIC("BASIC"),
  OPTION("OPTION"),
  TYPE_A("TYPE_A"),
  TYPE_B("TYPE_B"),
  TYPE_C("TYPE_C"),
  TYPE_D("TYPE_D"),
  UNKNOWN("UNKNOWN");

  private final String code;

  ServiceOption(String code) {
    this.code = code;
  }

  public String getCode() { return this.code; }

}

/*
 * QR kinds with short codes ("S", "D", "BS", "BD") that are read through getValue(); getQrType
 * picks a kind from a language flag and a country id.
 */
package com.bradavio.dfs.sdk.enums;

public enum QrType {
  STATIC("S"), DYNAMIC("D"), BANGLA_STATIC("BS"), BANGLA_DYNAMIC("BD");

  String code;

  QrType(String code) {
    this.code = code;
  }

  /**
   * With the Bangla flag set, "11" or "87" gives BANGLA_STATIC and "12" gives BANGLA_DYNAMIC;
   * without the flag, "12" gives DYNAMIC. Any id other than these three returns null, and a null
   * countryId throws a NullPointerException.
   */
  public static QrType getQrType(boolean isLanguageBangla, String countryId) {

    if (isLanguageBangla && (countryId.equals("11") || countryId.equals("87"))) {
      return BANGLA_STATIC;
    } else if (isLanguageBangla && (countryId.equals("12"))) {
      return BANGLA_DYNAMIC;
    } else if ((!isLanguageBangla) && countryId.equals("11") || countryId.equals("87")) {
      return STATIC;
    } else if ((!isLanguageBangla) && countryId.equals("12")) {
      return DYNAMIC;
    }
    return null;
  }

  public String getValue() {
    return code;
  }
}

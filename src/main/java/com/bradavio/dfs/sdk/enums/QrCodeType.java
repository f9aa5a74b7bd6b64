/*
 * QR entry kinds whose codes are shorter than their names, for example STATIC_EMV_QR maps to
 * "STATIC".
 */
package com.bradavio.dfs.sdk.enums;

public enum QrCodeType {
  STATIC_EMV_QR("STATIC"),
  DYNAMIC_EMV_QR("DYNAMIC"),
  MANUAL_ENTRY("MANUAL");

  private String code;

  QrCodeType(final String code) {
    this.code = code;
  }

  public String getCode() {
    return code;
  }
}

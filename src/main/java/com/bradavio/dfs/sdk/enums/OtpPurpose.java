/*
 * Purposes an OTP can be requested for, each with a string code.
 */
package com.bradavio.dfs.sdk.enums;

public enum OtpPurpose {
  ACCOUNT_ACTIVATION("ACCOUNT_ACTIVATION"),
  DEVICE_CHANGE("DEVICE_CHANGE"),
  DKYC_RESUBMISSION("DKYC_RESUBMISSION"),
  ADD_CARD("ADD_CARD"),
  ADD_OTHER_CARD("ADD_OTHER_CARD"),
  FORGET_PIN("FORGET_PIN"),
  TX_OTP_VERIFICATION("TX_OTP_VERIFICATION"),
  EMAIL_VERIFICATION_OTP("EMAIL_VERIFICATION_OTP");

  private String code;

  OtpPurpose(final String code) {
    this.code = code;
  }

  /**
   * Every code here is spelled exactly like its constant, so getCode() returns the same text as
   * name(), for example "FORGET_PIN".
   */
  public String getCode() {
    return code;
  }
}

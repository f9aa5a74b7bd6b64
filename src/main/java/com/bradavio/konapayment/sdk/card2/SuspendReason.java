/*
 * Reasons a service can be suspended; every code matches its constant name exactly.
 */
package com.bradavio.konapayment.sdk.card2;

public enum SuspendReason {
  /**
   * DEVICE_CHANGE has the same code as CardChangeType.DEVICE_CHANGE, but the two constants belong
   * to different types and never compare equal.
   */
  LOST_PHONE("LOST_PHONE"), DEVICE_CHANGE("DEVICE_CHANGE"), GIFT_CARD("GIFT_CARD"), RECOVER_CARD("RECOVER_CARD"),
  CARD_SE_CLONE("CARD_SE_CLONE"), USER_REQUEST("USER_REQUEST"),
  CARD_EXPIRED("CARD_EXPIRED"), CARD_FRAUD("CARD_FRAUD"), WALLET_FRAUD("WALLET_FRAUD"), MONEY_TRANSFER_FAILED("MONEY_TRANSFER_FAILED"), INCOMPLETE_DOWNLOAD("INCOMPLETE_DOWNLOAD");

  private String code;

  SuspendReason(String code) {
    this.code = code;
  }

  public String getCode() {
    return this.code;
  }

}

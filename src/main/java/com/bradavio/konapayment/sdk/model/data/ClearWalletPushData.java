/*
 * Carries one mpaId string, which can only be read because the class has no setter.
 */
package com.bradavio.konapayment.sdk.model.data;

public class ClearWalletPushData {
  private String mpaId;

  public String getMpaId() {
    return mpaId;
  }
}

/*
 * Holds the six String values of the second password-reset request form, keyed by username rather
 * than email and carrying separate new values for the payment pin, verification data and wallet
 * password alongside aspId and authToken.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

public class SetNewPasswordRequestV2 {

  /**
   * Only aspId and authToken appear in SetNewPasswordRequest too; the two classes are unrelated
   * types, so neither can be passed where the other is expected.
   */
  private String aspId;
  private String authToken;
  private String newPaymentPin;
  private String newVerificationData;
  private String newWalletPassword;
  private String username;

  public String getAspId() {
    return aspId;
  }

  public String getAuthToken() {
    return authToken;
  }

  public String getNewPaymentPin() {
    return newPaymentPin;
  }

  public String getNewVerificationData() {
    return newVerificationData;
  }

  public String getNewWalletPassword() {
    return newWalletPassword;
  }

  public String getUsername() {
    return username;
  }

  public void setAspId(String pAspId) {
    this.aspId = pAspId;
  }

  public void setAuthToken(String pAuthToken) {
    this.authToken = pAuthToken;
  }

  public void setNewPaymentPin(String pNewPaymentPin) {
    this.newPaymentPin = pNewPaymentPin;
  }

  public void setNewVerificationData(String pNewVerificationData) {
    this.newVerificationData = pNewVerificationData;
  }

  public void setNewWalletPassword(String pNewWalletPassword) {
    this.newWalletPassword = pNewWalletPassword;
  }

  public void setUsername(String pUsername) {
    this.username = pUsername;
  }
}

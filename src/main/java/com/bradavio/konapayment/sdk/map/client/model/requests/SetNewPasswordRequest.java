/*
 * Gathers the five String values for setting a new password: aspId, authToken, email,
 * verificationData and walletPin.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

public class SetNewPasswordRequest {

  /**
   * Each field starts null and is replaced wholesale by its setter; no accessor trims, checks or
   * combines values, so an empty string is passed on as given.
   */
  private String aspId;
  private String authToken;
  private String email;
  private String verificationData;
  private String walletPin;

  public String getAspId() {
    return aspId;
  }

  public String getAuthToken() {
    return authToken;
  }

  public String getEmail() {
    return email;
  }

  public String getVerificationData() {
    return verificationData;
  }

  public String getWalletPin() {
    return walletPin;
  }

  public void setAspId(String pAspId) {
    this.aspId = pAspId;
  }

  public void setAuthToken(String pAuthToken) {
    this.authToken = pAuthToken;
  }

  public void setEmail(String pEmail) {
    this.email = pEmail;
  }

  public void setVerificationData(String pVerificationData) {
    this.verificationData = pVerificationData;
  }

  public void setWalletPin(String pWalletPin) {
    this.walletPin = pWalletPin;
  }
}

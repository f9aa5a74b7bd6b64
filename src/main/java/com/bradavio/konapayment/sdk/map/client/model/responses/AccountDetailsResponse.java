/*
 * Holds an account number and an OTP reference number; each is set only through its setter and
 * read back unchanged.
 */
package com.bradavio.konapayment.sdk.map.client.model.responses;

public class AccountDetailsResponse {

  private String accountNumber;
  /**
   * Stays null until setOtpReferenceNumber is called, and nothing here ties it to accountNumber.
   */
  private String otpReferenceNumber;

  public String getAccountNumber() {
    return accountNumber;
  }

  public String getOtpReferenceNumber() {
    return otpReferenceNumber;
  }

  public void setAccountNumber(String accountNumber) {
    this.accountNumber = accountNumber;
  }

  public void setOtpReferenceNumber(String otpReferenceNumber) {
    this.otpReferenceNumber = otpReferenceNumber;
  }
}

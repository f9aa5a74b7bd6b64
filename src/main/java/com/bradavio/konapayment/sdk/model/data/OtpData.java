/*
 * Holds an OTP reference number, an OTP value and a service id as strings with getters and
 * setters.
 */
package com.bradavio.konapayment.sdk.model.data;

import com.bradavio.konapayment.sdk.card2.AccountType;

/**
 * OtpData object.
 */
public class OtpData {
  private String otpReferenceNumber;
  private String otp;
  private String serviceId;

  public String getOtp() {
    return otp;
  }

  public String getOtpReferenceNumber() {
    return otpReferenceNumber;
  }

  public String getServiceId() {
    return serviceId;
  }

  public void setCardType(AccountType cardType) {
  }

  public void setOtp(String otp) {
    this.otp = otp;
  }

  public void setOtpReferenceNumber(String otpReferenceNumber) {
    this.otpReferenceNumber = otpReferenceNumber;
  }

  public void setServiceId(String serviceId) {
    this.serviceId = serviceId;
  }
}

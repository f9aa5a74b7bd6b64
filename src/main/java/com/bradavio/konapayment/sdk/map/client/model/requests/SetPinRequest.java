/*
 * Holds four String values, msisdn, otp, paymentPin and pin, for a set-pin call.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

public class SetPinRequest {

  /**
   * All four fields are independent and start null; pin and paymentPin are separate fields, so
   * setting one leaves the other unchanged.
   */
  private String msisdn;
  private String otp;
  private String paymentPin;
  private String pin;

  public String getMsisdn() {
    return msisdn;
  }

  public String getOtp() {
    return otp;
  }

  public String getPaymentPin() {
    return paymentPin;
  }

  public String getPin() {
    return pin;
  }

  public void setMsisdn(String pMsisdn) {
    this.msisdn = pMsisdn;
  }

  public void setOtp(String pOtp) {
    this.otp = pOtp;
  }

  public void setPaymentPin(String pPaymentPin) {
    this.paymentPin = pPaymentPin;
  }

  public void setPin(String pPin) {
    this.pin = pPin;
  }
}

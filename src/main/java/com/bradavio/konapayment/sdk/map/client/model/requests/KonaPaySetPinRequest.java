/*
 * Carries the inputs for setting a PIN: an aspId, the mobile number, two separate PIN values
 * (paymentPin and pin) and an OTP. All are strings and are null until set.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

public class KonaPaySetPinRequest {
    private String aspId;
    private String mobileNo;
    /**
     * paymentPin and pin are independent fields; setting one leaves the other untouched, so
     * callers must fill each one the call needs.
     */
    private String paymentPin;
    private String pin;
    private String otp;

    public String getAspId() {
        return aspId;
    }

    public String getMobileNo() {
        return mobileNo;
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

    public void setAspId(String aspId) {
        this.aspId = aspId;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public void setPaymentPin(String paymentPin) {
        this.paymentPin = paymentPin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }
}

/*
 * Holds a mobile number, an mpaId and a wallet PIN as three strings behind plain getters and
 * setters; none is checked, and any not set stays null.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

public class VerifyMobileNumberRequest {
    private String mobileNumber;
    private String mpaId;
    private String walletPin;

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getMpaId() {
        return mpaId;
    }

    public String getWalletPin() {
        return walletPin;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setMpaId(String mpaId) {
        this.mpaId = mpaId;
    }

    public void setWalletPin(String walletPin) {
        this.walletPin = walletPin;
    }


}

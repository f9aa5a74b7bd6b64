/*
 * Holds three strings (mobile number, auth code and mpaId) behind plain getters and setters;
 * nothing validates or links them, and any field not set stays null.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

public class UpdateMobileNumberRequest {
    private String mobileNumber;
    private String authCode;
    private String mpaId;

    public String getAuthCode() {
        return authCode;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getMpaId() {
        return mpaId;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setMpaId(String mpaId) {
        this.mpaId = mpaId;
    }


}

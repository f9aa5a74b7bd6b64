/*
 * Mutable request holder for password authentication that declares eight string fields on top of
 * BaseRequest, among them authCode, loginCase, pinType and walletPin. Each field has a plain
 * getter and setter with no defaults or validation. Any field left unset stays null, and every
 * value is passed on exactly as the caller supplied it.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

import com.bradavio.konapayment.sdk.map.client.common.BaseRequest;

public class PasswordAuthenticateRequest extends BaseRequest {

    private String authCode;
    private String autoLoginStatus;
    private String loginCase;
    private String mpaId;
    private String newVerificationData;
    private String pinType;
    private String registrationUserId;
    private String walletPin;

    public String getAuthCode() {
        return authCode;
    }

    public String getAutoLoginStatus() {
        return autoLoginStatus;
    }

    public String getLoginCase() {
        return loginCase;
    }

    public String getMpaId() {
        return mpaId;
    }

    public String getNewVerificationData() {
        return newVerificationData;
    }

    public String getPinType() {
        return pinType;
    }

    public String getRegistrationUserId() {
        return registrationUserId;
    }

    public String getWalletPin() {
        return walletPin;
    }


    /**
     * No field depends on another here, so setters can be called in any order and none of them
     * clears or changes the others.
     */
    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public void setAutoLoginStatus(String autoLoginStatus) {
        this.autoLoginStatus = autoLoginStatus;
    }

    public void setLoginCase(String loginCase) {
        this.loginCase = loginCase;
    }

    public void setMpaId(String mpaId) {
        this.mpaId = mpaId;
    }

    public void setNewVerificationData(String newVerificationData) {
        this.newVerificationData = newVerificationData;
    }

    public void setPinType(String pinType) {
        this.pinType = pinType;
    }

    public void setRegistrationUserId(String registrationUserId) {
        this.registrationUserId = registrationUserId;
    }

    /**
     * Stores the value as given; this class does no trimming, formatting or length check on it.
     */
    public void setWalletPin(String walletPin) {
        this.walletPin = walletPin;
    }
}

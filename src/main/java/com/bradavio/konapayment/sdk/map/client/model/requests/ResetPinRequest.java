/*
 * Carries the values for a PIN reset: aspId, an auth code, mpaId, msisdn, and the new login and
 * payment PINs. Each is a string set through its own setter after the no-argument constructor, and
 * nothing here checks format, length or presence.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

/**
 * This class represents the object to reset the pin information
 */
public class ResetPinRequest {

    private String aspId;
    private String authCode;
    private String mpaId;
    private String msisdn;
    /**
     * The new login PIN and the new payment PIN are stored separately, so a request can carry
     * either one, both or neither; no comparison between them is made here.
     */
    private String newLoginPin;
    private String newPaymentPin;

    public ResetPinRequest() {
    }

    public String getAspId() {
        return aspId;
    }

    public String getAuthCode() {
        return authCode;
    }

    public String getMpaId() {
        return mpaId;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public String getNewLoginPin() {
        return newLoginPin;
    }

    public String getNewPaymentPin() {
        return newPaymentPin;
    }

    public void setAspId(String aspId) {
        this.aspId = aspId;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public void setMpaId(String mpaId) {
        this.mpaId = mpaId;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setNewLoginPin(String newLoginPin) {
        this.newLoginPin = newLoginPin;
    }

    public void setNewPaymentPin(String newPaymentPin) {
        this.newPaymentPin = newPaymentPin;
    }
}

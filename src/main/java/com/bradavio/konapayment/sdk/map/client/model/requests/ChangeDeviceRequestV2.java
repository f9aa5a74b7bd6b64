/*
 * Carries five String values for a device change request, each with a getter and a setter that
 * stores the value as given. All fields start as null, and none depends on another, so they can be
 * set in any order.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

public class ChangeDeviceRequestV2 {

    private String registrationUserId;
    /**
     * The id type is kept as a separate String from registrationUserId, so it is never inferred
     * from the id's form here.
     */
    private String registrationUserIdType;
    private String token;
    private String walletPin;
    private String wspId;

    public String getRegistrationUserId() {
        return registrationUserId;
    }

    public String getRegistrationUserIdType() {
        return registrationUserIdType;
    }

    public String getToken() {
        return token;
    }

    public String getWalletPin() {
        return walletPin;
    }

    public String getWspId() {
        return wspId;
    }

    public void setRegistrationUserId(String registrationUserId) {
        this.registrationUserId = registrationUserId;
    }

    public void setRegistrationUserIdType(String registrationUserIdType) {
        this.registrationUserIdType = registrationUserIdType;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setWalletPin(String walletPin) {
        this.walletPin = walletPin;
    }

    public void setWspId(String wspId) {
        this.wspId = wspId;
    }
}

/*
 * Describes a user account: status, type, activation and expiry dates, msisdn, par, photo id,
 * token, user id and virtual token. These are added to the gateway response fields.
 */
package com.bradavio.konapayment.sdk.map.client.model.responses;

import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;

public class UserAccountResponse extends ApiGateWayResponse {
    private String accountStatus;
    private String accountType;
    /**
     * Both dates are strings with no parsing, so comparing them as text is only valid if their
     * format sorts chronologically.
     */
    private String activationDate;
    private String expiryDate;
    /**
     * The msisdn is stored as text exactly as received, with no normalisation.
     */
    private String msisdn;
    /**
     * These are stored and returned unchanged, with no validation.
     */
    private String par;
    private String photoId;
    /**
     * The token and the virtual token are separate fields. Setting one never changes the other.
     */
    private String token;
    private String userId;
    /**
     * The virtual token is independent of the token and may be null.
     */
    private String virtualToken;

    /**
     * Getters return the stored string, or null when nothing was set.
     */
    public String getAccountStatus() {
        return this.accountStatus;
    }

    public String getAccountType() {
        return this.accountType;
    }

    public String getActivationDate() {
        return this.activationDate;
    }

    public String getExpiryDate() {
        return this.expiryDate;
    }

    public String getMsisdn() {
        return this.msisdn;
    }

    public String getPar() {
        return this.par;
    }

    public String getPhotoId() {
        return this.photoId;
    }

    public String getToken() {
        return this.token;
    }

    public String getUserId() {
        return this.userId;
    }

    public String getVirtualToken() {
        return this.virtualToken;
    }

    /**
     * Setters store the value as given and perform no checks.
     */
    public void setAccountStatus(String accountStatus) {
        this.accountStatus = accountStatus;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setActivationDate(String activationDate) {
        this.activationDate = activationDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setPar(String par) {
        this.par = par;
    }

    public void setPhotoId(String photoId) {
        this.photoId = photoId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVirtualToken(String virtualToken) {
        this.virtualToken = virtualToken;
    }
}

/*
 * Holds a user's profile and account attributes as strings, with plain get/set access. Nothing is
 * parsed, validated or derived between the fields.
 */
package com.bradavio.konapayment.sdk.map.client.model.responses;

public class UserInfoResponse {
    /**
     * The access channels arrive as a single string. Splitting it into separate channels is left
     * to the caller.
     */
    private String accessChannels;
    /**
     * The date of birth is kept as unparsed text.
     */
    private String dob;
    private String email;
    private String kycStatus;
    private String mobileNumber;
    private String name;
    private String nidNumber;
    /**
     * The PIN hash is stored and returned as an opaque string. Nothing here computes or checks it.
     */
    private String pinHash;
    /**
     * This flag is a string, not a boolean, so tests must compare text. "true" and "TRUE" are
     * different values.
     */
    private String resetPinRequired;
    private String status;
    /**
     * The trust level is a plain string, the same type as SenderLimit's trustLevel. Nothing links
     * the two.
     */
    private String trustLevel;
    private String userId;
    private String userType;

    /**
     * Every getter returns the stored value, or null if it was never set.
     */
    public String getAccessChannels() {
        return this.accessChannels;
    }

    public String getDob() {
        return this.dob;
    }

    public String getEmail() {
        return this.email;
    }

    public String getKycStatus() {
        return this.kycStatus;
    }

    public String getMobileNumber() {
        return this.mobileNumber;
    }

    public String getName() {
        return this.name;
    }

    public String getNidNumber() {
        return this.nidNumber;
    }

    public String getPinHash() {
        return this.pinHash;
    }

    public String getResetPinRequired() {
        return this.resetPinRequired;
    }

    public String getStatus() {
        return this.status;
    }

    public String getTrustLevel() {
        return this.trustLevel;
    }

    public String getUserId() {
        return this.userId;
    }

    public String getUserType() {
        return this.userType;
    }

    /**
     * Setters assign without validation, so malformed email or mobile values pass through.
     */
    public void setAccessChannels(String accessChannels) {
        this.accessChannels = accessChannels;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setKycStatus(String kycStatus) {
        this.kycStatus = kycStatus;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNidNumber(String nidNumber) {
        this.nidNumber = nidNumber;
    }

    public void setPinHash(String pinHash) {
        this.pinHash = pinHash;
    }

    public void setResetPinRequired(String resetPinRequired) {
        this.resetPinRequired = resetPinRequired;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTrustLevel(String trustLevel) {
        this.trustLevel = trustLevel;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }
}

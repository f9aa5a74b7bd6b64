/*
 * Gathers everything for a wallet initialization in one mutable object: activation id and code,
 * user contact and carrier values, proposedRnsId and rnsProviderType, device and OS details both
 * as loose fields and as a DeviceInformation object, a payment PIN, a wspId, a CSR string and a
 * re-initialization flag. Every field has a plain getter and setter with no checks or cross-field
 * rules. All fields start null except reInitialization, a primitive that starts false.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

import com.bradavio.konapayment.sdk.map.client.model.DeviceInformation;

public class WalletInitializationRequest {

    private String activationId;
    private String activationCode;
    private String email;
    private String msisdn;
    private String userId;
    private String mnoName;
    private String proposedRnsId;
    private String rnsProviderType;
    private String deviceFingerPrint;
    /**
     * osVersion, osFirmwireBuild and rooted sit beside deviceInfo as separate fields, and nothing
     * here keeps them consistent with it.
     */
    private String osVersion;
    private String osFirmwireBuild;
    /**
     * Boxed, so null means not supplied, unlike reInitialization below, which cannot be null.
     */
    private Boolean rooted;
    private String paymentPin;
    private String wspId;
    /**
     * Held by reference, so changes made to the DeviceInformation after setDeviceInfo are visible
     * through getDeviceInfo.
     */
    private DeviceInformation deviceInfo;
    private String csr; // certificate signing request
    /**
     * Primitive boolean defaulting to false, so a request that never calls setReInitialization
     * reads as false from isReInitialization.
     */
    private boolean reInitialization;

    public String getActivationCode() {
        return activationCode;
    }

    public String getActivationId() {
        return activationId;
    }

    public String getCsr() {
        return csr;
    }

    public String getDeviceFingerPrint() {
        return deviceFingerPrint;
    }

    public DeviceInformation getDeviceInfo() {
        return deviceInfo;
    }

    public String getEmail() {
        return email;
    }

    public String getMnoName() {
        return mnoName;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public String getOsFirmwireBuild() {
        return osFirmwireBuild;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public String getPaymentPin() {
        return paymentPin;
    }

    public String getProposedRnsId() {
        return proposedRnsId;
    }

    public String getRnsProviderType() {
        return rnsProviderType;
    }

    public Boolean getRooted() {
        return rooted;
    }

    public String getUserId() {
        return userId;
    }

    public String getWspId() {
        return wspId;
    }

    public boolean isReInitialization() {
        return reInitialization;
    }

    public void setActivationCode(String activationCode) {
        this.activationCode = activationCode;
    }

    public void setActivationId(String activationId) {
        this.activationId = activationId;
    }

    public void setCsr(String csr) {
        this.csr = csr;
    }

    public void setDeviceFingerPrint(String deviceFingerPrint) {
        this.deviceFingerPrint = deviceFingerPrint;
    }

    public void setDeviceInfo(DeviceInformation deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setMnoName(String mnoName) {
        this.mnoName = mnoName;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setOsFirmwireBuild(String osFirmwireBuild) {
        this.osFirmwireBuild = osFirmwireBuild;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    /**
     * Stores the PIN string as given; nothing here masks or clears it.
     */
    public void setPaymentPin(String paymentPin) {
        this.paymentPin = paymentPin;
    }

    public void setProposedRnsId(String proposedRnsId) {
        this.proposedRnsId = proposedRnsId;
    }

    public void setReInitialization(boolean reInitialization) {
        this.reInitialization = reInitialization;
    }

    public void setRnsProviderType(String rnsProviderType) {
        this.rnsProviderType = rnsProviderType;
    }

    public void setRooted(Boolean rooted) {
        this.rooted = rooted;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setWspId(String wspId) {
        this.wspId = wspId;
    }
}

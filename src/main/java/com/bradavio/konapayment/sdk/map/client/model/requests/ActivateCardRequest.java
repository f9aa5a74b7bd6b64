/*
 * Bundles the twelve String values of a card-activation request: application and service
 * identifiers, activation code and id, imei, mpaId, secure-element id and types, service version
 * and a wallet PIN. Every field has one plain getter and setter with no validation, defaults or
 * derived values. A field the caller skips therefore stays null. Setting one field never fills in
 * another, so related fields must each be set on their own.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

public class ActivateCardRequest {
    private String aid;
    private String appRefId;
    /**
     * cardActivationCode and cardActivationId are separate values. Setting one leaves the other
     * unchanged.
     */
    private String cardActivationCode;
    private String cardActivationId;
    private String imei;
    private String mpaId;
    private String seId;
    /**
     * seIdType and seType are stored apart from seId. The class does not check that the three are
     * consistent with one another.
     */
    private String seIdType;
    private String seType;
    private String serviceId;
    private String serviceVersion;
    /**
     * The wallet PIN is kept as an ordinary String with the same getter and setter as every other
     * field.
     */
    private String walletPin;

    public String getAid() {
        return aid;
    }

    public String getAppRefId() {
        return appRefId;
    }

    public String getCardActivationCode() {
        return cardActivationCode;
    }

    public String getCardActivationId() {
        return cardActivationId;
    }

    public String getImei() {
        return imei;
    }

    public String getMpaId() {
        return mpaId;
    }

    public String getSeId() {
        return seId;
    }

    public String getSeIdType() {
        return seIdType;
    }

    public String getSeType() {
        return seType;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getServiceVersion() {
        return serviceVersion;
    }

    public String getWalletPin() {
        return walletPin;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public void setAppRefId(String appRefId) {
        this.appRefId = appRefId;
    }

    public void setCardActivationCode(String cardActivationCode) {
        this.cardActivationCode = cardActivationCode;
    }

    public void setCardActivationId(String cardActivationId) {
        this.cardActivationId = cardActivationId;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setMpaId(String mpaId) {
        this.mpaId = mpaId;
    }

    public void setSeId(String seId) {
        this.seId = seId;
    }

    public void setSeIdType(String seIdType) {
        this.seIdType = seIdType;
    }

    public void setSeType(String seType) {
        this.seType = seType;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setServiceVersion(String serviceVersion) {
        this.serviceVersion = serviceVersion;
    }

    public void setWalletPin(String walletPin) {
        this.walletPin = walletPin;
    }
}

/*
 * Holds six String values that are passed together to complete a service step, each with a getter
 * that returns it and a setter that replaces it. All fields start as null, and nothing here
 * requires any of them to be set before the object is used.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

public class CompleteServiceRequest {
    private String appCompCode;
    private String appRefId;
    private String mpaId;
    private String seId;
    /**
     * seType is stored beside seId as its own String, and the class neither links the two nor
     * restricts their values.
     */
    private String seType;
    private String walletPin;

    public String getAppCompCode() {
        return appCompCode;
    }

    public String getAppRefId() {
        return appRefId;
    }

    public String getMpaId() {
        return mpaId;
    }

    public String getSeId() {
        return seId;
    }

    public String getSeType() {
        return seType;
    }

    public String getWalletPin() {
        return walletPin;
    }

    public void setAppCompCode(String appCompCode) {
        this.appCompCode = appCompCode;
    }

    public void setAppRefId(String appRefId) {
        this.appRefId = appRefId;
    }

    public void setMpaId(String mpaId) {
        this.mpaId = mpaId;
    }

    public void setSeId(String seId) {
        this.seId = seId;
    }

    public void setSeType(String seType) {
        this.seType = seType;
    }

    public void setWalletPin(String walletPin) {
        this.walletPin = walletPin;
    }
}

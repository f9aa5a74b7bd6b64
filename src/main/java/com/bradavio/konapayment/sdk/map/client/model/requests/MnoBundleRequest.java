/*
 * Mutable request holder for a mobile operator code and a requestor user id. Both fields start as
 * null and change only through their setters, with no validation.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

public class MnoBundleRequest {
    private String mobileOperatorCode;
    private String requestorUserId;

    public String getMobileOperatorCode() {
        return mobileOperatorCode;
    }

    public String getRequestorUserId() {
        return requestorUserId;
    }

    public void setMobileOperatorCode(String mobileOperatorCode) {
        this.mobileOperatorCode = mobileOperatorCode;
    }

    public void setRequestorUserId(String requestorUserId) {
        this.requestorUserId = requestorUserId;
    }

}

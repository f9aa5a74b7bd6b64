/*
 * Groups five string values, cplc, mpaId, seId, seIdType and seType, for a request to register a
 * card secure element. The object starts empty from the no-argument constructor, and each value is
 * set and read through its own accessor pair with no check that any is present.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

/**
 * This request represents object to request for Card Secure Element.
 */
public class RegisterCardSeRequest {

    private String cplc;
    private String mpaId;
    private String seId;
    /**
     * seIdType is stored apart from seId, so setting one neither changes nor checks the other.
     */
    private String seIdType;
    private String seType;

    public RegisterCardSeRequest() {
    }

    public String getCplc() {
        return cplc;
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

    public void setCplc(String cplc) {
        this.cplc = cplc;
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
}

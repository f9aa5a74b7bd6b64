/*
 * Carries the values for a card SE initialization call: mpaId, seType, seId, seIdType and a csr
 * string. All five are text, are null until set and are stored without any check.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

public class InitializeCardSERequest {
    private String mpaId;
    private String seType;
    private String seId;
    private String seIdType;
    /**
     * csr is held as a single String, so any binary content must already be encoded as text by the
     * caller.
     */
    private String csr;
    public String getCsr() {
        return csr;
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
    public void setCsr(String csr) {
        this.csr = csr;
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

/*
 * Holds the mpaId, purpose, senderPar and serviceId strings for a card download call; each is null
 * until set and is stored as given.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

public class KonaPayCardDownloadRequest {
    private String mpaId;
    /**
     * purpose is free text, so this class enforces no fixed list of allowed values.
     */
    private String purpose;
    private String senderPar;
    private String serviceId;

    public String getMpaId() {
        return mpaId;
    }

    public String getPurpose() {
        return purpose;
    }

    public String getSenderPar() {
        return senderPar;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setMpaId(String mpaId) {
        this.mpaId = mpaId;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public void setSenderPar(String senderPar) {
        this.senderPar = senderPar;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }
}

/*
 * Holds five String values for a card download request, each set and read through its own setter
 * and getter with no checks. Every field starts as null.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

public class DfsCardDownloadRequest {
    private String cardId;
    private String mpaId;
    private String par;
    /**
     * purpose is free-form, and no fixed set of values is enforced here.
     */
    private String purpose;
    private String serviceId;

    public String getCardId() {
        return cardId;
    }

    public String getMpaId() {
        return mpaId;
    }

    public String getPar() {
        return par;
    }

    public String getPurpose() {
        return purpose;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setMpaId(String mpaId) {
        this.mpaId = mpaId;
    }

    public void setPar(String par) {
        this.par = par;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }
}

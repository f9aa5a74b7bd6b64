package com.bradavio.konapayment.sdk.map.client.model.requests;

/**
 * Request Data Model for Wipe SUK
 */
public class WipeSoftSESUKRequest {

    /**
     * MPAID for the wallet
     */
    private String mpaId;

    /**
     * ID of the Soft SE that contains the SUK
     */
    private String cardId;
    /**
     * Name of the SUK to be deleted
     */
    private String sukName;

    public String getCardId() {
        return cardId;
    }

    public String getMpaId() {
        return mpaId;
    }

    public String getSukName() {
        return sukName;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setMpaId(String mpaId) {
        this.mpaId = mpaId;
    }

    public void setSukName(String sukName) {
        this.sukName = sukName;
    }
}

package com.bradavio.konapayment.sdk.map.client.model.requests;

/**
 * This class represents the object to read the number of loyalty points of the user
 */
public class ReadLoyaltyPointRequest {

    /**
     * Both fields are null until set, because the constructor does nothing.
     */
    private String cardId;
    /**
     * Has no value until setMpaId is called.
     */
    private String mpaId;

    public ReadLoyaltyPointRequest() {
    }

    public String getCardId() {
        return cardId;
    }

    public String getMpaId() {
        return mpaId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setMpaId(String mpaId) {
        this.mpaId = mpaId;
    }
}

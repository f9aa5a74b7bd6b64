/*
 * Pairs an mpaId with a cardSeToken for a card request; both are strings that stay null until set
 * and are stored without checks.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

public class HceCardRequest {
    private String mpaId;
    private String cardSeToken;
    public String getCardSeToken() {
        return cardSeToken;
    }
    public String getMpaId() {
        return mpaId;
    }
    public void setCardSeToken(String cardSeToken) {
        this.cardSeToken = cardSeToken;
    }
    public void setMpaId(String mpaId) {
        this.mpaId = mpaId;
    }
}

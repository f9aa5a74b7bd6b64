/*
 * Pairs a cardId with a cardSeToken as two Strings with plain accessors, and extends no base
 * class.
 */
package com.bradavio.konapayment.sdk.map.client.model.responses;

public class HceCardItem {

    private String cardId;
    private String cardSeToken;

    public String getCardId() {
        return cardId;
    }

    public String getCardSeToken() {
        return cardSeToken;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setCardSeToken(String cardSeToken) {
        this.cardSeToken = cardSeToken;
    }

}

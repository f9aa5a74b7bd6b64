/*
 * Pairs a card id with an mpaId for a replenish message. toString prints both in quotes, for
 * example SoftSeReplenishMessage{mpaId='m1', cardId='c1'}, and a null field shows as 'null'.
 */
package com.bradavio.konapayment.sdk.map.client.model;

public class SoftSeReplenishMessage {
    private String cardId;
    private String mpaId;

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

    @Override
    public String toString() {
        return "SoftSeReplenishMessage{"
                + "mpaId='"
                + mpaId
                + '\''
                + ", cardId='"
                + cardId
                + '\''
                + '}';
    }
}

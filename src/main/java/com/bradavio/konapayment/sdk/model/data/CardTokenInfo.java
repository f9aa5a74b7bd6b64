/*
 * Holds a cardSeToken and a cardId behind getters; no code in the class assigns either field.
 */
package com.bradavio.konapayment.sdk.model.data;

public class CardTokenInfo {

    private String cardSeToken;

    private String cardId;

    public String getCardId() {
        return cardId;
    }

    public String getCardSeToken() {
        return cardSeToken;
    }

    public void setId(Long id) {
    }
}

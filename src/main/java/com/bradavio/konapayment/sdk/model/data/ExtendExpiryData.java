package com.bradavio.konapayment.sdk.model.data;

public class ExtendExpiryData {

    private String cardId;

    public String getCardId() {
        return cardId;
    }
}

/*
 * Carries a status change for a list of card ids under one mpaId, together with a purpose string.
 * The card id list is stored and returned by reference.
 */
package com.bradavio.konapayment.sdk.map.client.model;

import java.util.ArrayList;

public class ServiceStatusChangeMessage {
    private ArrayList<String> cardIdList;
    private String mpaId;
    private String purpose;

    public ServiceStatusChangeMessage() {}

    public ArrayList<String> getCardIdList() {
        return cardIdList;
    }

    public String getMpaId() {
        return mpaId;
    }

    public String getPurpose() {
        return purpose;
    }

    public void setCardIdList(ArrayList<String> cardIdList) {
        this.cardIdList = cardIdList;
    }

    public void setMpaId(String mpaId) {
        this.mpaId = mpaId;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    @Override
    public String toString() {
        // The output holds mpaId and the card id list, which ArrayList.toString prints as
        // bracketed, comma-separated ids; purpose is not part of it.
        return "ServiceStatusChangeMessage{"
                + "mpaId='"
                + mpaId
                + '\''
                + ", cardId='"
                + cardIdList
                + '\''
                + '}';
    }
}

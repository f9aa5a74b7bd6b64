/*
 * Carries an ATC value, a card id and an account parameter index for one update request. All three
 * are Strings with plain getters and setters.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

import com.google.gson.annotations.SerializedName;

public class AtcUpdateRequest {
    /**
     * Gson reads and writes this field under the JSON key "rpi", not "accountParameterIndex".
     * Renaming the Java field does not change the key, but changing this annotation does.
     */
    @SerializedName("rpi")
    private String accountParameterIndex;
    private String atc;
    private String cardId;

    public String getAccountParameterIndex() {
        return accountParameterIndex;
    }

    public String getAtc() {
        return atc;
    }

    public String getCardId() {
        return cardId;
    }

    public void setAccountParameterIndex(String accountParameterIndex) {
        this.accountParameterIndex = accountParameterIndex;
    }

    public void setAtc(String atc) {
        this.atc = atc;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }
}

/*
 * Extends BaseRequest with an hceCardId, an mpaId and a list of card SE tokens, so one request can
 * name several tokens at once.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

import com.bradavio.konapayment.sdk.map.client.common.BaseRequest;

import java.util.List;

public class DisconnectHceServiceFromCardSeRequest extends BaseRequest {
    /**
     * The list reference is stored and returned as given, so changes the caller makes to the list
     * after setting it stay visible through the getter, and both null and empty lists are
     * accepted.
     */
    private List<String> cardSeTokenList;
    private String hceCardId;
    private String mpaId;

    public List<String> getCardSeTokenList() {
        return cardSeTokenList;
    }

    public String getHceCardId() {
        return hceCardId;
    }

    public String getMpaId() {
        return mpaId;
    }

    public void setCardSeTokenList(List<String> cardSeTokenList) {
        this.cardSeTokenList = cardSeTokenList;
    }

    public void setHceCardId(String hceCardId) {
        this.hceCardId = hceCardId;
    }

    public void setMpaId(String mpaId) {
        this.mpaId = mpaId;
    }
}

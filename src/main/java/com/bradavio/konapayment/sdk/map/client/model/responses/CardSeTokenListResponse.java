/*
 * Wraps a list of token strings; the setter keeps the caller's list and the getter returns that
 * same reference, null until set.
 */
package com.bradavio.konapayment.sdk.map.client.model.responses;

import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;

import java.util.List;

public class CardSeTokenListResponse extends ApiGateWayResponse {

    private List<String> cardSeTokenList;

    public List<String> getCardSeTokenList() {
        return cardSeTokenList;
    }

    public void setCardSeTokenList(List<String> cardSeTokenList) {
        this.cardSeTokenList = cardSeTokenList;
    }

}

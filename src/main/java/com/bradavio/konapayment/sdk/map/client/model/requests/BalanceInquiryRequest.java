/*
 * Wraps a list of JsonObject entries. The list is stored and returned by reference, and it stays
 * null until set.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

import com.google.gson.JsonObject;

import java.util.List;

public class BalanceInquiryRequest {
    private List<JsonObject> parList;

    public List<JsonObject> getParList() {
        return parList;
    }

    public void setParList(List<JsonObject> parList) {
        this.parList = parList;
    }
}

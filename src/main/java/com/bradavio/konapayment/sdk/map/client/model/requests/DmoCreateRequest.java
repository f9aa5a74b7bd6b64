/*
 * Takes all five values in one constructor and exposes them only through getters. With no setters,
 * the fields cannot be changed through this class after construction.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

import com.google.gson.JsonElement;

public class DmoCreateRequest {
    private String senderMobileNo;
    private String redeemerMobileNo;
    private String fromMobileNo;
    private String fromAccountType;
    private JsonElement txData;

    /**
     * txData comes first here, followed by four Strings in the order sender, redeemer, from mobile
     * number and from account type, which differs from the field order. Because the four Strings
     * share a type, a swapped argument compiles without any error.
     */
    public DmoCreateRequest(JsonElement txData, String senderMobileNo, String redeemerMobileNo, String fromMobileNo, String fromAccountType) {
        this.senderMobileNo = senderMobileNo;
        this.redeemerMobileNo = redeemerMobileNo;
        this.fromMobileNo = fromMobileNo;
        this.fromAccountType = fromAccountType;
        this.txData = txData;
    }

    public String getFromAccountType() {
        return fromAccountType;
    }

    public String getFromMobileNo() {
        return fromMobileNo;
    }

    public String getRedeemerMobileNo() {
        return redeemerMobileNo;
    }

    public String getSenderMobileNo() {
        return senderMobileNo;
    }

    public JsonElement getTxData() {
        return txData;
    }
}

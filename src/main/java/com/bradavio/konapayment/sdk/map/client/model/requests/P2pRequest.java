/*
 * Carries a peer-to-peer transfer: a destination account number, free-form transaction data held
 * as a Gson JsonElement, and a user reference message. The constructor fills all three fields, and
 * each setter can replace one afterwards.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

import com.google.gson.JsonElement;

public class P2pRequest {
    private String destinationAccountNo;
    /**
     * A JsonElement lets an object, array or primitive be nested as-is when the request is
     * serialized.
     */
    private JsonElement txData;
    private String userRefMessage;

    public P2pRequest(String destinationAccountNo, JsonElement txData, String userRefMessage) {
        this.destinationAccountNo = destinationAccountNo;
        this.txData = txData;
        this.userRefMessage = userRefMessage;
    }

    public String getDestinationAccountNo() {
        return destinationAccountNo;
    }

    public JsonElement getTxData() {
        return txData;
    }

    public String getUserRefMessage() {
        return userRefMessage;
    }

    public void setDestinationAccountNo(String destinationAccountNo) {
        this.destinationAccountNo = destinationAccountNo;
    }

    public void setTxData(JsonElement txData) {
        this.txData = txData;
    }

    public void setUserRefMessage(String userRefMessage) {
        this.userRefMessage = userRefMessage;
    }
}

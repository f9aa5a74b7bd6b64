/*
 * Holds a transfer request fixed at construction: an int level, source and destination account
 * numbers, and a JsonElement of transaction data. The class has getters only and no setters or
 * no-arg constructor, so every value must be supplied up front.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

import com.google.gson.JsonElement;

public class B2bRequest {
    private int level;
    private String fromAccountNo;
    private String destinationAccountNo;
    private JsonElement txData;

    /**
     * Stores each argument as given, with no null or range checks. txData is kept by reference, so
     * later edits to that JsonElement show through getTxData.
     */
    public B2bRequest(int level, String fromAccountNo, String destinationAccountNo, JsonElement txData) {
        this.level = level;
        this.fromAccountNo = fromAccountNo;
        this.destinationAccountNo = destinationAccountNo;
        this.txData = txData;
    }

    public String getDestinationAccountNo() {
        return destinationAccountNo;
    }

    public String getFromAccountNo() {
        return fromAccountNo;
    }

    public int getLevel() {
        return level;
    }

    public JsonElement getTxData() {
        return txData;
    }
}

/*
 * Gives the outcome of a transaction call as a response message, response time and reference
 * number, added to the inherited gateway fields.
 */
package com.bradavio.konapayment.sdk.map.client.model.responses;

import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;

public class TransactionResponse extends ApiGateWayResponse {
    /**
     * The message is free text and separate from any status fields in the parent.
     */
    private String responseMessage;
    /**
     * The time is kept as a string with no parsing, so its format is whatever was stored.
     */
    private String responseTime;
    private String trxReferenceNumber;

    public String getResponseMessage() {
        return this.responseMessage;
    }

    public String getResponseTime() {
        return this.responseTime;
    }

    public String getTrxReferenceNumber() {
        return this.trxReferenceNumber;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public void setResponseTime(String responseTime) {
        this.responseTime = responseTime;
    }

    public void setTrxReferenceNumber(String trxReferenceNumber) {
        this.trxReferenceNumber = trxReferenceNumber;
    }
}

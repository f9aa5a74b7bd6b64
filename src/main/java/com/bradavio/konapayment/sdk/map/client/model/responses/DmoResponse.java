/*
 * Holds the same three string fields as CashInResponse on ApiGateWayResponse, but as a separate
 * class, so a change to one does not affect the other.
 */
package com.bradavio.konapayment.sdk.map.client.model.responses;

import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;

public class DmoResponse extends ApiGateWayResponse {

    private String responseMessage;
    private String responseTime;
    /**
     * Each setter replaces the reference directly; nothing here checks for null or empty values.
     */
    private String trxReferenceNumber;

    public String getResponseMessage() {
        return responseMessage;
    }

    public String getResponseTime() {
        return responseTime;
    }

    public String getTrxReferenceNumber() {
        return trxReferenceNumber;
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

/*
 * Holds a response message, a response time and a transaction reference number as strings on top
 * of ApiGateWayResponse, with plain accessors.
 */
package com.bradavio.konapayment.sdk.map.client.model.responses;

import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;

public class CashInResponse extends ApiGateWayResponse {

    private String responseMessage;
    /**
     * The time is kept as an unparsed String, so its format is whatever the sender supplied.
     */
    private String responseTime;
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

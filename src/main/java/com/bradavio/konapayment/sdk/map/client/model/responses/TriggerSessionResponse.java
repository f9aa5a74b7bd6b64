/*
 * Adds a single message string to the gateway response fields.
 */
package com.bradavio.konapayment.sdk.map.client.model.responses;

import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;

public class TriggerSessionResponse extends ApiGateWayResponse {
    /**
     * This is stored and returned unchanged, and may be null.
     */
    private String rnsMessage;

    public String getRnsMessage() {
        return this.rnsMessage;
    }

    public void setRnsMessage(String rnsMessage) {
        this.rnsMessage = rnsMessage;
    }
}

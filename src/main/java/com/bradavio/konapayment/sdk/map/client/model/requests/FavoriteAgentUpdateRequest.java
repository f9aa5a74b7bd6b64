/*
 * Pairs a requestor id with an agent account number, set by the constructor and changeable through
 * setters.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

public class FavoriteAgentUpdateRequest {

    private String agentAccNo;

    private String requestorId;

    /**
     * Takes the requester id first; the field it fills is spelled requestorId.
     */
    public FavoriteAgentUpdateRequest(String requesterId, String agentAccNo) {
        this.requestorId = requesterId;
        this.agentAccNo = agentAccNo;
    }

    public String getAgentAccNo() {
        return agentAccNo;
    }

    public String getRequestorId() {
        return requestorId;
    }

    public void setAgentAccNo(String agentAccNo) {
        this.agentAccNo = agentAccNo;
    }

    public void setRequestorId(String requestorId) {
        this.requestorId = requestorId;
    }

}

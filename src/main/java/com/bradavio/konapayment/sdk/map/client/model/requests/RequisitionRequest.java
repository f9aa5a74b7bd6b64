package com.bradavio.konapayment.sdk.map.client.model.requests;

/**
 * This class represents the parameters for create requisition service of the mobile payment
 */
public class RequisitionRequest {

    private String requestorId;
    /**
     * The boxed Long can be null when passed in; no check is made for null or a negative value.
     */
    private Long amount;
    private int requisitionType;

    /**
     * The only constructor needs all three values, and the class has no setters, so they cannot
     * change after construction.
     */
    public RequisitionRequest(String requestorId, Long amount, int requisitionType) {
        this.requestorId = requestorId;
        this.amount = amount;
        this.requisitionType = requisitionType;
    }

    public Long getAmount() {
        return amount;
    }

    public String getRequestorId() {
        return requestorId;
    }

    public int getRequisitionType() {
        return requisitionType;
    }
}

package com.bradavio.konapayment.sdk.map.client.model;

/**
 * Common part of the additional data of a non-payment service request: where the request comes
 * from and why.
 */
public class NonPaymentServiceRequestAdditionalData {

    private String source;
    private String sourceId;
    private String reason;

    /**
     * There are no setters, so these three values are fixed at construction.
     */
    public NonPaymentServiceRequestAdditionalData(String source, String sourceId, String reason) {
        this.source = source;
        this.sourceId = sourceId;
        this.reason = reason;
    }
}

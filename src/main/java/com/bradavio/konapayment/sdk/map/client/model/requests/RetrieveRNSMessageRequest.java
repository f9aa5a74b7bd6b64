package com.bradavio.konapayment.sdk.map.client.model.requests;

/**
 * This class represents the parameters to fetch the RNS message
 */
public class RetrieveRNSMessageRequest {
    /**
     * Null until setMpaId is called; the constructor is empty.
     */
    private String mpaId;

    public RetrieveRNSMessageRequest() {

    }

    public String getMpaId() {
        return mpaId;
    }

    public void setMpaId(String mpaId) {
        this.mpaId = mpaId;
    }
}

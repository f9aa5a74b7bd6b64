/*
 * Pairs a data string with an mpaId for the secured component service; both start null and are
 * stored and returned unchanged.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

/**
 * This class represents the parameter of secured component service
 */
public class SecureComponentRequest {

    private String data;
    private String mpaId;

    public SecureComponentRequest() {
    }

    public String getData() {
        return data;
    }

    public String getMpaId() {
        return mpaId;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setMpaId(String mpaId) {
        this.mpaId = mpaId;
    }
}

/*
 * Pairs a data string with an mpaId as a plain bean with a no-argument constructor, and neither
 * setter checks or transforms its value.
 */
package com.bradavio.konapayment.sdk.map.client.model;

public class SecureCommunicationServiceData {
    private String data;
    private String mpaId;

    public SecureCommunicationServiceData() {}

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

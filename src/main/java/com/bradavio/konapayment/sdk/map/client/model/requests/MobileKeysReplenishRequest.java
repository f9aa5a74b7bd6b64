/*
 * Mutable request holder pairing a key reference value with an mpaId. Neither setter checks its
 * input, so null or empty values are stored unchanged.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

public class MobileKeysReplenishRequest {
    private String keyReferenceValue;
    private String mpaId;

    public String getKeyReferenceValue() {
        return keyReferenceValue;
    }

    public String getMpaId() {
        return mpaId;
    }

    public void setKeyReferenceValue(String keyReferenceValue) {
        this.keyReferenceValue = keyReferenceValue;
    }

    public void setMpaId(String mpaId) {
        this.mpaId = mpaId;
    }
}

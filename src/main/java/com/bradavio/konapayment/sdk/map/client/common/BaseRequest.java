/*
 * Plain mutable holder for a validity period and a function call identifier, both primitive longs
 * that stay zero until their setters are called.
 */
package com.bradavio.konapayment.sdk.map.client.common;

public class BaseRequest {
    private long validityPeriod;
    private long functionCallIdentifier;

    public long getFunctionCallIdentifier() {
        return functionCallIdentifier;
    }

    public long getValidityPeriod() {
        return validityPeriod;
    }

    public void setFunctionCallIdentifier(long functionCallIdentifier) {
        this.functionCallIdentifier = functionCallIdentifier;
    }

    public void setValidityPeriod(long validityPeriod) {
        this.validityPeriod = validityPeriod;
    }

}

/*
 * eKYC origin kinds, each with a code from getCode that equals the constant name.
 */
package com.bradavio.konapayment.sdk.map.client.enums;

public enum EkycOriginType {
    APP("APP"),
    PORTAL("PORTAL"),
    ABS("ABS");

    private String code;

    EkycOriginType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}

/*
 * eKYC form types whose code from getCode equals the constant name.
 */
package com.bradavio.konapayment.sdk.map.client.enums;

public enum EkycFormType {
    SIMPLIFIED("SIMPLIFIED"),
    REGULAR("REGULAR");

    private String code;

    EkycFormType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}

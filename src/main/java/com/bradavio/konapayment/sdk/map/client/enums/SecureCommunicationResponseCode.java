/*
 * Success and failure outcomes, each holding an immutable three-digit string code returned by
 * getCode.
 */
package com.bradavio.konapayment.sdk.map.client.enums;

public enum  SecureCommunicationResponseCode {
    SUCCESS("200"),
    FAIL("400");

    private final String code;
    SecureCommunicationResponseCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}

/*
 * Two user-id kinds, mobile and email, each mapped to a two-digit string code read through
 * getCode.
 */
package com.bradavio.konapayment.sdk.map.client.enums;

public enum RegistrationUserIdType {
    MOBILE("00"), EMAIL("01");

    String code;

    RegistrationUserIdType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}

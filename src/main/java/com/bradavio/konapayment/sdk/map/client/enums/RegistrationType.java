/*
 * Two registration kinds, each holding a string code equal to its constant name and returned by
 * getCode.
 */
package com.bradavio.konapayment.sdk.map.client.enums;

public enum  RegistrationType {

    NEW_USER("NEW_USER"), EXISTING_USER("EXISTING_USER");

    private String code;

    RegistrationType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}

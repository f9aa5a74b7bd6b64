/*
 * Lists the flows for which an authentication code can be resent, each holding an immutable string
 * code returned by getCode.
 */
package com.bradavio.konapayment.sdk.map.client.enums;

public enum ResendAuthenticationCode {

    ACTIVATION("ACTIVATION"),
    /**
     * Here the code differs from the constant name, so getCode and name() give different strings
     * for this constant.
     */
    CHANGE_DEVICE("DEVICE_CHANGE"),
    CHANGE_PIN("CHANGE_PIN"),
    CHANGE_MOBILE_NUMBER("CHANGE_MOBILE_NUMBER"),
    SET_PIN("SET_PIN"),
    IB_ADD_BENEFICENT("IB_ADD_BENEFICENT");

    private final String code;

    ResendAuthenticationCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}

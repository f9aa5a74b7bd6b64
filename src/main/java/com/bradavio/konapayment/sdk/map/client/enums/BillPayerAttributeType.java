/*
 * Kinds of bill payer attribute. Each has a code, read through getCode, that is identical to its
 * constant name.
 */
package com.bradavio.konapayment.sdk.map.client.enums;

public enum BillPayerAttributeType {
    AMOUNT("AMOUNT"),
    TEXT("TEXT"),
    NUMBER("NUMBER"),
    MONTH("MONTH"),
    YEAR("YEAR"),
    DAY("DAY"),
    OPTIONS("OPTIONS"),
    MOBILE_NUMBER("MOBILE_NUMBER"),
    PHONE_NO("PHONE_NO");



    private String code;

    BillPayerAttributeType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}

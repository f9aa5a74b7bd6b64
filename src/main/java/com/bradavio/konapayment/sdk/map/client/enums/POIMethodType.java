/*
 * POI method kinds with two-digit string codes: "11", "12", and "99" for manual entry.
 */
package com.bradavio.konapayment.sdk.map.client.enums;

public enum POIMethodType {
    STATIC_EMV_QR("11"),
    DYNAMIC_EMV_QR("12"),
    MANUAL_ENTRY("99");

    String code;

    POIMethodType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}

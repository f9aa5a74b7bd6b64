/*
 * Three service statuses, each holding an immutable code equal to its constant name and read
 * through getCode.
 */
package com.bradavio.konapayment.sdk.map.client.enums;

public enum SlimServiceStatus {
    MODIFIED("MODIFIED"), DELETED("DELETED"), UNAVAILABLE("UNAVAILABLE");

    private final String code;

    SlimServiceStatus(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

}

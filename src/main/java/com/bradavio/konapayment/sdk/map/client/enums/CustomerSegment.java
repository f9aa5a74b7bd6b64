/*
 * Customer segments whose codes equal their names.
 */
package com.bradavio.konapayment.sdk.map.client.enums;

public enum CustomerSegment {
    BASIC ("BASIC"),
    ISLAMIC ("ISLAMIC"),
    CORPORATE ("CORPORATE");

    String code;

    CustomerSegment(String code) {
        this.code = code;
    }

    /**
     * Scans the codes linearly without regard to case and returns null for null or unmatched
     * input, so "islamic" gives ISLAMIC and "gold" gives null.
     */
    public static CustomerSegment getCustomerSegment(String code) {
        if (code == null) {
            return null ;
        }

        for (CustomerSegment segment : CustomerSegment.values()) {
            if (segment.getCode().equalsIgnoreCase(code)) {
                return segment;
            }
        }

        return null;
    }

    public String getCode() {
        return code;
    }

}

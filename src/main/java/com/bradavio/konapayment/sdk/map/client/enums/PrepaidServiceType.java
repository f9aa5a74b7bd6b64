/*
 * Prepaid service kinds whose codes equal their names.
 */
package com.bradavio.konapayment.sdk.map.client.enums;

public enum PrepaidServiceType {
    BASIC ("BASIC"),
    OPTION ("OPTION"),
    GIFT ("GIFT"),
    TYPE_A ("TYPE_A"),
    TYPE_B ("TYPE_B"),
    TYPE_C ("TYPE_C"),
    UNKNOWN ("UNKNOWN"),
    EXTERNAL ("EXTERNAL");

    String code;

    PrepaidServiceType(String code) {
        this.code = code;
    }

    /**
     * Scans without regard to case, so "gift" yields GIFT. Null or unmatched text returns null,
     * not UNKNOWN, so callers that want a fallback must map null themselves.
     */
    public static PrepaidServiceType getPrepaidServiceType(String code) {
        if (code == null) {
            return null ;
        }

        for (PrepaidServiceType segment : PrepaidServiceType.values()) {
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

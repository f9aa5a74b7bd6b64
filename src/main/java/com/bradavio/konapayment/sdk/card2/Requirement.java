/*
 * Parses a requirement level from text, falling back to UNKNOWN.
 */
package com.bradavio.konapayment.sdk.card2;

import android.text.TextUtils;

public enum Requirement {
    OPTIONAL("OPTIONAL"), MANDATORY("MANDATORY"), UNKNOWN("UNKNOWN");

    private String value;

    Requirement(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /**
     * Null or empty input returns UNKNOWN at once. Matching is exact and case-sensitive, so
     * "optional" also gives UNKNOWN, and the method never returns null.
     */
    public static Requirement getRequired(String value) {
        if(TextUtils.isEmpty(value))
            return UNKNOWN;

        for (Requirement requirement : Requirement.values()) {
            if (requirement.getValue().equals(value))
                return requirement;
        }

        return Requirement.UNKNOWN;
    }
}

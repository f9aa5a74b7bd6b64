package com.bradavio.konapayment.sdk.map.client.enums;

/**
 * Sort order of a list request; the value is what goes into the sortOrder parameter.
 */
public enum SortOrder {

    /**
     * Each value equals the constant's name, the exact text the sortOrder parameter takes.
     */
    ASC("ASC"), DESC("DESC");

    private String value;

    SortOrder(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}

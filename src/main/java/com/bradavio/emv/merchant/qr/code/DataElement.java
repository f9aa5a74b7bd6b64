/*
 * Immutable holder of one element's id, name and value, fixed in the constructor and only read
 * afterwards; nothing is checked, so any of them may be null.
 */
package com.bradavio.emv.merchant.qr.code;

/**
 * One parsed data element of a merchant QR code.
 */
public class DataElement {

    private final String id;
    private final String name;
    private final String value;

    public DataElement(String id, String name, String value) {
        this.id = id;
        this.name = name;
        this.value = value;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}

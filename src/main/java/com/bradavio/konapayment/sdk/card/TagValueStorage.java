/*
 * Contract for storing and looking up values of any type by tag string.
 */
package com.bradavio.konapayment.sdk.card;

public interface TagValueStorage {

    public void put(String tag, Object value);

    public Object get(String tag);
}

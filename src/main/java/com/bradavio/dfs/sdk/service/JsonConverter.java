package com.bradavio.dfs.sdk.service;

import com.google.gson.JsonElement;

/**
 * Turns an object into a Gson JSON tree.
 */
public interface JsonConverter {
    /**
     * Converts the given object to a Gson JSON tree.
     *
     * @param o : {@link java.lang.Object}
     * @return : {@link JsonElement}
     */
    public JsonElement toJsonTree(Object o);
}

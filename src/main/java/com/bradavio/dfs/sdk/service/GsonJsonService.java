/*
 * JsonConverter backed by one Gson instance per object; toJsonTree hands the object to Gson and
 * returns the resulting JsonElement tree.
 */
package com.bradavio.dfs.sdk.service;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.io.Serializable;

import javax.inject.Inject;

public class GsonJsonService implements JsonConverter, Serializable {

    Gson gson = new Gson();

    @Inject
    public GsonJsonService() {
    }

    @Override
    public JsonElement toJsonTree(Object object) {
        return gson.toJsonTree(object);
    }
}

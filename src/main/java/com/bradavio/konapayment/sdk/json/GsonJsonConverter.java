/*
 * Parses JSON, given as text or as an already-parsed JsonObject, into objects of a Class or a
 * generic Type through one Gson per converter instance.
 */
package com.bradavio.konapayment.sdk.json;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.lang.reflect.Modifier;
import java.lang.reflect.Type;

public class GsonJsonConverter implements JsonConverter {
  private Gson gson;

  public GsonJsonConverter() {
    // The same exclusions as the shared map converter apply, so final, transient and static fields
    // stay untouched.
    gson =
        new GsonBuilder().excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC).create();
  }

  @Override public <T> T fromJson(String json, Class<T> cls) {
    return gson.fromJson(json, cls);
  }

  /**
   * A Type, such as one from Gson's TypeToken, keeps generic arguments that a plain Class cannot
   * carry.
   */
  @Override
  public <T> T fromJson(String json, Type typeOfT) { return gson.fromJson(json, typeOfT); }

  @Override public <T> T fromJson(JsonObject json, Class<T> cls) {
    return gson.fromJson(json, cls);
  }
}

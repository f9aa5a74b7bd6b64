/*
 * Declares JSON parsing from text or a JsonObject into either a Class or a generic Type.
 */
package com.bradavio.konapayment.sdk.json;

import com.google.gson.JsonObject;

import java.lang.reflect.Type;

public interface JsonConverter {
  <T> T fromJson(String json, Class<T> cls);

  <T> T fromJson(String json, Type typeOfT);

  <T> T fromJson(JsonObject json, Class<T> cls);
}

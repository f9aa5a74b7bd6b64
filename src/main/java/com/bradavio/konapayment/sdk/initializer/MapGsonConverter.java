/*
 * Provides one shared, Gson-backed MapJsonConverter, created on the first getInstance call, whose
 * Gson leaves out final, transient and static fields when reading or writing JSON.
 */
package com.bradavio.konapayment.sdk.initializer;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Modifier;

public class MapGsonConverter implements MapJsonConverter {
  private Gson gson;
  private static MapJsonConverter instance;

  /**
   * Because final fields are excluded, they are neither written out nor filled from JSON.
   */
  private MapGsonConverter() {
    gson =
        new GsonBuilder().excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC).create();
  }

  public static MapJsonConverter getInstance() {
    if(instance == null) {
      instance = new MapGsonConverter();
    }
    return instance;
  }


  @Override public <T> T fromJson(String json, Class<T> cls) {
    return gson.fromJson(json, cls);
  }

  @Override public String toJson(Object obj) {
    return gson.toJson(obj);
  }
}

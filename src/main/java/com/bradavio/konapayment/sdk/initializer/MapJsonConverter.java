/*
 * Declares two-way conversion between JSON text and objects of a given class.
 */
package com.bradavio.konapayment.sdk.initializer;

public interface MapJsonConverter {
  <T> T fromJson(String json, Class<T> cls);
  String toJson(Object obj);
}

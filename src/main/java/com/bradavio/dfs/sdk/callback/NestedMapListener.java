/*
 * Callback whose success result is a map of string keys to inner maps of string-list values.
 */
package com.bradavio.dfs.sdk.callback;

import java.util.List;
import java.util.Map;

public interface NestedMapListener {

  void onSuccess(Map<String, Map<String, List<String>>> response);

  void onFailure(String errorCode, String errorMsg);
}

/*
 * Receives the list of strings named cardSeTokenList on success, or a reason and message on
 * failure.
 */
package com.bradavio.konapayment.sdk.map.client.model.responses.callback;

import java.util.List;

public interface OnRetrieveConnectedCardSeTokelListListener {
  void onSuccess(List<String> cardSeTokenList);
  void onFailure(String reason, String message);
}

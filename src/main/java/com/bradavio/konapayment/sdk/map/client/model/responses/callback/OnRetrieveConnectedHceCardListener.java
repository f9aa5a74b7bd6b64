/*
 * Receives one HceCardItem when retrieval succeeds, or a reason and message when it fails.
 */
package com.bradavio.konapayment.sdk.map.client.model.responses.callback;

import com.bradavio.konapayment.sdk.map.client.model.responses.HceCardItem;

public interface OnRetrieveConnectedHceCardListener {
  void onSuccess(HceCardItem hceCardItem);
  void onFailure(String reason, String message);
}

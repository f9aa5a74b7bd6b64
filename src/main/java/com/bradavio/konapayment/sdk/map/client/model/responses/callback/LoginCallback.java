/*
 * Reports a login result: a token pair and hashed PIN on success, or error details and remaining
 * attempts on failure.
 */
package com.bradavio.konapayment.sdk.map.client.model.responses.callback;

import com.bradavio.konapayment.sdk.map.client.model.TokenPair;

public interface LoginCallback {
  public void onSuccess(TokenPair tokenPair, String hashedPin);

  void onFailure(int errorCode,String reason, String message, int remainingAttempts);
}

/*
 * Callback whose success method, onNewBalance, receives a FeeCommissionResponse; onFailure gets an
 * error code and message.
 */
package com.bradavio.dfs.sdk.callback;

import com.bradavio.konapayment.sdk.map.client.model.responses.FeeCommissionResponse;

public interface FeeCommissionListener {

  void onNewBalance(FeeCommissionResponse response);

  void onFailure(String errorCode, String errorMsg);
}

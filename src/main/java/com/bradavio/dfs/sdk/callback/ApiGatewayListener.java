/*
 * Callback that receives an ApiGateWayResponse on success, or an error code and message on
 * failure.
 */
package com.bradavio.dfs.sdk.callback;

import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;

public interface ApiGatewayListener {

  void onSuccess(ApiGateWayResponse result);

  void onFailure(String errorCode, String errorMsg);
}

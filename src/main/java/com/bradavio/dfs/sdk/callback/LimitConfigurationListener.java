/*
 * Callback for a limit configuration request: onInquirySuccess gets the
 * LimitConfigurationResponse, and onFailure gets an error code and message.
 */
package com.bradavio.dfs.sdk.callback;

import com.bradavio.konapayment.sdk.map.client.model.responses.LimitConfigurationResponse;

public interface LimitConfigurationListener {

  void onInquirySuccess(LimitConfigurationResponse response);

  void onFailure(String errorCode, String errorMsg);
}

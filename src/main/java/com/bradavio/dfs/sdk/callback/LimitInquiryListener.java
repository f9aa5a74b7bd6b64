/*
 * Callback for a limit inquiry: onInquirySuccess gets the LimitInquiryResponse, and onFailure gets
 * an error code and message.
 */
package com.bradavio.dfs.sdk.callback;

import com.bradavio.konapayment.sdk.map.client.model.responses.LimitInquiryResponse;

public interface LimitInquiryListener {

  void onInquirySuccess(LimitInquiryResponse response);

  void onFailure(String errorCode, String errorMsg);
}

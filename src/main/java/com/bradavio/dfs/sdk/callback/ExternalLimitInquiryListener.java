/*
 * Callback for an external limit inquiry: onInquirySuccess gets the ExternalLimitInquiryResponse,
 * and onFailure gets an error code and message.
 */
package com.bradavio.dfs.sdk.callback;

import com.bradavio.konapayment.sdk.map.client.model.responses.ExternalLimitInquiryResponse;

public interface ExternalLimitInquiryListener {

  void onInquirySuccess(ExternalLimitInquiryResponse response);

  void onFailure(String errorCode, String errorMsg);
}

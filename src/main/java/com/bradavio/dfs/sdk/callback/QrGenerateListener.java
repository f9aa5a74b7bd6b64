/*
 * Callback that receives a QRGenerateResponse on success, or an error code and message on failure.
 */
package com.bradavio.dfs.sdk.callback;

import com.bradavio.konapayment.sdk.map.client.model.responses.callback.QRGenerateResponse;

public interface QrGenerateListener {

  void onSuccess(final QRGenerateResponse response);

  void onFailure(final String errorCode, final String errorMsg);
}

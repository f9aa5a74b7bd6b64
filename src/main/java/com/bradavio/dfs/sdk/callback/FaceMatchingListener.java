/*
 * Callback that receives a FaceMatchingResponse on success, or an error code and message on
 * failure.
 */
package com.bradavio.dfs.sdk.callback;

import com.bradavio.konapayment.sdk.map.client.model.responses.FaceMatchingResponse;

public interface FaceMatchingListener {

  void onSuccess(final FaceMatchingResponse response);

  void onFailure(final String errorCode, final String errorMsg);
}

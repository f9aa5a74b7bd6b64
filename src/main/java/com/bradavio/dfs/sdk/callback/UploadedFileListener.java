/*
 * Callback that receives an UploadedFileRefData on success, or an error code and message on
 * failure.
 */
package com.bradavio.dfs.sdk.callback;

import com.bradavio.konapayment.sdk.map.client.model.UploadedFileRefData;

public interface UploadedFileListener {

  void onSuccess(final UploadedFileRefData response);

  void onFailure(String errorCode, String errorMsg);
}

/*
 * Callback that receives a ScanNIDOcrResponse on success, or an error code and message on failure.
 */
package com.bradavio.dfs.sdk.callback;

import com.bradavio.konapayment.sdk.map.client.model.responses.ScanNIDOcrResponse;

public interface ScanNidOcrListener {

  void onSuccess(ScanNIDOcrResponse response);

  void onFailure(String errorCode, String errorMsg);
}

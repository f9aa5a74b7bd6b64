/*
 * Callback that receives a UserInfoResponse on success, or an error code and message on failure.
 */
package com.bradavio.dfs.sdk.callback;

import com.bradavio.konapayment.sdk.map.client.model.responses.UserInfoResponse;

public interface UserInfoListener {

  void onSuccess(final UserInfoResponse response);

  void onFailure(final String errorCode, final String errorMsg);
}

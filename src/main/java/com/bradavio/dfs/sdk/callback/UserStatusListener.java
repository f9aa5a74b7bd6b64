/*
 * Callback that receives a UserStatusInfoResponse on success, or an error code and message on
 * failure.
 */
package com.bradavio.dfs.sdk.callback;

import com.bradavio.konapayment.sdk.map.client.model.responses.UserStatusInfoResponse;

public interface UserStatusListener {

  void onSuccess(final UserStatusInfoResponse response);

  void onFailure(final String errorCode, final String errorMsg);
}

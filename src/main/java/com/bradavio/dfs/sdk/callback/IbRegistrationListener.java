/*
 * Callback that receives IBRegistrationInfo on success, or an error code and message on failure.
 */
package com.bradavio.dfs.sdk.callback;

import com.bradavio.konapayment.sdk.map.client.model.responses.IBRegistrationInfo;

public interface IbRegistrationListener {

  void onSuccess(IBRegistrationInfo response);

  void onFailure(String errorCode, String errorMsg);
}

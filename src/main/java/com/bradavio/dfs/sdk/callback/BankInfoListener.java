/*
 * Callback that receives one BankInfo on success, or an error code and message.
 */
package com.bradavio.dfs.sdk.callback;

import com.bradavio.dfs.sdk.data.BankInfo;

public interface BankInfoListener {

  void onSuccess(BankInfo response);

  void onFailure(String errorCode, String errorMsg);
}

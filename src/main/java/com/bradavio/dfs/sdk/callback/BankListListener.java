/*
 * Callback that receives a list of BankInfo entries on success, or an error code and message.
 */
package com.bradavio.dfs.sdk.callback;

import com.bradavio.dfs.sdk.data.BankInfo;

import java.util.List;

public interface BankListListener {

  void onSuccess(List<BankInfo> response);

  void onFailure(String errorCode, String errorMsg);
}

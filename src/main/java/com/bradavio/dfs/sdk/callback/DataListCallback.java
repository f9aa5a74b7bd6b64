/*
 * Callback that receives a list of BankBranchInfo entries on success, or an error code and
 * message.
 */
package com.bradavio.dfs.sdk.callback;

import com.bradavio.dfs.sdk.data.BankBranchInfo;

import java.util.List;

public interface DataListCallback {

  void onSuccess(List<BankBranchInfo> response);

  void onFailure(String errorCode, String errorMsg);
}

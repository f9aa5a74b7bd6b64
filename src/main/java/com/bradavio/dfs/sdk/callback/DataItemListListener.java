/*
 * Callback that receives a list of SingleNameParam items on success, or an error code and message.
 */
package com.bradavio.dfs.sdk.callback;

import com.bradavio.dfs.sdk.data.SingleNameParam;

import java.util.List;

public interface DataItemListListener {

  void onSuccess(List<SingleNameParam> response);

  void onFailure(String errorCode, String errorMsg);
}

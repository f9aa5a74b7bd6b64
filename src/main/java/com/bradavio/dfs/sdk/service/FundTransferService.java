/*
 * Declares the four transfer variants: A2A, A2W, W2A and W2W. They share one signature: the
 * sender's mobile number, the transfer parameters and a callback. Every method returns void, so
 * the outcome reaches the caller only through the TxResultCallback.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.dfs.sdk.data.AccountTransferParam;
import com.bradavio.konapayment.sdk.callback.TxResultCallback;

public interface FundTransferService {

  void fundTransferA2A(
      String fromAccountMobileNo,
      AccountTransferParam accountTransferParam,
      TxResultCallback callback);

  void fundTransferA2W(
      String fromAccountMobileNo,
      AccountTransferParam accountTransferParam,
      TxResultCallback callback);

  void fundTransferW2A(
      String fromAccountMobileNo,
      AccountTransferParam accountTransferParam,
      TxResultCallback callback);

  void fundTransferW2W(
      String fromAccountMobileNo,
      AccountTransferParam accountTransferParam,
      TxResultCallback callback);
}

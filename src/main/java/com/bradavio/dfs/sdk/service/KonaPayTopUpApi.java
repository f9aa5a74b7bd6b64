/*
 * Single-method contract for a top-up that takes a device id, USSD transaction parameters and a
 * transaction result callback.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.dfs.sdk.data.UssdTransactionParam;
import com.bradavio.konapayment.sdk.callback.TxResultCallback;

public interface KonaPayTopUpApi {
    void topUpByKonaPay(String deviceId, UssdTransactionParam param, TxResultCallback listener);
}

/*
 * Declares starting a recharge for an amount, reported through InitiateRechargeCallback.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.konapayment.sdk.callback.InitiateRechargeCallback;

public interface RechargeApi {

    void initiateRecharge(double amount, InitiateRechargeCallback callback);
}

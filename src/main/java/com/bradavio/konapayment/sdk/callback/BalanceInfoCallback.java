/*
 * Delivers balance info on success, or an exception message and response body.
 */
package com.bradavio.konapayment.sdk.callback;

import com.bradavio.konapayment.sdk.map.client.model.BalanceInfo;

public interface BalanceInfoCallback {
    void onSuccess(BalanceInfo accountInfo);

    void onFailure(String exceptionMessage, String responseBody);
}

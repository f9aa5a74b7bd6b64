/*
 * Reports a transaction request: a TxResponse on success, or the gateway response describing the
 * failure.
 */
package com.bradavio.konapayment.sdk.callback;

import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.TxResponse;

public interface TxCallback {
    void onSuccess(TxResponse txResponse);

    void onFailure(ApiGateWayResponse response);
}

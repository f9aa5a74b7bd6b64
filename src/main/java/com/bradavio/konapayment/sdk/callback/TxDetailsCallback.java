/*
 * Reports a transaction details lookup: the details info response on success, the gateway response
 * on failure.
 */
package com.bradavio.konapayment.sdk.callback;

import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.TxDetailsInfoResponse;

public interface TxDetailsCallback {
    void onSuccess(TxDetailsInfoResponse txDetailsInfoResponse);

    void onFailure(ApiGateWayResponse response);
}

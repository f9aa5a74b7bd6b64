/*
 * Reports a bill payment verification: the verify response on success, or the gateway response on
 * failure.
 */
package com.bradavio.konapayment.sdk.callback;

import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.BillPayVerifyResponse;

public interface BillPayVerifyCallback {
    void onSuccess(BillPayVerifyResponse verifyResponse);

    void onFailure(ApiGateWayResponse response);
}

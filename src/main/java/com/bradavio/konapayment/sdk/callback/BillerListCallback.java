/*
 * Reports a biller list request: the parsed list response on success, the gateway response on
 * failure.
 */
package com.bradavio.konapayment.sdk.callback;

import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.BillerListResponse;

public interface BillerListCallback {
    void onSuccess(BillerListResponse serviceList);

    void onFailure(ApiGateWayResponse response);
}

/*
 * Reports a bill detail lookup: the detail response on success, the gateway response on failure.
 */
package com.bradavio.konapayment.sdk.callback;

import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.BillDetailResponse;

public interface BillDetailCallback {
    void onSuccess(BillDetailResponse detail);

    void onFailure(ApiGateWayResponse response);
}

/*
 * Generic result listener: a typed success value, or the gateway response on failure.
 */
package com.bradavio.konapayment.sdk.callback;

import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;

public interface ApiResponseCallback<T> {
    void onSuccess(T data);

    void onFailure(ApiGateWayResponse apiGateWayResponse);
}

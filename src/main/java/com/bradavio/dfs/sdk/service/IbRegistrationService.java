/*
 * Declares two calls for IB registration. One submits a registration request and reports the
 * gateway response through a callback, and the other fetches registration info for a listener.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.dfs.sdk.callback.IbRegistrationListener;
import com.bradavio.konapayment.sdk.callback.ApiResponseCallback;
import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;
import com.bradavio.konapayment.sdk.map.client.model.requests.IBRegistrationRequest;

public interface IbRegistrationService {
    public void doIBRegistration(final IBRegistrationRequest ibRegistrationRequest, final ApiResponseCallback<ApiGateWayResponse> ibRegistrationCallback);
    public void getIBRegistrationInfo(final IbRegistrationListener mIbRegistrationListener);
}

/*
 * Adapts the platform DAO's two-argument gateway callbacks to the SDK's simpler callback and
 * listener types for IB registration. Each method hands the DAO an anonymous ApiGateWayCallback,
 * which drops the ApiError and the raw Response and forwards only what the caller needs.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.dfs.sdk.callback.IbRegistrationListener;
import com.bradavio.konapayment.sdk.callback.ApiResponseCallback;
import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.map.client.model.requests.IBRegistrationRequest;
import com.bradavio.konapayment.sdk.map.client.model.responses.IBRegistrationInfo;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiError;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiGateWayCallback;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.Response;

import javax.inject.Inject;

public class IbRegistrationServiceImpl implements IbRegistrationService {

    @Inject
    MobilePlatformDao mobilePlatformDao;

    @Inject
    public IbRegistrationServiceImpl() {
    }

    @Override
    public void doIBRegistration(IBRegistrationRequest ibRegistrationRequest, final ApiResponseCallback<ApiGateWayResponse> ibRegistrationCallback) {
        // The request goes to the DAO unchanged, and the outcome is delivered only through the
        // anonymous callback.
        mobilePlatformDao.doIBRegistration(ibRegistrationRequest, new ApiGateWayCallback<ApiGateWayResponse>() {
            @Override
            public void onFailure(ApiGateWayResponse response, ApiError error) {
                // A null callback is accepted, and the result is then discarded.
                if (ibRegistrationCallback != null) {
                    ibRegistrationCallback.onFailure(response);
                }
            }

            @Override
            public void onSuccess(ApiGateWayResponse response, Response r_response) {
                if (ibRegistrationCallback != null) {
                    ibRegistrationCallback.onSuccess(response);
                }
            }
        });
    }

    @Override
    public void getIBRegistrationInfo(final IbRegistrationListener listener) {
        mobilePlatformDao.getIBRegistrationInfo(new ApiGateWayCallback<IBRegistrationInfo>() {
            @Override
            public void onFailure(ApiGateWayResponse response, ApiError error) {
                // Failure is reported as the gateway response's reason and message strings. The
                // listener is called without a null check here, so it must be supplied.
                listener.onFailure(response.getReason(), response.getMessage());
            }

            @Override
            public void onSuccess(IBRegistrationInfo response, Response r_response) {
                // The IBRegistrationInfo payload goes to the listener as it is, even when null.
                listener.onSuccess(response);
            }
        });
    }


}

/*
 * Limit inquiries forwarded to MobilePlatformDao, each paired with an anonymous ApiGateWayCallback
 * that adapts the gateway result to the caller's listener. Failures pass only the reason and
 * message from ApiGateWayResponse; the ApiError and raw Response are not forwarded. Success hands
 * the typed response to onInquirySuccess.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.dfs.sdk.callback.ExternalLimitInquiryListener;
import com.bradavio.dfs.sdk.callback.LimitConfigurationListener;
import com.bradavio.dfs.sdk.callback.LimitInquiryListener;
import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.map.client.model.responses.ExternalLimitInquiryResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.LimitConfigurationResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.LimitInquiryResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiError;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiGateWayCallback;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.Response;
import com.bradavio.konapayment.sdk.utils.MapUrls;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class LimitServiceImpl implements LimitService {

    /**
     * Set by field injection; every method dereferences it, so calling any of them before
     * injection throws NullPointerException.
     */
    @Inject
    MobilePlatformDao mobilePlatformDao;

    @Inject
    public LimitServiceImpl() {
    }

    @Override
    public void getExternalLimit(final ExternalLimitInquiryListener listener) {
        // MapUrls.defaultValue is sent as the aspId; this call takes no parameters of its own.
        mobilePlatformDao.getExternalLimit(MapUrls.defaultValue, new ApiGateWayCallback<ExternalLimitInquiryResponse>() {
            @Override
            public void onFailure(ApiGateWayResponse errorResponse, ApiError apiError) {
                // A null listener is allowed: the request is still sent and the outcome is
                // dropped. errorResponse is dereferenced unchecked, so the DAO must supply a
                // non-null one on failure.
                if (listener != null) {
                    listener.onFailure(errorResponse.getReason(), errorResponse.getMessage());
                }
            }

            @Override
            public void onSuccess(ExternalLimitInquiryResponse data, Response response) {
                if (listener != null) {
                    listener.onInquirySuccess(data);
                }
            }
        });
    }

    @Override
    public void getLimit(String par, final LimitInquiryListener listener) {
        // The par value is passed to the DAO unchanged, with no formatting cleanup, unlike the
        // user info lookups.
        mobilePlatformDao.getLimit(par, new ApiGateWayCallback<LimitInquiryResponse>() {
            @Override
            public void onFailure(ApiGateWayResponse errorResponse, ApiError apiError) {
                if (listener != null) {
                    listener.onFailure(errorResponse.getReason(), errorResponse.getMessage());
                }
            }

            @Override
            public void onSuccess(LimitInquiryResponse data, Response response) {
                if (listener != null) {
                    listener.onInquirySuccess(data);
                }
            }
        });
    }

    @Override
    public void getLimitV2(String par, String serviceId, final LimitConfigurationListener listener) {
        // Query parameters go to getLimitsV2 as a map; HashMap accepts null values, so a null
        // serviceId or par is stored as a null entry rather than rejected here.
        Map<String, String> map = new HashMap<>();
        map.put("serviceId", serviceId);
        map.put("par", par);

        mobilePlatformDao.getLimitsV2(map, new ApiGateWayCallback<LimitConfigurationResponse>() {
            @Override
            public void onFailure(ApiGateWayResponse errorResponse, ApiError apiError) {
                if (listener != null) {
                    listener.onFailure(errorResponse.getReason(), errorResponse.getMessage());
                }
            }

            @Override
            public void onSuccess(LimitConfigurationResponse data, Response rawResponse) {
                // Same null-listener rule as the other callbacks: with no listener the
                // configuration response is discarded.
                if (listener != null) {
                    listener.onInquirySuccess(data);
                }
            }
        });
    }
}

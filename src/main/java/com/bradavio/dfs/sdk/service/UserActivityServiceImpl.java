/*
 * Forwards a user activity query to the platform DAO and relays its outcome to the caller's
 * callback. The ApiError and raw Response that the gateway callback also supplies are dropped.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.konapayment.sdk.callback.ApiResponseCallback;
import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.map.client.model.responses.UserActivityListResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiError;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiGateWayCallback;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.Response;
import com.bradavio.konapayment.sdk.storage.LocalDataStore;

import javax.inject.Inject;

public class UserActivityServiceImpl implements UserActivityService {

    @Inject
    MobilePlatformDao mobilePlatformDao;
    @Inject
    JsonConverter jsonService;
    @Inject
    LocalDataStore konaPaymentDataProvider;

    @Inject
    public UserActivityServiceImpl() {
    }

    @Override
    public void getUserActivityList(String userId, String startDate, String endDate, final ApiResponseCallback<UserActivityListResponse> callback) {
        // The user id and both date strings are passed through unchanged, with no formatting or
        // checks here.
        mobilePlatformDao.getUserActivityList(userId, startDate, endDate, new ApiGateWayCallback<UserActivityListResponse>() {
            @Override
            public void onFailure(ApiGateWayResponse response, ApiError error) {
                // On failure the whole gateway response goes to the callback. The callback is used
                // without a null check, so it must be non-null.
                callback.onFailure(response);
            }

            @Override
            public void onSuccess(UserActivityListResponse response, Response r_response) {
                // On success the list response is forwarded as it is, even when null.
                callback.onSuccess(response);
            }
        });
    }


}

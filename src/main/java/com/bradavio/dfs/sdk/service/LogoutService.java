/*
 * Sends a logout request to the mobile platform, then clears the local payment session whether
 * that request succeeds or fails. The DAO call takes a callback, so logout() can return before the
 * session is cleared. Both callback branches end in the same performLogOut call, so a failed
 * server call still logs the user out locally.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.map.client.model.requests.LogoutRequest;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiError;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiGateWayCallback;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.Response;
import com.bradavio.konapayment.sdk.storage.BackendService;

import javax.inject.Inject;

/**
 * Logout Handler class
 */
public class LogoutService implements LogoutHandler {

    @Inject
    MobilePlatformDao mobilePlatformDao;

    @Inject
    BackendService paymentSession;

    /**
     * Dagger fills the injected fields only after this constructor runs, so they are still null
     * inside it.
     */
    @Inject
    public LogoutService() {

    }

    @Override
    public void logout() {
        mobilePlatformDao.logout(new LogoutRequest(), new ApiGateWayCallback<ApiGateWayResponse>() {

            @Override
            public void onFailure(ApiGateWayResponse errorResponse, ApiError apiError) {
                paymentSession.performLogOut();
            }

            @Override
            public void onSuccess(ApiGateWayResponse response, Response rawResponse) {
                paymentSession.performLogOut();

            }
        });


    }


}

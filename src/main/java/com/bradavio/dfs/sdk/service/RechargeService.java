/*
 * Starts a recharge to the signed-in user's own mobile account. initiateRecharge reads the user's
 * id, type and mobile number from the local data store. It builds an InitiateRechargeRequest with
 * the amount and fixed merchant fields and sends it through the DAO. The reply reaches the
 * callback as the response on success, or as reason and message on failure.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.konapayment.sdk.callback.InitiateRechargeCallback;
import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.map.client.model.requests.InitiateRechargeRequest;
import com.bradavio.konapayment.sdk.map.client.model.responses.InitiateRechargeResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiError;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiGateWayCallback;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.Response;
import com.bradavio.konapayment.sdk.model.data.UserInfo;
import com.bradavio.konapayment.sdk.storage.LocalDataStore;

import javax.inject.Inject;

public class RechargeService implements RechargeApi {

    @Inject
    MobilePlatformDao mobilePlatformDao;

    @Inject
    LocalDataStore konaPaymentDataProvider;

    @Inject
    public RechargeService() {
    }

    @Override
    public void initiateRecharge(double amount, final InitiateRechargeCallback callback) {
        // The user data must already be stored. Its mobile number is used as the target account
        // number, marked by the MOBILE_NUMBER type.
        final UserInfo userInfo = konaPaymentDataProvider.getUserBasicData();
        InitiateRechargeRequest request = new InitiateRechargeRequest();
        request.setToUserId(userInfo.getUserId());
        request.setToUserType(userInfo.getUserType());
        request.setToUserAccNo(userInfo.getMobileNumber());
        request.setToUserAccNoType("MOBILE_NUMBER");
        request.setAmount(amount);
        request.setMerchantId("MERCHANT_ID_PLACEHOLDER");
        request.setMaId("MA_ID_PLACEHOLDER");

        // A null callback is tolerated in both branches, and the result is then dropped. The
        // ApiError is never passed on.
        mobilePlatformDao.initiateRecharge(request, new ApiGateWayCallback<InitiateRechargeResponse>() {
            @Override
            public void onFailure(ApiGateWayResponse response, ApiError apiError) {
                if (callback != null) {
                    callback.onFailure(response.getReason(), response.getMessage());
                }
            }

            @Override
            public void onSuccess(InitiateRechargeResponse response, Response apiResponse) {
                if (callback != null) {
                    callback.onSuccess(response);
                }
            }
        });
    }
}

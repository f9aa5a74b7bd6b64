/*
 * Requests a device-change security token from the mobile platform for the stored user and reports
 * the result through a VoidCallback. The dependencies are package-visible @Inject fields, filled
 * when setupComponent runs. generateDeviceChangeTokenDfs reads the user ID from UserInfoDao and
 * sends it through MobilePlatformDao. It then passes the gateway's success or failure to the
 * callback's onSuccess or onFailure.
 */
package com.bradavio.konapayment.sdk.auth.impl;

import android.text.TextUtils;

import com.bradavio.konapayment.sdk.callback.VoidCallback;
import com.bradavio.konapayment.sdk.dao.interfaces.UserInfoDao;
import com.bradavio.konapayment.sdk.di.SdkComponent;
import com.bradavio.konapayment.sdk.di.SdkComponentHolder;
import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.map.client.model.requests.GenerateDeviceChangeTokenRequestV2;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiError;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiGateWayCallback;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.Response;
import com.bradavio.konapayment.sdk.remote.contract.DeviceChangeTokenService;
import com.bradavio.konapayment.sdk.remote.contract.MessageCodeConverter;
import com.bradavio.konapayment.sdk.validation.RequestValidationService;
import com.bradavio.konapayment.sdk.utils.MessageUtils;

import javax.inject.Inject;

class DeviceChangeServiceImpl extends SdkComponentHolder implements DeviceChangeTokenService {

    /**
     * Dao modules.
     **/
    @Inject MobilePlatformDao mobilePlatformDao;
    /**
     * Supplies the user record. A null record or an empty user ID stops a token request before any
     * network call is made.
     */
    @Inject UserInfoDao userInfoDao;

    /**
     * Message converter.
     **/
    @Inject MessageCodeConverter messageCodeToMessageConverterService;

    /**
     * Request Validator.
     **/
    @Inject RequestValidationService requestValidationService;

    /**
     * Builds a component over the given SdkComponent and injects this instance. It must run before
     * generateDeviceChangeTokenDfs, which reads userInfoDao and mobilePlatformDao.
     */
    @Override public void setupComponent(SdkComponent component) {
        DaggerKonaPaymentComponent.builder()
            .konaPaymentComponent(component)
            .build().inject(this);
    }

    @Override
    public void generateDeviceChangeTokenDfs(VoidCallback callback) {
        // TextUtils.isEmpty treats both null and "" as empty. A user without an ID therefore fails
        // here with an empty reason and the fixed message, and no request is sent.
        if (userInfoDao.getUserInfo() == null || TextUtils.isEmpty(userInfoDao.getUserInfo().getUserId())) {
            callback.onFailure("", "User ID not found");
            return;
        }

        GenerateDeviceChangeTokenRequestV2 request = new GenerateDeviceChangeTokenRequestV2();
        request.setUserId(userInfoDao.getUserInfo().getUserId());

        // The user ID goes both into the request body and as a separate argument. The outcome
        // arrives later through the gateway callback, whose branches check the callback for null
        // before using it.
        mobilePlatformDao.generateSecurityTokenV2(request, request.getUserId(), new ApiGateWayCallback<ApiGateWayResponse>() {
            @Override public void onSuccess(ApiGateWayResponse apiGateWayResponse, Response response) {
                if (callback != null) {
                    callback.onSuccess();
                }
            }
            @Override public void onFailure(ApiGateWayResponse apiGateWayResponse, ApiError apiError) {
                if (callback != null) {
                    // Both the reason and the message are read from the gateway response by
                    // MessageUtils; the ApiError argument is not consulted.
                    callback.onFailure(MessageUtils.getReason(apiGateWayResponse), MessageUtils.getMessage(apiGateWayResponse));
                }
            }
        });
    }
}

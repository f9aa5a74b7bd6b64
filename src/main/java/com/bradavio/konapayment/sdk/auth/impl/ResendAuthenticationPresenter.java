/*
 * Asks the mobile platform to resend authentication data for the stored user and reports the
 * result through a VoidCallback. resendAuthenticationData first checks that the SDK is
 * initialized. It then builds a ResendAuthenticationDataRequest from the saved user id and the
 * event code of the given ResendAuthenticationCode, and passes it to MobilePlatformDao. The
 * anonymous callback forwards success, or the reason and message taken from the error response, to
 * the caller's callback when one was given.
 */
package com.bradavio.konapayment.sdk.auth.impl;

import com.bradavio.konapayment.sdk.KonaPaySdk;
import com.bradavio.konapayment.sdk.callback.VoidCallback;
import com.bradavio.konapayment.sdk.dao.interfaces.UserInfoDao;
import com.bradavio.konapayment.sdk.dao.interfaces.WalletPropertiesDao;
import com.bradavio.konapayment.sdk.di.SdkComponent;
import com.bradavio.konapayment.sdk.di.SdkComponentHolder;
import com.bradavio.konapayment.sdk.exceptions.SDKNotInitializedException;
import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.map.client.enums.ResendAuthenticationCode;
import com.bradavio.konapayment.sdk.map.client.model.requests.ResendAuthenticationDataRequest;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiError;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiGateWayCallback;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.Response;
import com.bradavio.konapayment.sdk.model.data.UserInfo;
import com.bradavio.konapayment.sdk.remote.contract.AuthenticationResendService;
import com.bradavio.konapayment.sdk.remote.contract.MessageCodeConverter;
import com.bradavio.konapayment.sdk.utils.MessageUtils;
import com.bradavio.konapayment.sdk.utils.Logger;

import javax.inject.Inject;

import lombok.SneakyThrows;

class ResendAuthenticationPresenter extends SdkComponentHolder implements AuthenticationResendService {
    private static final String TAG = "m0";
    @Inject
    WalletPropertiesDao walletPropertiesDao;
    @Inject
    MobilePlatformDao mobilePlatformDao;
    @Inject
    UserInfoDao userInfoDao;
    @Inject MessageCodeConverter messageCodeConverter;


    @Inject
    public ResendAuthenticationPresenter() { }


    @SneakyThrows
    @Override
    public void resendAuthenticationData(ResendAuthenticationCode resendAuthenticationCode, final VoidCallback callback) {

        if (!KonaPaySdk.getInstance().isSdkInitialized()) {
            throw new SDKNotInitializedException("Sdk is not initialized");
        }

        // The stored record is dereferenced directly, so a UserInfo must already have been saved,
        // for example by the account status check; a null record throws NullPointerException here.
        UserInfo userInfo = userInfoDao.getUserInfo();
        ResendAuthenticationDataRequest resendLogin = new ResendAuthenticationDataRequest();
        resendLogin.setUserId(userInfo.getUserId());
        resendLogin.setEvent(resendAuthenticationCode.getCode());

        mobilePlatformDao.resendAuthenticationData(resendLogin, new ApiGateWayCallback<ApiGateWayResponse>() {
            @Override public void onSuccess(ApiGateWayResponse data, Response response) {
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override public void onFailure(ApiGateWayResponse errorResponse, ApiError errorData) {
                Logger.logMethodName(TAG, "Resend Data failed.");
                if (callback != null) {
                    // MessageUtils derives both the reason and the message from errorResponse.
                    callback.onFailure(MessageUtils.getReason(errorResponse), MessageUtils.getMessage(errorResponse));
                }
            }
        });

    }

    @Override public void setupComponent(SdkComponent sdkComponent) {
        DaggerKonaPaymentComponent.builder()
                .konaPaymentComponent(sdkComponent)
                .build()
                .inject(this);
    }
}

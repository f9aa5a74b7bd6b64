/*
 * Fetches user info and user status from MobilePlatformDao and merges the results into the
 * UserInfo record cached in LocalDataStore before notifying the caller. Both methods strip
 * formatting from the par through DisplayFormatter and translate gateway failures into a reason
 * and message via MessageUtils. On success they read the stored record, overwrite selected fields,
 * save it back, then call the listener. The status lookup touches only the trust level.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.dfs.sdk.callback.UserInfoListener;
import com.bradavio.dfs.sdk.callback.UserStatusListener;
import com.bradavio.dfs.sdk.text.DisplayFormatter;
import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.map.client.model.responses.UserInfoResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.UserStatusInfoResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiError;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiGateWayCallback;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.Response;
import com.bradavio.konapayment.sdk.model.data.UserInfo;
import com.bradavio.konapayment.sdk.storage.LocalDataStore;
import com.bradavio.konapayment.sdk.utils.MessageUtils;

import javax.inject.Inject;

public class UserInfoServiceImpl implements UserInfoService {

    @Inject
    MobilePlatformDao mobilePlatformDao;

    @Inject
    LocalDataStore paymentDataProvider;

    @Inject
    public UserInfoServiceImpl() {
    }

    @Override
    public void getUserInfo(String par, UserInfoListener listener) {

        // The cleaned value, not the raw par, is what the DAO receives.
        String userMsisdn = DisplayFormatter.clearFormatting(par);
        mobilePlatformDao.getUserInfo(userMsisdn, new ApiGateWayCallback<UserInfoResponse>() {


            @Override
            public void onFailure(ApiGateWayResponse errorResponse, ApiError apiError) {
                // Reason and message come from MessageUtils given the whole ApiGateWayResponse,
                // rather than from its getters directly as in LimitServiceImpl.
                if (listener != null) {
                    listener.onFailure(MessageUtils.getReason(errorResponse),
                            MessageUtils.getMessage(errorResponse));
                }
            }

            @Override
            public void onSuccess(UserInfoResponse userInfoResponse, Response rawResponse) {
                // Caching depends on the listener: with a null listener, or a null response,
                // nothing is saved and no callback fires.
                if (listener != null) {
                    if (userInfoResponse != null) {
                        // Starting from the stored record means fields the response leaves out
                        // keep their previous values; a new UserInfo is used only when nothing is
                        // stored yet.
                        UserInfo userBasicData = paymentDataProvider.getUserBasicData();
                        if (null == userBasicData) {
                            userBasicData = new UserInfo();
                        }
                        String dob = userInfoResponse.getDob();
                        // Each field below is copied only when non-null and non-empty, so a
                        // response with dob "" leaves the cached date of birth as it was.
                        if (dob != null && !dob.isEmpty()) {
                            userBasicData.setDateOfBirth(dob);
                        }
                        String nidNumber = userInfoResponse.getNidNumber();
                        if (nidNumber != null && !nidNumber.isEmpty()) {
                            userBasicData.setNidNumber(nidNumber);
                        }
                        String trustLevel = userInfoResponse.getTrustLevel();
                        if (trustLevel != null && !trustLevel.isEmpty()) {
                            userBasicData.setTrustLevel(trustLevel);
                        }
                        String name = userInfoResponse.getName();
                        if (name != null && !name.isEmpty()) {
                            userBasicData.setName(name);
                        }
                        
                        if(userInfoResponse.getUserType() != null && !userInfoResponse.getUserType().isEmpty()) {
                            userBasicData.setUserType(userInfoResponse.getUserType());
                        }

                        // Email is the exception: it is copied unconditionally, so a null or empty
                        // email in the response replaces the cached one.
                        userBasicData.setEmail(userInfoResponse.getEmail());

                        // Saved before onSuccess so a listener reading LocalDataStore already sees
                        // the merged data.
                        paymentDataProvider.saveUserBasicData(userBasicData);

                        listener.onSuccess(userInfoResponse);
                    }
                }
            }
        });


    }

    @Override
    public void getUserStatusInfo(String par, UserStatusListener listener) {

        String userMsisdn = DisplayFormatter.clearFormatting(par);
        mobilePlatformDao.getUserStatusInfo(userMsisdn, new ApiGateWayCallback<UserStatusInfoResponse>() {


            @Override
            public void onFailure(ApiGateWayResponse errorResponse, ApiError apiError) {
                if (listener != null) {
                    listener.onFailure(MessageUtils.getReason(errorResponse),
                            MessageUtils.getMessage(errorResponse));
                }
            }

            @Override
            public void onSuccess(UserStatusInfoResponse userStatusInfoResponse, Response rawResponse) {
                if (listener != null) {
                    // Same rule as getUserInfo: no listener or no response means no cache update.
                    if (userStatusInfoResponse != null) {
                        UserInfo userBasicData = paymentDataProvider.getUserBasicData();
                        if (null == userBasicData) {
                            userBasicData = new UserInfo();
                        }
                        String trustLevel = userStatusInfoResponse.getTrustLevel();
                        // Only a non-empty trust level replaces the cached one; the record is
                        // saved back even when nothing changed.
                        if (trustLevel != null && !trustLevel.isEmpty()) {
                            userBasicData.setTrustLevel(trustLevel);
                        }

                        paymentDataProvider.saveUserBasicData(userBasicData);

                        listener.onSuccess(userStatusInfoResponse);
                    }
                }
            }
        });
    }
}

/*
 * Builds an MNO bundle request from the stored user's id and the given operator code, then sends
 * it through the platform DAO. The gateway callback it passes turns the outcome into listener
 * calls.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.dfs.sdk.callback.MnoBundleListener;
import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.map.client.model.requests.MnoBundleRequest;
import com.bradavio.konapayment.sdk.map.client.model.responses.MnoBundleResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiError;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiGateWayCallback;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.Response;
import com.bradavio.konapayment.sdk.storage.LocalDataStore;

import javax.inject.Inject;

public class MnoBundleServiceImpl implements MnoBundleService {

    @Inject
    LocalDataStore konaPaymentDataProvider;
    @Inject
    MobilePlatformDao mobilePlatformDao;

    @Inject
    public MnoBundleServiceImpl() {
    }

    @Override
    public void getMnoBundle(String mobileOperatorCode, final MnoBundleListener listener) {
        MnoBundleRequest req = new MnoBundleRequest();
        // The user id comes from the local store's basic user data, so that data must be present
        // before this method is called.
        req.setRequestorUserId(konaPaymentDataProvider.getUserBasicData().getUserId());
        req.setMobileOperatorCode(mobileOperatorCode);

        // The listener is captured by the anonymous callback and is used only after the DAO
        // responds.
        mobilePlatformDao.getMnoBundle(req, new ApiGateWayCallback<MnoBundleResponse>() {
            @Override
            public void onFailure(ApiGateWayResponse response, ApiError error) {
                // Failure passes on the gateway response's reason and message strings.
                listener.onFailure(response.getReason(), response.getMessage());
            }

            @Override
            public void onSuccess(MnoBundleResponse response, Response r_response) {
                // A null bundle response counts as a failure and is reported with the raw
                // response's reason and an empty message string.
                if (response != null && listener != null) {
                    listener.onSuccess(response);
                } else {
                    listener.onFailure(r_response.getReason(), "");
                }
            }
        });
    }

}

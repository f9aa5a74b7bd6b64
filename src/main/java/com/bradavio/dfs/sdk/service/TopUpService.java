/*
 * Runs a top-up in two steps that each use a callback. It first asks the TxDataGenerator for
 * transaction data built from the user id, amount and PIN. On success it turns that model into a
 * JSON tree and sends it inside a TopUpRequest through the platform DAO. The caller's
 * TxResultCallback gets the DAO's response, or a failure from whichever step failed. The DAO call
 * is made only after generation succeeds.
 */
package com.bradavio.dfs.sdk.service;

import com.google.gson.JsonElement;
import com.bradavio.dfs.sdk.data.UssdTransactionParam;
import com.bradavio.dfs.sdk.callback2.ResultCallback;
import com.bradavio.konapayment.sdk.callback.TxResultCallback;
import com.bradavio.konapayment.sdk.card.TransactionPurpose;
import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.map.client.model.requests.TopUpRequest;
import com.bradavio.konapayment.sdk.map.client.model.responses.TxResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiError;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiGateWayCallback;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.Response;
import com.bradavio.konapayment.sdk.model.data.TransactionDataModel;

import javax.inject.Inject;

/**
 * Performs top ups paid by KonaPay
 */
public class TopUpService implements KonaPayTopUpApi {

    @Inject
    MobilePlatformDao mobilePlatformDao;

    @Inject
    TxDataGenerator txDataGenerator;

    @Inject
    JsonConverter jsonConverter;


    @Inject
    public TopUpService() {
    }

    @Override
    public void topUpByKonaPay(String userId, UssdTransactionParam ussdTxParam, TxResultCallback callback) {
        // Every top-up uses the fixed purpose ACCOUNT_TRANSFER. ussdTxParam must be non-null
        // because its amount and PIN are read here, before anything else runs.
        txDataGenerator.generateTxData(userId, TransactionPurpose.ACCOUNT_TRANSFER, ussdTxParam.getTxAmount(), ussdTxParam.getPin(), new ResultCallback() {
            @Override
            public void onSuccess(TransactionDataModel transactionDataModel) {
                // The generated model goes into the request as a JSON element, passed as the last
                // constructor argument.
                JsonElement aspPayload = jsonConverter.toJsonTree(transactionDataModel);
                // getRole() and getUssdAccountType() are dereferenced for their codes, so both
                // must be set on the parameter.
                TopUpRequest request = new TopUpRequest(ussdTxParam.getDestinationMobileNo(), ussdTxParam.getDestinationMno(), ussdTxParam.getRole().getCode(),
                        ussdTxParam.getUssdAccountType().getCode(), aspPayload);
                // The OTP, OTP reference, transaction id and service id are set after
                // construction, copied straight from the parameter.
                request.setOtp(ussdTxParam.getOtp());
                request.setOtpReferenceNo(ussdTxParam.getOtpReferenceNo());
                request.setTrxId(ussdTxParam.getTrxId());
                request.setServiceId(ussdTxParam.getServiceId());
                mobilePlatformDao.topUpByKonaPay(request,
                        new ApiGateWayCallback<TxResponse>() {
                            @Override
                            public void onFailure(ApiGateWayResponse errorResponse, ApiError apiError) {
                                // A null callback is accepted at this stage, and the outcome is
                                // then dropped. Only the gateway response's reason and message are
                                // forwarded; apiError is not passed on.
                                if (callback != null) {
                                    callback.onFailure(errorResponse.getReason(), errorResponse.getMessage());
                                }
                            }

                            @Override
                            public void onSuccess(TxResponse response, Response rawResponse) {
                                if (callback != null) {
                                    callback.onSuccess(response);
                                }
                            }
                        });
            }

            @Override
            public void onFailure(String reason, String description) {
                // This branch has no null check, unlike the DAO branch, so a generation failure
                // needs a non-null callback.
                callback.onFailure(reason, description);
            }
        });

    }


}

/*
 * Checks a FeeCommissionRequestV2 for required fields, passes its fields one by one to
 * MobilePlatformDao.getFeeCommissionBalanceV2, and adapts the gateway callback to a
 * FeeCommissionListener. A missing required field throws in the calling method, before the DAO is
 * reached. Gateway results come back through onFailure or onSuccess, and a null listener is
 * allowed, in which case the results are dropped.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.dfs.sdk.callback.FeeCommissionListener;
import com.bradavio.konapayment.sdk.exceptions.RequiredDataNotPresentException;
import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.map.client.model.requests.FeeCommissionRequestV2;
import com.bradavio.konapayment.sdk.map.client.model.responses.FeeCommissionResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiError;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiGateWayCallback;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.Response;

import javax.inject.Inject;

public class FeeCommissionServiceImpl implements FeeCommissionService {
    /**
     * Set by field injection after construction. getFeeCommissionBalanceV2 dereferences it, so
     * calling the method before injection throws NullPointerException.
     */
    @Inject
    MobilePlatformDao mobilePlatformDao;

    @Inject
    public FeeCommissionServiceImpl() {
    }

    @Override
    public void getFeeCommissionBalanceV2(final FeeCommissionRequestV2 feeCommissionRequest, final FeeCommissionListener callback) {
        // A null amount or a null source user name throws RequiredDataNotPresentException. The
        // destination fields, PARs, ids and modes are passed on without any check.
        if (feeCommissionRequest.getAmount() == null) {
            throw new RequiredDataNotPresentException("Amount Cannot be null");
        }

        if (feeCommissionRequest.getSourceUserName() == null) {
            throw new RequiredDataNotPresentException("Mobile Number Cannot be null");
        }

        if (feeCommissionRequest.getAmount() == null) {
            throw new RequiredDataNotPresentException("Amount Cannot be null");
        }
        // The arguments are positional, so their order must match the DAO's parameter order; a
        // swap between two values of the same type would still compile.
        mobilePlatformDao.getFeeCommissionBalanceV2(feeCommissionRequest.getSourceUserName(),
                feeCommissionRequest.getDestUserName(),
                feeCommissionRequest.getSourcePar(),
                feeCommissionRequest.getDestPar(),
                feeCommissionRequest.getDestAccNo(),
                feeCommissionRequest.getServiceId(),
                feeCommissionRequest.getTransactionType(),
                feeCommissionRequest.getAmount(),
                feeCommissionRequest.getMerchantId(),
                feeCommissionRequest.getFtMode(),
                feeCommissionRequest.getDestinationAccountTypeCode(),
                feeCommissionRequest.getBillerProductId(),
                new ApiGateWayCallback<FeeCommissionResponse>() {
                    @Override
                    public void onFailure(ApiGateWayResponse apiGateWayResponse, ApiError error) {
                        // Both strings are read before the listener check. The listener then
                        // receives reason first and message second.
                        String message = apiGateWayResponse.getMessage();
                        String reason = apiGateWayResponse.getReason();
                        if (callback != null) {
                            callback.onFailure(reason, message);
                        }
                    }

                    @Override
                    public void onSuccess(FeeCommissionResponse feeCommissionResponse, Response apiGatewayResponse) {
                        if (callback != null) {
                            if (feeCommissionResponse != null) {
                                callback.onNewBalance(feeCommissionResponse);
                            } else {
                                // A success with a null body is turned into a failure that carries
                                // the gateway reason and the fixed message "Pojo is null".
                                callback.onFailure(apiGatewayResponse.getReason(), "Pojo is null");
                            }
                        }
                    }
                });
    }
}

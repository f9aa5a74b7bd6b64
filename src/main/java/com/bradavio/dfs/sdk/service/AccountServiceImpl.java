/*
 * Handles account opening, branch and location lookups, and KYC retrieval by passing each request
 * to the injected MobilePlatformDao. Each method wraps the caller's listener in an
 * ApiGateWayCallback that adapts the DAO's two-argument reply to that listener. The gateway's
 * ApiError and raw Response are never forwarded. Branch results are reshaped into BankBranchInfo
 * name/code pairs and location results are handed on as the response's location map. Account and
 * KYC results pass through as received.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.dfs.sdk.callback.DataListListener;
import com.bradavio.dfs.sdk.callback.NestedMapListener;
import com.bradavio.dfs.sdk.data.BankBranchInfo;
import com.bradavio.konapayment.sdk.callback.ApiResponseCallback;
import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.map.client.model.requests.AccountOpeningRequest;
import com.bradavio.konapayment.sdk.map.client.model.responses.AccountOpeningResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.Branch;
import com.bradavio.konapayment.sdk.map.client.model.responses.BranchListResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.LocationListResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.UserKYCInfoResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiError;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiGateWayCallback;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.Response;
import com.bradavio.konapayment.sdk.storage.LocalDataStore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class AccountServiceImpl implements AccountOpeningService{

    /**
     * Gateway client that every method here delegates to; it must be injected before any call,
     * because the constructor leaves it null.
     */
    @Inject MobilePlatformDao platformDao;
    @Inject JsonConverter jsonService;
    @Inject LocalDataStore konaPaymentDataProvider;

    @Inject
    public AccountServiceImpl() {
    }

    /**
     * On failure only the ApiGateWayResponse reaches the caller; the ApiError argument is dropped.
     */
    @Override
    public void createAccount(AccountOpeningRequest requestObject, final ApiResponseCallback<AccountOpeningResponse> callback){
        platformDao.createAccount(requestObject, new ApiGateWayCallback<AccountOpeningResponse>() {
            @Override
            public void onFailure(ApiGateWayResponse apiGateWayResponse, ApiError apiError) {
                callback.onFailure(apiGateWayResponse);
            }

            @Override
            public void onSuccess(AccountOpeningResponse accountResponse, Response response) {
                callback.onSuccess(accountResponse);
            }
        });
    }

    @Override
    public void getAllBranchList(String page, String pageSize, final DataListListener callback) {
        // Paging values go to the DAO unchecked as strings under the keys page and pageSize; a
        // null argument is stored as a null map value, which HashMap allows.
        Map<String, String> requestFields = new HashMap<>();
        requestFields.put("page", page);
        requestFields.put("pageSize", pageSize);

        platformDao.getBranchList(requestFields, new ApiGateWayCallback<BranchListResponse>() {
            @Override public void onFailure(ApiGateWayResponse apiGateWayResponse,
                    ApiError apiError) {
                // Failure is flattened to the gateway response's reason and message strings for
                // the listener.
                callback.onFailure(apiGateWayResponse.getReason(), apiGateWayResponse.getMessage());
            }

            @Override public void onSuccess(BranchListResponse branchListResponse, Response response) {
                List<BankBranchInfo> bankBranchInfoList = new ArrayList<>();
                // A null response or null content yields an empty list, so on success the listener
                // receives a list rather than null.
                if (branchListResponse != null && branchListResponse.getContent() != null) {
                    for (Branch branch : branchListResponse.getContent()) {
                        // Only each Branch's name and code are kept, in the order the response
                        // lists them.
                        bankBranchInfoList.add(new BankBranchInfo(branch.getName(), branch.getCode()));
                    }
                }
                callback.onSuccess(bankBranchInfoList);
            }
        });
    }

    @Override
    public void getAllLocationList(final NestedMapListener callback) {
        platformDao.getLocationList(new ApiGateWayCallback<LocationListResponse>() {
            @Override public void onFailure(ApiGateWayResponse apiGateWayResponse,
                    ApiError apiError) {
                callback.onFailure(apiGateWayResponse.getReason(), apiGateWayResponse.getMessage());
            }

            @Override public void onSuccess(LocationListResponse requestId, Response response) {
                // The location map is passed on as the response holds it, with no reshaping.
                callback.onSuccess(requestId.getLocationMap());
            }
        });
    }

    @Override
    public void getUserKYCInfo(String userId, final ApiResponseCallback<UserKYCInfoResponse> callback){
        platformDao.getUserKYCInfo(userId, new ApiGateWayCallback<UserKYCInfoResponse>() {
            @Override
            public void onFailure(ApiGateWayResponse apiGateWayResponse, ApiError apiError) {
                callback.onFailure(apiGateWayResponse);
            }

            @Override
            public void onSuccess(UserKYCInfoResponse response, Response response1) {
                // When the KYC response is null, neither listener method is called, so the caller
                // gets no result for that request.
                if (response != null){
                    callback.onSuccess(response);
                }
            }
        });
    }
}

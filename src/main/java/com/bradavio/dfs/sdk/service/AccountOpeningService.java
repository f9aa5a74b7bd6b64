/*
 * Declares the account-opening operations: location and branch lookups, account creation and KYC
 * lookup. Each method returns void and reports its result through the listener or
 * ApiResponseCallback that it is given.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.dfs.sdk.callback.DataListListener;
import com.bradavio.dfs.sdk.callback.NestedMapListener;
import com.bradavio.konapayment.sdk.callback.ApiResponseCallback;
import com.bradavio.konapayment.sdk.map.client.model.requests.AccountOpeningRequest;
import com.bradavio.konapayment.sdk.map.client.model.responses.AccountOpeningResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.UserKYCInfoResponse;

public interface AccountOpeningService {
    void getAllLocationList(NestedMapListener callback);

    void getAllBranchList(String disCode, String branchCode, DataListListener dataListListener);

    void createAccount(AccountOpeningRequest accountOpeningRequest, ApiResponseCallback<AccountOpeningResponse> callback);

    /**
     * Takes the mobile number as a plain String; the KYC response or the failure arrives through
     * the typed callback.
     */
    void getUserKYCInfo(String mobileNumber, ApiResponseCallback<UserKYCInfoResponse> callback);
}

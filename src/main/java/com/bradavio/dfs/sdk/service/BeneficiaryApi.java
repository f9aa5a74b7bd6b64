/*
 * Callback-based contract for beneficiary operations: search, create, remove, request, status
 * check, OTP generation and verification, plus a transaction status check by transaction id. Each
 * method returns nothing and delivers its result through an ApiResponseCallback typed to the
 * expected response. Four of the methods take a BeneficiarySearchParam.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.dfs.sdk.data.BeneficiaryCreationParam;
import com.bradavio.dfs.sdk.data.BeneficiarySearchParam;
import com.bradavio.konapayment.sdk.callback.ApiResponseCallback;
import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;
import com.bradavio.konapayment.sdk.map.client.model.requests.BeneficiaryOTPVerifyRequest;
import com.bradavio.konapayment.sdk.map.client.model.responses.BeneficiaryListResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.BeneficiaryStatusResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.BkashAddBeneficiaryResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.BkashTransactionStatusResponse;

/**
 * All API for beneficiaries related operations.
 */
public interface BeneficiaryApi {

    void searchBeneficiary(BeneficiarySearchParam param, ApiResponseCallback<BeneficiaryListResponse> callback);

    /**
     * Create, remove, request and OTP generation report only a generic ApiGateWayResponse, with no
     * typed payload.
     */
    void createBeneficiary(BeneficiaryCreationParam param, ApiResponseCallback<ApiGateWayResponse> callback);

    void removeBeneficiary(Long beneficiaryId, ApiResponseCallback<ApiGateWayResponse> callback);

    void beneficiaryRequest(BeneficiarySearchParam param, ApiResponseCallback<ApiGateWayResponse> callback);

    void beneficiaryStatus(BeneficiarySearchParam param, ApiResponseCallback<BeneficiaryStatusResponse> callback);

    void beneficiaryOTPGenerate(BeneficiarySearchParam param, ApiResponseCallback<ApiGateWayResponse> callback);

    /**
     * Verification takes its own request type and returns a BkashAddBeneficiaryResponse, unlike
     * the other beneficiary calls.
     */
    void beneficiaryOTPVerify(BeneficiaryOTPVerifyRequest request, ApiResponseCallback<BkashAddBeneficiaryResponse> callback);

    void checkBkashTransactionStatus(String transactionId, ApiResponseCallback<BkashTransactionStatusResponse> callback);
}

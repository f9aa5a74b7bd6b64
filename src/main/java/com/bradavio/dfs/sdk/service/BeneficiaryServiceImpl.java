/*
 * Implements the beneficiary API by turning caller parameters into request objects, handing them
 * to the injected MobilePlatformDao, and relaying its asynchronous replies to the caller's
 * ApiResponseCallback. Each method wraps the caller's callback in an anonymous ApiGateWayCallback
 * that drops the ApiError detail and, when the callback is non-null, forwards the
 * ApiGateWayResponse error or a result. The transaction status and remove calls also filter
 * success by HTTP status and rebuild the result object before passing it on. Create and search
 * read the current user id from the injected LocalDataStore, so user basic data must be stored
 * before they are called.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.dfs.sdk.data.BeneficiaryCreationParam;
import com.bradavio.dfs.sdk.data.BeneficiarySearchParam;
import com.bradavio.konapayment.sdk.callback.ApiResponseCallback;
import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.map.client.model.requests.BeneficiaryCreationRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.BeneficiaryOTPVerifyRequest;
import com.bradavio.konapayment.sdk.map.client.model.responses.BeneficiaryListResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.BeneficiaryStatusResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.BkashAddBeneficiaryResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.BkashTransactionStatusResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiError;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiGateWayCallback;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.Response;
import com.bradavio.konapayment.sdk.storage.LocalDataStore;

import javax.inject.Inject;

public class BeneficiaryServiceImpl implements BeneficiaryApi {
    /**
     * Field injection needs these fields to be non-private; they stay null until the injector has
     * run, so methods must not be called on an instance built with plain new.
     */
    @Inject
    MobilePlatformDao mobilePlatformDao;
    @Inject
    JsonConverter sessionProvider;
    /**
     * Holds the stored user's basic data; createBeneficiary and searchBeneficiary call
     * getUserBasicData() without a null check, so a missing record throws NullPointerException
     * before any request is sent.
     */
    @Inject
    LocalDataStore konaPaymentDataProvider;

    /**
     * The empty injectable constructor lets Dagger create the instance, and the fields are filled
     * in after construction.
     */
    @Inject
    public BeneficiaryServiceImpl() {
    }

    @Override
    public void beneficiaryOTPGenerate(BeneficiarySearchParam param, final ApiResponseCallback<ApiGateWayResponse> callback) {
        // Copies name, type, account number, account type and account name; productId and
        // mapUserId stay unset, unlike createBeneficiary. A null param throws NullPointerException
        // before anything is sent.
        BeneficiaryCreationRequest request = BeneficiaryCreationRequest.builder()
                .beneficiaryName(param.getBeneficiaryName())
                .beneficiaryType(param.getBeneficiaryType())
                .beneficiaryAccountNo(param.getBeneficiaryAccountNo())
                .beneficiaryAccountType(param.getBeneficiaryAccountType())
                .beneficiaryAccountName(param.getBeneficiaryAccountName())
                .build();
        mobilePlatformDao.beneficiaryOTPGenerate(request, new ApiGateWayCallback<ApiGateWayResponse>() {
            // The ApiError detail is discarded and only the gateway response reaches the caller;
            // with a null callback the outcome is lost.
            @Override
            public void onFailure(ApiGateWayResponse error, com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiError errorData) {
                if (callback != null)
                    callback.onFailure(error);
            }

            @Override
            public void onSuccess(ApiGateWayResponse data, Response response) {
                if (callback != null)
                    callback.onSuccess(data);
            }
        });
    }

    @Override
    public void beneficiaryOTPVerify(BeneficiaryOTPVerifyRequest request, final ApiResponseCallback<BkashAddBeneficiaryResponse> callback) {
        // The verify request is passed to the DAO as given, with no copying or checks.
        mobilePlatformDao.beneficiaryOTPVerify(request, new ApiGateWayCallback<BkashAddBeneficiaryResponse>() {
            @Override
            public void onFailure(ApiGateWayResponse error, com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiError errorData) {
                if (callback != null)
                    callback.onFailure(error);
            }

            @Override
            public void onSuccess(BkashAddBeneficiaryResponse data, Response response) {
                if (callback != null)
                    callback.onSuccess(data);
            }
        });
    }

    @Override
    public void beneficiaryRequest(BeneficiarySearchParam param, final ApiResponseCallback<ApiGateWayResponse> callback) {
        // Only the account number is sent; every other field of param is ignored.
        BeneficiaryCreationRequest request = BeneficiaryCreationRequest.builder()
                .beneficiaryAccountNo(param.getBeneficiaryAccountNo())
                .build();
        mobilePlatformDao.beneficiaryRequest(request, new ApiGateWayCallback<ApiGateWayResponse>() {
            @Override
            public void onFailure(ApiGateWayResponse error, com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiError errorData) {
                if (callback != null)
                    callback.onFailure(error);
            }

            @Override
            public void onSuccess(ApiGateWayResponse data, Response response) {
                if (callback != null)
                    callback.onSuccess(data);
            }
        });
    }

    @Override
    public void beneficiaryStatus(BeneficiarySearchParam param, final ApiResponseCallback<BeneficiaryStatusResponse> callback) {
        // As in beneficiaryRequest, only the account number goes into the status request.
        BeneficiaryCreationRequest request = BeneficiaryCreationRequest.builder()
                .beneficiaryAccountNo(param.getBeneficiaryAccountNo())
                .build();
        mobilePlatformDao.beneficiaryStatus(request, new ApiGateWayCallback<BeneficiaryStatusResponse>() {
            @Override
            public void onFailure(ApiGateWayResponse error, com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiError errorData) {
                if (callback != null)
                    callback.onFailure(error);
            }

            @Override
            public void onSuccess(BeneficiaryStatusResponse data, Response response) {
                if (callback != null)
                    callback.onSuccess(data);
            }
        });
    }

    @Override
    public void checkBkashTransactionStatus(String transactionId, final ApiResponseCallback<BkashTransactionStatusResponse> callback) {
        // The transaction id is passed through unchecked.
        mobilePlatformDao.checkBkashTransactionStatus(transactionId, new ApiGateWayCallback<BkashTransactionStatusResponse>() {
            @Override
            public void onFailure(ApiGateWayResponse error, ApiError errorData) {
                // A failure without an error object produces no callback.
                if (callback != null && error != null)
                    callback.onFailure(error);
            }

            @Override
            public void onSuccess(BkashTransactionStatusResponse data, Response response) {
                // A body with any status outside 2xx is dropped silently. The data object
                // itself is not null-checked before its fields are read.
                if (callback != null && response != null && response.getStatus() >= 200 && response.getStatus() < 300) {
                    // A new object is returned rather than data itself, carrying only message,
                    // status and result code, so any other fields on data never reach the caller.
                    // For example, a 200 reply yields an object with just those three values
                    // copied over.
                    BkashTransactionStatusResponse transactionStatusResponse = new BkashTransactionStatusResponse();
                    transactionStatusResponse.setMessage(data.getMessage());
                    transactionStatusResponse.setStatus(data.getStatus());
                    transactionStatusResponse.setResultCode(data.getResultCode());

                    callback.onSuccess(transactionStatusResponse);
                }
            }

        });
    }

    @Override
    public void createBeneficiary(BeneficiaryCreationParam param, final ApiResponseCallback<ApiGateWayResponse> callback) {
        // Long.valueOf throws NumberFormatException if the stored user id is null or not a decimal
        // number, such as "12a", and this happens before any request is made.
        String userId = this.konaPaymentDataProvider.getUserBasicData().getUserId();
        // Unlike the other builders, this one also carries mapUserId, additionalData and
        // productId.
        BeneficiaryCreationRequest request = BeneficiaryCreationRequest.builder()
                .mapUserId(Long.valueOf(userId))
                .beneficiaryName(param.getBeneficiaryName())
                .beneficiaryType(param.getBeneficiaryType())
                .beneficiaryAccountName(param.getBeneficiaryAccountName())
                .beneficiaryAccountNo(param.getBeneficiaryAccountNo())
                .beneficiaryAccountType(param.getBeneficiaryAccountType())
                .additionalData(param.getAdditionalData())
                .productId(param.getProductId())
                .build();
        mobilePlatformDao.createBeneficiary(request, new ApiGateWayCallback<ApiGateWayResponse>() {
            @Override
            public void onFailure(ApiGateWayResponse error, com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiError errorData) {
                if (callback != null)
                    callback.onFailure(error);
            }

            @Override
            public void onSuccess(ApiGateWayResponse data, Response response) {
                if (callback != null)
                    callback.onSuccess(data);
            }
        });
    }

    @Override
    public void removeBeneficiary(Long beneficiaryId, final ApiResponseCallback<ApiGateWayResponse> callback) {
        // The id is passed as is; a null id is not checked here.
        mobilePlatformDao.removeBeneficiary(beneficiaryId, new ApiGateWayCallback<ApiGateWayResponse>() {
            @Override
            public void onFailure(ApiGateWayResponse error, com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiError errorData) {
                // A null error is passed on to the callback as is.
                if (callback != null)
                    callback.onFailure(error);
            }

            @Override
            public void onSuccess(ApiGateWayResponse data, Response response) {
                // Success is reported for any 2xx HTTP status. Other statuses, or
                // a null response, deliver nothing to the callback.
                if (callback != null && response != null && response.getStatus() >= 200 && response.getStatus() < 300) {
                    // The message comes from the response's reason text, not from data, which is
                    // ignored. For example, status 204 with reason text "No Content" yields a
                    // response whose message is "No Content".
                    ApiGateWayResponse removeResponse = new ApiGateWayResponse();
                    removeResponse.setMessage(response.getReason());
                    callback.onSuccess(removeResponse);
                }
            }
        });
    }

    @Override
    public void searchBeneficiary(BeneficiarySearchParam param, final ApiResponseCallback<BeneficiaryListResponse> callback) {
        // The user id goes in as the stored String, without the numeric conversion that
        // createBeneficiary does. The fourth argument is always null, and param's name and account
        // number are not used.
        mobilePlatformDao.searchBeneficiaryList(this.konaPaymentDataProvider.getUserBasicData().getUserId(),
                param.getBeneficiaryType(), param.getProductId(), null, param.getBeneficiaryAccountType(), new ApiGateWayCallback<BeneficiaryListResponse>() {
                    @Override
                    public void onFailure(ApiGateWayResponse error, com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiError errorData) {
                        if (callback != null)
                            callback.onFailure(error);
                    }

                    @Override
                    public void onSuccess(BeneficiaryListResponse data, Response response) {
                        // The list is forwarded without checking the HTTP status, unlike
                        // removeBeneficiary.
                        if (callback != null)
                            callback.onSuccess(data);
                    }

                });
    }
}

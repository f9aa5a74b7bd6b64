/*
 * Implements OtpService by turning SDK parameters into gateway requests on MobilePlatformDao and
 * forwarding each gateway result to the caller's callback. Methods that need the current user read
 * its id from LocalDataStore.getUserBasicData(): checkOtp passes the id as a string, and the email
 * methods parse it with Long.valueOf. Transaction OTP verification also chooses a gateway path
 * from the transaction category through getEndpointPath. Every success and failure handler skips a
 * null callback, so a caller may pass null to ignore the results.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.dfs.sdk.data.EmailVerificationParam;
import com.bradavio.dfs.sdk.data.TxOtpVerificationParam;
import com.bradavio.dfs.sdk.enums.OtpPurpose;
import com.bradavio.dfs.sdk.enums.TransactionCategory;
import com.bradavio.konapayment.sdk.callback.ApiResponseCallback;
import com.bradavio.konapayment.sdk.callback.VoidCallback;
import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.map.client.model.requests.AccountDigitizationResendRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.EmailVerificationOtpSendRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.EmailVerificationRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.TxOtpResendRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.TxOtpVerificationRequest;
import com.bradavio.konapayment.sdk.map.client.model.responses.TxOtpResendResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.TxOtpVerificationResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiError;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiGateWayCallback;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.Response;
import com.bradavio.konapayment.sdk.storage.LocalDataStore;

import javax.inject.Inject;

public class OtpServiceImpl implements OtpService {
    /**
     * Field-injected after construction. Every method calls it, so an instance used before
     * injection throws NullPointerException.
     */
    @Inject
    MobilePlatformDao mobilePlatformDao;
    /**
     * Holds the current user's data. getUserBasicData() is read again on each checkOtp and email
     * call, and the user is not cached here.
     */
    @Inject
    LocalDataStore konaPaymentDataProvider;

    @Inject
    OtpServiceImpl() {
    }

    /**
     * Maps a transaction category to a gateway path; for example, FUND_TRANSFER_A2W gives
     * "/api/kona-pay/transfer-fund/a2w". A category with no case gives an empty string, which
     * verifyTxOtp passes on unchanged. A null transactionType throws NullPointerException at the
     * switch.
     */
    private String getEndpointPath(TransactionCategory transactionType) {
        String path = "";
        switch (transactionType) {
            case PAYMENT:
                path = "/api/kona-pay/qr/purchase";
                break;
            case CASH_WITHDRAWAL:
                path = "/api/kona-pay/qr/withdraw-cash";
                break;
            case FUND_TRANSFER_W2W:
                path = "/api/kona-pay/transfer-fund/w2w";
                break;
            case FUND_TRANSFER_A2W:
                path = "/api/kona-pay/transfer-fund/a2w";
                break;
            case FUND_TRANSFER_A2A:
                path = "/api/kona-pay/transfer-fund/a2a";
                break;
            case FUND_TRANSFER_W2A:
                path = "/api/kona-pay/transfer-fund/w2a";
                break;
            case BILL_PAY: {
                path = "/api/dfs/app/bill-pay";
                break;
            }
            // These four transfer kinds fall through to one shared path.
            case FUND_TRANSFER_BEFTN:
            case FUND_TRANSFER_RTGS:
            case FUND_TRANSFER_BKASH:
            case FUND_TRANSFER_NAGAD: {
                path = "/api/kona-pay/transfer-fund/other";
                break;
            }
            case TOP_UP:
                path = "/api/kona-pay/top-up";
                break;
            case CREDIT_CARD_BILL_PAYMENT:
                path = "/api/kona-pay/credit-card/bill-pay";
                break;
            default: // ignored other categories
                break;
        }

        return path;
    }

    @Override
    public void accountDigitizationResendOtp(AccountDigitizationResendRequest resendRequest, final ApiResponseCallback<TxOtpResendResponse>
            apiResponseCallback) {
        // Forwards the request object untouched. On failure only the ApiGateWayResponse reaches
        // the caller; the ApiError is not passed on.
        mobilePlatformDao.accountDigitizationResendOtp(resendRequest, new ApiGateWayCallback<TxOtpResendResponse>() {
            @Override
            public void onFailure(ApiGateWayResponse apiGateWayResponse, ApiError error) {
                if (apiResponseCallback != null) {
                    apiResponseCallback.onFailure(apiGateWayResponse);
                }
            }

            @Override
            public void onSuccess(TxOtpResendResponse response, Response apiGatewayResponse) {
                if (apiResponseCallback != null) {
                    apiResponseCallback.onSuccess(response);
                }
            }
        });
    }

    @Override
    public void checkOtp(String otp, OtpPurpose otpPurpose, final VoidCallback callback) {
        // The stored user id is sent as the mobile-number argument. A null from getUserBasicData()
        // or a null otpPurpose throws before any request is made.
        String mobileNo = konaPaymentDataProvider.getUserBasicData().getUserId();
        mobilePlatformDao.checkOtp(mobileNo, otpPurpose.getCode(), otp, new ApiGateWayCallback<ApiGateWayResponse>() {
            @Override
            public void onFailure(ApiGateWayResponse apiGateWayResponse, ApiError error) {
                if (callback != null) {
                    // The failure is flattened to reason and message strings, in that order; the
                    // ApiError is dropped.
                    callback.onFailure(apiGateWayResponse.getReason(), apiGateWayResponse.getMessage());
                }
            }

            @Override
            public void onSuccess(ApiGateWayResponse response, Response apiGatewayResponse) {
                // Success carries no data, so the response body is ignored.
                if (callback != null) {
                    callback.onSuccess();
                }
            }
        });
    }

    @Override
    public void resendTxOtp(TxOtpResendRequest resendRequest, final ApiResponseCallback<TxOtpResendResponse> otpResendResponseCallback) {
        // The same pass-through as accountDigitizationResendOtp, but sent through the DAO's
        // resendTxOtp.
        mobilePlatformDao.resendTxOtp(resendRequest, new ApiGateWayCallback<TxOtpResendResponse>() {
            @Override
            public void onFailure(ApiGateWayResponse apiGateWayResponse, ApiError error) {
                if (otpResendResponseCallback != null) {
                    otpResendResponseCallback.onFailure(apiGateWayResponse);
                }
            }

            @Override
            public void onSuccess(TxOtpResendResponse response, Response apiGatewayResponse) {
                if (otpResendResponseCallback != null) {
                    otpResendResponseCallback.onSuccess(response);
                }
            }
        });
    }

    @Override
    public void sendEmailVerificationOtp(String email, final ApiResponseCallback<ApiGateWayResponse> callback) {
        // Long.valueOf needs the stored user id to be a decimal number. A non-numeric or null id
        // throws NumberFormatException before the request is sent; for example, "1042" becomes
        // 1042L.
        EmailVerificationOtpSendRequest emailVerificationOtpSendRequest = EmailVerificationOtpSendRequest.builder()
                .userId(Long.valueOf(konaPaymentDataProvider.getUserBasicData().getUserId()))
                .email(email)
                .build();

        mobilePlatformDao.requestEmailVerificationOtp(emailVerificationOtpSendRequest, new ApiGateWayCallback<ApiGateWayResponse>() {
            @Override
            public void onFailure(ApiGateWayResponse apiGateWayResponse, ApiError error) {
                if (callback != null) {
                    callback.onFailure(apiGateWayResponse);
                }
            }

            @Override
            public void onSuccess(ApiGateWayResponse response, Response apiGatewayResponse) {
                if (callback != null) {
                    callback.onSuccess(response);
                }
            }
        });
    }

    @Override
    public void verifyEmail(EmailVerificationParam emailVerificationParam, final ApiResponseCallback<ApiGateWayResponse> callback) {
        // Builds the request from the stored user id and the caller's email and OTP, under the
        // same numeric-id rule as sendEmailVerificationOtp.
        EmailVerificationRequest emailVerificationRequest = EmailVerificationRequest.builder()
                .userId(Long.valueOf(konaPaymentDataProvider.getUserBasicData().getUserId()))
                .email(emailVerificationParam.getEmail())
                .otp(emailVerificationParam.getOtp())
                .build();

        mobilePlatformDao.verifyEmail(emailVerificationRequest, new ApiGateWayCallback<ApiGateWayResponse>() {
            @Override
            public void onFailure(ApiGateWayResponse apiGateWayResponse, ApiError error) {
                if (callback != null) {
                    callback.onFailure(apiGateWayResponse);
                }
            }

            @Override
            public void onSuccess(ApiGateWayResponse response, Response apiGatewayResponse) {
                if (callback != null) {
                    callback.onSuccess(response);
                }
            }
        });
    }

    @Override
    public void verifyTxOtp(TxOtpVerificationParam otpData, final ApiResponseCallback<TxOtpVerificationResponse> callback) {

        // Renames the param's fields to the request's: txOtp becomes otp, otpRefId becomes
        // otpReferenceNo, and txRefId becomes trxReferenceNumber.
        TxOtpVerificationRequest request = TxOtpVerificationRequest.builder().otp(otpData.getTxOtp()).otpReferenceNo(otpData.getOtpRefId()).
                trxReferenceNumber(otpData.getTxRefId()).build();
        String path = getEndpointPath(otpData.getTxType());
        // Strips one leading slash, so "/api/kona-pay/top-up" becomes "api/kona-pay/top-up". An
        // empty path fails the check and is passed on as is.
        if (path.startsWith("/")) {
            path = path.substring(1);
        }
        // Both the response and the failure are forwarded unchanged, as in the resend methods.
        mobilePlatformDao.verifyTxOtp(path, request, new ApiGateWayCallback<TxOtpVerificationResponse>() {
            @Override
            public void onFailure(ApiGateWayResponse apiGateWayResponse, ApiError error) {
                if (callback != null) {
                    callback.onFailure(apiGateWayResponse);
                }
            }

            @Override
            public void onSuccess(TxOtpVerificationResponse response, Response apiGatewayResponse) {
                if (callback != null) {
                    callback.onSuccess(response);
                }
            }
        });
    }
}

/*
 * Declares the OTP and email verification operations: resending account-digitization and
 * transaction OTPs, verifying a transaction OTP, checking an OTP against an OtpPurpose, and
 * sending and verifying an email OTP. Every method returns void and reports through a callback.
 * checkOtp uses a VoidCallback, whose success carries no payload, while the others receive a typed
 * response or an ApiGateWayResponse.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.dfs.sdk.data.EmailVerificationParam;
import com.bradavio.dfs.sdk.data.TxOtpVerificationParam;
import com.bradavio.dfs.sdk.enums.OtpPurpose;
import com.bradavio.konapayment.sdk.callback.ApiResponseCallback;
import com.bradavio.konapayment.sdk.callback.VoidCallback;
import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;
import com.bradavio.konapayment.sdk.map.client.model.requests.AccountDigitizationResendRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.TxOtpResendRequest;
import com.bradavio.konapayment.sdk.map.client.model.responses.TxOtpResendResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.TxOtpVerificationResponse;

public interface OtpService {

    void accountDigitizationResendOtp(AccountDigitizationResendRequest resendRequest, ApiResponseCallback<TxOtpResendResponse> callback);

    void resendTxOtp(TxOtpResendRequest resendRequest, ApiResponseCallback<TxOtpResendResponse> otpResendResponseCallback);

    void verifyTxOtp(TxOtpVerificationParam otpData, ApiResponseCallback<TxOtpVerificationResponse> callback);

    void checkOtp(String otp, OtpPurpose otpPurpose, VoidCallback callback);

    void sendEmailVerificationOtp(String email, ApiResponseCallback<ApiGateWayResponse> callback);

    void verifyEmail(EmailVerificationParam emailVerificationParam, ApiResponseCallback<ApiGateWayResponse> callback);
}

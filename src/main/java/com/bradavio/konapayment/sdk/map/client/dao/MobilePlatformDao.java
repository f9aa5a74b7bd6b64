/*
 * Declares the HTTP endpoints of a mobile payment backend as a Retrofit 1 interface, from which a
 * RestAdapter generates an implementation that builds one request per call from the annotations
 * and arguments. @Body objects are serialized by the adapter's converter, @Query, @Path and
 * @Header arguments go into the URL or headers, and @Multipart methods send TypedFile and text
 * parts. Every method but getNewXAuthTokenSynchronously returns void and delivers the parsed
 * result or error asynchronously to the callback passed last; that one blocks and returns the raw
 * Response. The interface holds no state, so calls can be issued in any order the server accepts.
 * Several methods share one endpoint and differ only in request or callback type.
 */
package com.bradavio.konapayment.sdk.map.client.dao;

import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;
import com.bradavio.konapayment.sdk.map.client.common.BaseResponse;
import com.bradavio.konapayment.sdk.map.client.enums.BeneficiaryAccountType;
import com.bradavio.konapayment.sdk.map.client.enums.BeneficiaryType;
import com.bradavio.konapayment.sdk.map.client.enums.DepotType;
import com.bradavio.konapayment.sdk.map.client.model.AgentData;
import com.bradavio.konapayment.sdk.map.client.model.CheckRegistrationIdRequest;
import com.bradavio.konapayment.sdk.map.client.model.CustomerData;
import com.bradavio.konapayment.sdk.map.client.model.MerchantData;
import com.bradavio.konapayment.sdk.map.client.model.requests.AccountDetailsRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.AccountDigitizationRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.AccountDigitizationResendRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.AccountOpeningRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.AccountValidationRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.ActivateCardRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.ActivateNonPaymentServiceRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.ActivityProofRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.AgentInfoRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.AgentListByLocationRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.AtcUpdateRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.AvailableAccountListRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.B2bRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.B2mRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.BalanceInquiryRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.BankAsiaBalanceInquiryRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.BankAsiaMiniStatementRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.BecomeMerchantRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.BeftnRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.BeneficiaryCreationRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.BeneficiaryOTPVerifyRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.BillPayRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.BillPayVerifyRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.CardBlockRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.CardDownloadRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.CardExpireRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.CardIssuerCompanyListRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.CardSeTokenListRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.CashAcknowlwdgementRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.CashInRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.CashOutRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.ChangeCredentialRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.ChangeCredentialRequestV2;
import com.bradavio.konapayment.sdk.map.client.model.requests.ChangeDeviceRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.ChangeDeviceRequestV2;
import com.bradavio.konapayment.sdk.map.client.model.requests.ChangeDfsPinRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.ChangeUserInfoRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.ChangeUserStateRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.CheckInRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.ChildAccountListRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.CompleteServiceRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.ConnectHceServiceWithCardSeRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.CreditCardBillPaymentRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.CreditCardBillingInfoRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.CustomerInfoRetrievalRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.DfsCardDownloadRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.DisconnectHceServiceFromCardSeRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.DkycResubmissionRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.Dmo2Request;
import com.bradavio.konapayment.sdk.map.client.model.requests.DmoCreateRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.DmoRedeemRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.DmoVerifyRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.DownloadCardServiceRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.DpoListRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.DpoRedeemRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.DpoSaleByRangeRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.DpoSaleRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.DpoStatusChangeRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.DpoVerifyRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.EmailVerificationOtpSendRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.EmailVerificationRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.FavoriteAgentListRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.FavoriteAgentUpdateRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.FavoriteMerchantListRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.FavoritePaymentRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.FavouriteMerchantUpdateRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.FundTransferRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.GenerateDeviceChangeTokenRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.GenerateDeviceChangeTokenRequestV2;
import com.bradavio.konapayment.sdk.map.client.model.requests.GenerateSetPassTokenRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.GenerateSetPassTokenRequestV2;
import com.bradavio.konapayment.sdk.map.client.model.requests.HceCardRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.IBRegistrationRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.InitializeCardSERequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.InitiateRechargeRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.KonaPayCardDownloadRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.KonaPaySetPinRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.KycDataStatusUpdateRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.KycListInquiryRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.LoginRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.LogoutRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.MFSRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.MerchantInfoRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.MnoBundleRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.MobileKeysReplenishRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.NonDigitizedAccountStatementRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.NotificationRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.P2pRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.ParentPartnerInfoRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.PasswordAuthenticateRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.PaymentRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.PolicyRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.QRGenerateRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.QrCashWithdrawRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.ReadLoyaltyPointRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.ReadLoyaltyPointResponse;
import com.bradavio.konapayment.sdk.map.client.model.requests.ReceivedKycRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.RecipientAccountDetailRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.RegisterCardSeRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.ReloadAllServiceRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.RequisitionRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.ResendActivationDataRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.ResendAuthenticationDataRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.ResetPinRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.ResetWalletRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.RetrieveRNSMessageRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.ServiceListWithShortInfoRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.ServiceRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.ServiceStateChangeRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.SessionCloseRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.SessionStartRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.SetNewPasswordRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.SetNewPasswordRequestV2;
import com.bradavio.konapayment.sdk.map.client.model.requests.SetPinRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.SlimServiceListRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.TokenForOcrRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.TopUpRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.TransactionKeyReplenishRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.TransactionLogInquiryRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.TriggerSessionRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.TxOtpResendRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.TxOtpVerificationRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.UpdateBasicInfoRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.UpdateDeviceInfoRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.UpdateMobileNumberRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.UpdateProfileRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.UserRegistrationRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.VerifyMobileNumberRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.WalletInfoUpdateRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.WalletInitializationRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.WipeSoftSESUKRequest;
import com.bradavio.konapayment.sdk.map.client.model.responses.AccountDetailsResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.AccountListWithBalanceResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.AccountOpeningResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.AccountValidationResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.ActivateCardResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.ActivateNonPaymentServiceResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.AgentListResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.AtcUpdateResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.AvailableAccountListResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.BalanceInquiryResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.BankAsiaBalanceInquiryResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.BankAsiaMiniStatementResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.BankBranchListResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.BankCodeListResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.BeneficiaryListResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.BeneficiaryStatusResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.BillDetailResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.BillPayVerifyResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.BillerListResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.BkashAddBeneficiaryResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.BkashTransactionStatusResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.BranchListResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.CardDownloadResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.CardIssuerCompanyListResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.CardSeInitializationResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.CardSeTokenListResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.ChangeDeviceResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.ChargeInfoResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.CheckAccountStatusResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.ChildAccountListResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.ClearPushNotificationListResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.CompleteServiceResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.CreditCardBillPaymentResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.CreditCardBillingInfoResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.DepotSearchResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.DfsCardDownloadResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.DfsKycListInquiryResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.DfsTransactionLogInquiryResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.DistrictListResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.DownloadServiceRequestResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.DpoListResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.ExternalLimitInquiryResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.FaceMatchingResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.FeeCommissionResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.HceCardResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.IBRegistrationInfo;
import com.bradavio.konapayment.sdk.map.client.model.responses.InitiateRechargeResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.KeyReplenishResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.LimitConfigurationResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.LimitInquiryResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.LocationListResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.LoginBaseResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.LongPollingResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.MerchantAccountListResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.MerchantListResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.MerchantRegistrationStatusResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.MessageBundleResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.MnoBundleResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.MobileKeysReplenishResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.PartnerInfoResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.PolicyResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.PushNotificationListResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.RecipientAccountDetailResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.ReferralEligibilityCheckResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.RegistrationDetailsResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.RegistrationDocumentUploadResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.RegistrationSummaryResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.RetrieveRNSMessageResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.RoutingBankResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.ScanNIDOcrResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.SecurityQuestionResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.ServiceListWithShortInfoResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.ServiceRequestResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.SetPinResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.SlimServiceListResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.TokenForOcrResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.TransactionLogInquiryResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.TriggerSessionResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.TxDetailsInfoResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.TxOtpResendResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.TxOtpVerificationResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.TxResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.UserAccountResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.UserActivityListResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.UserInfoResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.UserKYCInfoResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.UserRegistrationResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.UserStatusInfoResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.VerifyDmoResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.VerifyDpoResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.WalletInfoUpdateResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.WalletInitializationResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiCallback;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiGateWayCallback;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.LoginApiCallback;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.QRGenerateResponse;

import java.util.List;
import java.util.Map;

import retrofit.client.Response;
import retrofit.http.Body;
import retrofit.http.DELETE;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.Headers;
import retrofit.http.Multipart;
import retrofit.http.POST;
import retrofit.http.PUT;
import retrofit.http.Part;
import retrofit.http.Path;
import retrofit.http.Query;
import retrofit.http.QueryMap;
import retrofit.mime.TypedFile;

/**
 * Declares requests only; the base URL, converter, error handling and any headers common to all
 * calls come from the RestAdapter that builds the implementation, so every path here is relative
 * and starts with a slash. Retrofit 1 rejects a void method whose last parameter is not a
 * Callback, so each callback type used here has to implement retrofit.Callback for the interface
 * to be accepted.
 */
public interface MobilePlatformDao {
    /**
     * Adds a fixed requestType header naming the verb on top of the method annotation;
     * rejectToExtend is the only other method with this pair. The path sits under secure-filter,
     * as do getAccountDetails, syncCardDownload, replenishKeySet and doCardBlock.
     */
    @Headers("requestType: POST")
    @POST("/secure-filter/api/atc/update")
    void updateAtc(@Body AtcUpdateRequest atcUpdateRequest, ApiGateWayCallback<AtcUpdateResponse> callback);

    //login
    @POST("/api/login")
    void login(@Body final LoginRequest loginRequest, LoginApiCallback<LoginBaseResponse> apiCallback);

    /**
     * Sends only the request body. Login just above reports through a
     * LoginApiCallback<LoginBaseResponse>, but this result arrives as a plain ApiGateWayResponse,
     * so no login-specific response handling applies.
     */
    @POST("/api/logout")
    void logout(@Body LogoutRequest logoutRequest, ApiGateWayCallback<ApiGateWayResponse> apiCallback);

    /**
     * Carries the same static requestType: POST header as updateAtc and reaches the card service
     * through the external prefix; the path is fixed, so the card to act on has to be named inside
     * CardExpireRequest.
     */
    @Headers("requestType: POST")
    @POST("/api/external/cis/api/card/rejectExpiryDateExtension")
    void rejectToExtend(@Body CardExpireRequest cardExpireRequest, ApiGateWayCallback<ApiGateWayResponse> apiCallback);

    //accountlist and balance
    @GET("/api/bank-branch-info/get-branch-list")
    void getAllBranchList(@QueryMap Map<String, String> params, ApiGateWayCallback<BankBranchListResponse> callback);

    /**
     * The transfer type becomes a single URL-encoded path segment: a value such as a/b is sent as
     * a%2Fb rather than adding a path level, and a space becomes %20. A null argument makes
     * Retrofit throw IllegalArgumentException before any request is sent.
     */
    @GET("/api/bank-info/bank-code-list/{transferType}")
    void getAllBankList(@Path("transferType") String transferType, ApiGateWayCallback<BankCodeListResponse> callback);

    /**
     * The bank code fills the {bank_code} segment under the same encoding and null rule as
     * getAllBankList. Nothing here links it to getAllBranchList, whose query map the caller fills
     * freely.
     */
    @GET("/api/bank-branch-info/district-list-by-bank-code/{bank_code}")
    void getAllDistrictList(@Path("bank_code") String bankCode, ApiGateWayCallback<DistrictListResponse> callback);

    /**
     * Posts a BalanceInquiryRequest and gets the same BalanceInquiryResponse type that
     * inquiryChildBalanceInfo returns, so code reading either result can share one parser.
     */
    @POST("/api/getBalanceList")
    void getBalanceList(@Body BalanceInquiryRequest balanceInquiryRequest, ApiGateWayCallback<BalanceInquiryResponse> callback);

    /**
     * Uses the secure-filter prefix and a v2 kona-pay path. The account named in the request body
     * decides which details come back, while getAvailableAccountList and getAccountListWithBalance
     * return lists instead.
     */
    @POST("/secure-filter/api/kona-pay/v2/getAccountDetails")
    void getAccountDetails(@Body AccountDetailsRequest accountDetailsRequest, ApiGateWayCallback<AccountDetailsResponse> apiCallback);

    //registrations
    @POST("/user/register")
    void registerWalletUser(@Body UserRegistrationRequest request, @Header("X-KM-UserId") String msisdn,
            ApiGateWayCallback<UserRegistrationResponse> callback);

    /**
     * Posts to /api/user/register with the same path, body and callback types as
     * customerSelfRegistration. registerWalletUser above posts to /user/register without the api
     * prefix and adds the MSISDN in an X-KM-UserId header; this variant sends no header, so any
     * user identity has to travel in the body.
     */
    @POST("/api/user/register")
    void registerDFSUser(@Body UserRegistrationRequest request, ApiGateWayCallback<UserRegistrationResponse> callback);

    /**
     * The method name and the endpoint name differ: this posts to the verifyMobileNumber path.
     * Both this call and updateMobileNumber return only the generic ApiGateWayResponse.
     */
    @POST("/api/wallet/verifyMobileNumber")
    void generateMobileNumberChangeToken(@Body VerifyMobileNumberRequest request, ApiGateWayCallback<ApiGateWayResponse> callback);

    /**
     * Takes its own UpdateMobileNumberRequest and no header, so every input the server needs has
     * to be set inside the request object.
     */
    @POST("/api/wallet/updateMobileNumber")
    void updateMobileNumber(@Body UpdateMobileNumberRequest request, ApiGateWayCallback<ApiGateWayResponse> callback);

    /**
     * Opens a bank account through the ekyc path and returns AccountOpeningResponse;
     * uploadDocument posts files under the same /api/ekyc prefix.
     */
    @POST("/api/ekyc/open-bank-account")
    void createAccount(@Body AccountOpeningRequest accountOpeningRequest, ApiGateWayCallback<AccountOpeningResponse> callback);

    /**
     * First of two setPin overloads. Java picks it when the argument is a KonaPaySetPinRequest,
     * sending it to the plain USSD path and yielding a generic ApiGateWayResponse.
     */
    @POST("/api/user/ussd/set-pin")
    void setPin(@Body KonaPaySetPinRequest konaPaySetPinRequest, ApiGateWayCallback<ApiGateWayResponse> apiCallback);

    /**
     * Second setPin overload, picked for a SetPinRequest. It posts under the dfs prefix and
     * returns a typed SetPinResponse, so changing the argument's class silently changes both the
     * endpoint and the result type.
     */
    @POST("/api/dfs/user/ussd/set-pin")
    void setPin(@Body SetPinRequest setPinRequest, ApiGateWayCallback<SetPinResponse> apiCallback);

    //Card Management
    @POST("/api/wallet/deleteWallet")
    void resetWallet(@Body ResetWalletRequest request, ApiGateWayCallback<ApiGateWayResponse> callback);

    /**
     * getServiceSlimList and getServiceList have identical path, body and callback types, so they
     * produce the same request on the wire. Any slim-versus-full distinction has to come from
     * fields set in CardIssuerCompanyListRequest.
     */
    @POST("/wallet/getServiceList")
    void getServiceSlimList(@Body CardIssuerCompanyListRequest request,
            ApiGateWayCallback<CardIssuerCompanyListResponse> callback);

    /**
     * Same request as getServiceSlimList. Its path lacks the /api prefix that
     * getServiceListWithShortInfo uses.
     */
    @POST("/wallet/getServiceList")
    void getServiceList(@Body CardIssuerCompanyListRequest request,
            ApiGateWayCallback<CardIssuerCompanyListResponse> callback);

    /**
     * Reports through ApiCallback rather than ApiGateWayCallback, the same callback family as the
     * BaseResponse-returning card SE calls.
     */
    @POST("/api/wallet/services/all")
    void getServiceListWithShortInfo(@Body ServiceListWithShortInfoRequest request, ApiCallback<ServiceListWithShortInfoResponse> callback);

    /**
     * The Long is sent as decimal text in X-If-Modified-Since, so 1500 goes out as 1500. A null
     * value drops the header entirely, because Retrofit skips headers whose value is null. The
     * header comes before the body in the parameter list, which Retrofit allows because only the
     * callback has to be last.
     */
    @POST("/api/wallet/services/slim/diff")
    void getSlimServicesDiff(@Header("X-If-Modified-Since") Long ifModifiedSince, @Body SlimServiceListRequest slimServiceListRequest, ApiCallback<SlimServiceListResponse> callback);

    /**
     * Returns the favourite merchant list as MerchantListResponse. The four calls after it change
     * favourites through sibling paths under /api/external/favorite-merchant.
     */
    @POST("/api/external/favorite-merchant/list")
    void getFavoriteMerchantList(@Body FavoriteMerchantListRequest request, ApiGateWayCallback<MerchantListResponse> apiCallback);

    /**
     * Saves a favourite payment. deleteFavoritePayment takes the same FavoritePaymentRequest type
     * and differs only in the /delete suffix.
     */
    @POST("/api/external/favorite-merchant/payment")
    void addFavoritePayment(@Body FavoritePaymentRequest favoritePaymentRequest, ApiGateWayCallback<ApiGateWayResponse> apiCallback);

    /**
     * Adding and removing a favourite merchant share FavouriteMerchantUpdateRequest and differ
     * only in the /delete suffix of the path.
     */
    @POST("/api/external/favorite-merchant")
    void addMerchantToFavorite(@Body FavouriteMerchantUpdateRequest request, ApiGateWayCallback<ApiGateWayResponse> apiCallback);

    /**
     * Deletion goes out as a POST to a /delete path, not as an HTTP DELETE; removeBeneficiary is
     * the only method here that uses the DELETE verb.
     */
    @POST("/api/external/favorite-merchant/delete")
    void removeMerchantFromFavorite(@Body FavouriteMerchantUpdateRequest request, ApiGateWayCallback<ApiGateWayResponse> apiCallback);

    /**
     * Mirrors addFavoritePayment, with the same body type and a /delete suffix.
     */
    @POST("/api/external/favorite-merchant/payment/delete")
    void deleteFavoritePayment(@Body FavoritePaymentRequest favoritePaymentRequest, ApiGateWayCallback<ApiGateWayResponse> apiCallback);

    /**
     * Posts a WipeSoftSESUKRequest and gets back only the generic gateway response.
     */
    @POST("/api/wallet/wipeSoftSe")
    void wipeTransactionCredentialsForSoftSE(@Body WipeSoftSESUKRequest wipeSoftSESUKRequest, ApiGateWayCallback<ApiGateWayResponse> callback);

    /**
     * Counterpart path to connectHceServiceWithCardSe. That method posts to copy-hce-to-card-se
     * and this one to disconnect-hce-from-card-se; both live under /api/card-copy and both answer
     * through ApiCallback<BaseResponse>.
     */
    @POST("/api/card-copy/disconnect-hce-from-card-se")
    void disconnectHceServiceFromCardSe(@Body DisconnectHceServiceFromCardSeRequest request, ApiCallback<BaseResponse> callback);

    // wallet related
    @POST("/api/wallet/initializeCardSE")
    void initializeCardSE(@Body InitializeCardSERequest initializeCardSERequest,
            ApiGateWayCallback<CardSeInitializationResponse> callback);

    /**
     * Shares the deviceChange endpoint and header with the deprecated generateSecurityToken; only
     * the request class differs, so the wire body is whatever each class serializes to. The MSISDN
     * goes in X-KM-UserId and is left off when null.
     */
    @POST("/api/wallet/generateAuthCode/deviceChange")
    void generateSecurityTokenV2(@Body GenerateDeviceChangeTokenRequestV2 request,
            @Header("X-KM-UserId") String msisdn, ApiGateWayCallback<ApiGateWayResponse> callback);

    /**
     * Shares path, header and ChangeDeviceResponse with changeDevice; only the body class differs.
     */
    @POST("/api/wallet/changeDevice")
    void changeDeviceV2(@Body ChangeDeviceRequestV2 request, @Header("X-KM-UserId") String msisdn,
            ApiGateWayCallback<ChangeDeviceResponse> callback);

    @POST("/api/wallet/generateAuthCode/deviceChange")
    @Deprecated
    void generateSecurityToken(@Body GenerateDeviceChangeTokenRequest request, @Header("X-KM-UserId") String msisdn,
            ApiGateWayCallback<ApiGateWayResponse> callback);

    /**
     * Not marked deprecated, unlike generateSecurityToken, although it shares its endpoint with
     * changeDeviceV2. Its header parameter is named userId but fills the same X-KM-UserId header
     * that the other variants fill with an MSISDN.
     */
    @POST("/api/wallet/changeDevice")
    void changeDevice(@Body ChangeDeviceRequest changeDeviceRequest, @Header("X-KM-UserId") String userId,
            ApiGateWayCallback<ChangeDeviceResponse> callback);

    /**
     * Resends activation data. resendAuthenticationData posts to /api/user/resendData with its own
     * request type, so the two are separate endpoints despite their similar names.
     */
    @POST("/api/user/resendActivationData")
    void resendActivationData(@Body ResendActivationDataRequest resendActivationDataRequest, ApiGateWayCallback<ApiGateWayResponse> callback);

    /**
     * Posts updated device details and returns only the generic gateway response.
     */
    @POST("/api/device/update-device-info")
    void updateDeviceInfo(@Body UpdateDeviceInfoRequest updateDeviceInfoRequest, ApiGateWayCallback<ApiGateWayResponse> apiCallback);

    /**
     * Both arguments become query values in declared order, so locale en and wspId 7 give
     * ?locale=en&wspId=7. A null argument is left out of the query string rather than sent empty.
     */
    @GET("/api/wspSecurityQuestionsForWallet")
    void getSecurityQuestions(@Query("locale") String locale, @Query("wspId") String wspId,
            ApiGateWayCallback<SecurityQuestionResponse> callback);

    // token manipulation
    @GET("/api/refreshToken")
    void fetchNewXAuthToken(@Header("X-KM-REFRESH-TOKEN") String refreshToken,
            ApiGateWayCallback<ApiGateWayResponse> callback);

    /**
     * Same endpoint and header as fetchNewXAuthToken above, but with no callback it runs on the
     * calling thread and blocks until the server answers, then returns the raw Response; keep it
     * off threads that must stay responsive. In Retrofit 1, a network failure or a non-2xx status
     * reaches the caller as a thrown RetrofitError instead of a callback.
     */
    @GET("/api/refreshToken")
    Response getNewXAuthTokenSynchronously(@Header("X-KM-REFRESH-TOKEN") String refreshToken);

    // transactions
    @POST("/api/dfs/topUp")
    void topUp(@Body TopUpRequest topUpRequest,
            ApiGateWayCallback<TxResponse> callback);

    /**
     * Starts a wallet recharge and returns InitiateRechargeResponse, not the TxResponse that topUp
     * and the other dfs money movements return.
     */
    @POST("/api/dfs/wallet/recharge/initiate")
    void initiateRecharge(@Body InitiateRechargeRequest initiateRechargeRequest,
            ApiGateWayCallback<InitiateRechargeResponse> callback);

    /**
     * dpoRedeem, dmoCreate and dmoRedeem all resolve to TxResponse, while the dpo and dmo verify
     * calls return their own VerifyDpoResponse and VerifyDmoResponse.
     */
    @POST("/api/dfs/dpo/redeem")
    void dpoRedeem(@Body DpoRedeemRequest dpoRedeemRequest,
            ApiGateWayCallback<TxResponse> callback);

    /**
     * Creates a dmo transaction under /api/dfs/dmo; performDMO2 posts to the separate
     * /api/dfs/app/dmo2 path with Dmo2Request.
     */
    @POST("/api/dfs/dmo/create")
    void dmoCreate(@Body DmoCreateRequest dmoCreateRequest,
            ApiGateWayCallback<TxResponse> callback);

    /**
     * The dpo verify step returns VerifyDpoResponse rather than a transaction result.
     */
    @POST("/api/dfs/dpo/verify")
    void dpoVerify(@Body DpoVerifyRequest dpoVerifyRequest,
            ApiGateWayCallback<VerifyDpoResponse> callback);

    /**
     * The matching dmo verify call, with its own VerifyDmoResponse.
     */
    @POST("/api/dfs/dmo/verify")
    void dmoVerify(@Body DmoVerifyRequest dmoVerifyRequest,
            ApiGateWayCallback<VerifyDmoResponse> callback);

    /**
     * Redeems under the dmo path and resolves to the shared TxResponse.
     */
    @POST("/api/dfs/dmo/redeem")
    void dmoRedeem(@Body DmoRedeemRequest dmoRedeemRequest,
            ApiGateWayCallback<TxResponse> callback);

    /**
     * cashIn and cashOut differ only in request class and the last path segment; both resolve to
     * TxResponse.
     */
    @POST("/api/dfs/cash-in")
    void cashIn(@Body CashInRequest cashInRequest, ApiGateWayCallback<TxResponse> callback);

    /**
     * Counterpart of cashIn, with CashOutRequest posted to the cash-out segment.
     */
    @POST("/api/dfs/cash-out")
    void cashOut(@Body CashOutRequest cashOutRequest, ApiGateWayCallback<TxResponse> callback);

    /**
     * makePayment and makeKonaPayPayment take the same PaymentRequest class but post to
     * /api/dfs/app/purchase and /api/kona-pay/qr/purchase respectively. The method chosen picks
     * the backend route while the body stays the same.
     */
    @POST("/api/dfs/app/purchase")
    void makePayment(@Body PaymentRequest paymentRequest, ApiGateWayCallback<TxResponse> callback);

    @POST("/api/kona-pay/qr/purchase")
    void makeKonaPayPayment(@Body PaymentRequest paymentRequest, ApiGateWayCallback<TxResponse> callback);

    /**
     * QRGenerateResponse is imported from the callback package rather than the responses package
     * used by the other result types, so look there when changing its fields.
     */
    @POST("/api/merchant/generate-merchant-qr")
    void generateQR(@Body QRGenerateRequest request, ApiGateWayCallback<QRGenerateResponse> callback);

    /**
     * QR cash withdrawal runs under /api/kona-pay/qr, like makeKonaPayPayment, and resolves to
     * TxResponse.
     */
    @POST("/api/kona-pay/qr/withdraw-cash")
    void makeQrCashWithdraw(@Body QrCashWithdrawRequest request, ApiGateWayCallback<TxResponse> callback);

    /**
     * The four fundTransfer methods share FundTransferRequest and TxResponse and differ only in
     * the last path segment: w2w, w2a, a2w or a2a. That segment is fixed by which method is
     * called, whatever the body holds.
     */
    @POST("/api/kona-pay/transfer-fund/w2w")
    void fundTransferW2W(@Body FundTransferRequest request, ApiGateWayCallback<TxResponse> callback);

    /**
     * Same request class as fundTransferW2W, sent to the w2a segment.
     */
    @POST("/api/kona-pay/transfer-fund/w2a")
    void fundTransferW2A(@Body FundTransferRequest request, ApiGateWayCallback<TxResponse> callback);

    /**
     * Same request class, sent to the a2w segment.
     */
    @POST("/api/kona-pay/transfer-fund/a2w")
    void fundTransferA2W(@Body FundTransferRequest request, ApiGateWayCallback<TxResponse> callback);

    /**
     * Last of the four transfer segments. mfsTransfer and performBeftnRtgsFundTransfer use a
     * fifth, transfer-fund/other.
     */
    @POST("/api/kona-pay/transfer-fund/a2a")
    void fundTransferA2A(@Body FundTransferRequest request, ApiGateWayCallback<TxResponse> callback);

    /**
     * Pays a credit card bill and returns CreditCardBillPaymentResponse. getCreditCardBillingInfo
     * below fetches the billing data from credit-card/validate.
     */
    @POST("/api/kona-pay/credit-card/bill-pay")
    void payCreditCardBill(@Body CreditCardBillPaymentRequest request,
            ApiGateWayCallback<CreditCardBillPaymentResponse> callback);

    /**
     * The method name says billing info and the path ends in validate. The response type,
     * CreditCardBillingInfoResponse, follows the method name.
     */
    @POST("/api/kona-pay/credit-card/validate")
    void getCreditCardBillingInfo(@Body CreditCardBillingInfoRequest request,
            ApiGateWayCallback<CreditCardBillingInfoResponse> callback);

    /**
     * Uses the same TopUpRequest class as topUp but posts to /api/kona-pay/top-up instead of
     * /api/dfs/topUp, so one request object can be routed either way.
     */
    @POST("/api/kona-pay/top-up")
    void topUpByKonaPay(@Body TopUpRequest topUpRequest, ApiGateWayCallback<TxResponse> callback);

    /**
     * The method name says services and the path says reloadAllCards; only the generic gateway
     * response comes back.
     */
    @POST("/api/wallet/reloadAllCards")
    void reloadAllService(@Body ReloadAllServiceRequest reloadAllServiceRequest,
            ApiGateWayCallback<ApiGateWayResponse> callback);

    /**
     * Returns HceCardResponse for the card connected through card-copy.
     * getConnectedCardSeTokenList covers the card SE token side under the same prefix.
     */
    @POST("/api/card-copy/get-connected-card")
    void getConnectedHceCard(@Body HceCardRequest hceCardReq,
            ApiGateWayCallback<HceCardResponse> callback);

    /**
     * b2mToChild posts under /api/dfs/app, while b2bToChild and b2bToParent post directly under
     * /api/dfs. The two b2b calls share B2bRequest and differ only in the to-child or to-parent
     * path.
     */
    @POST("/api/dfs/app/b2m/child")
    void b2mToChild(@Body B2mRequest b2mRequest,
            ApiGateWayCallback<TxResponse> callback);

    /**
     * Same B2bRequest as b2bToParent below; only the path suffix differs.
     */
    @POST("/api/dfs/b2b-to-child")
    void b2bToChild(@Body B2bRequest b2bRequest,
            ApiGateWayCallback<TxResponse> callback);

    /**
     * Parent-direction counterpart of b2bToChild; both resolve to TxResponse.
     */
    @POST("/api/dfs/b2b-to-parent")
    void b2bToParent(@Body B2bRequest b2bRequest,
            ApiGateWayCallback<TxResponse> callback);

    /**
     * p2pTransaction and referralTransaction send the same P2pRequest class to different paths, so
     * a referral is told apart by endpoint rather than by request type.
     */
    @POST("/api/dfs/p2p")
    void p2pTransaction(@Body P2pRequest p2pRequest,
            ApiGateWayCallback<TxResponse> callback);

    /**
     * Posts a P2pRequest to refer-with-transaction, so the body built for p2pTransaction fits here
     * unchanged.
     */
    @POST("/api/dfs/refer-with-transaction")
    void referralTransaction(@Body P2pRequest p2pRequest,
            ApiGateWayCallback<TxResponse> callback);

    /**
     * Two changePin overloads share /wallet/changePin. Java picks this deprecated one for a
     * ChangeCredentialRequest, answered through ApiCallback<BaseResponse>, and the other for a
     * ChangeCredentialRequestV2, answered through ApiGateWayCallback.
     */
    @POST("/wallet/changePin")
    @Deprecated
    void changePin(@Body ChangeCredentialRequest changeCredentialRequest, ApiCallback<BaseResponse> callback);

    /**
     * Uses PUT instead of POST; the body is still serialized by the converter as it would be for a
     * POST.
     */
    @PUT("/api/dfs/user/reset-pin")
    void reSetPin(@Body ResetPinRequest resetPinRequest,
            ApiGateWayCallback<ApiGateWayResponse> callback);

    /**
     * Deprecated, and shares /wallet/setNewPin with setNewPasswordV2; only the body class differs.
     * The method name speaks of a password while the path speaks of a PIN.
     */
    @Deprecated
    @POST("/wallet/setNewPin")
    void setNewPassword(@Body SetNewPasswordRequest setNewPasswordRequest, ApiGateWayCallback<ApiGateWayResponse> callback);

    /**
     * The non-deprecated setNewPin variant; the request class alone separates it from
     * setNewPassword.
     */
    @POST("/wallet/setNewPin")
    void setNewPasswordV2(@Body SetNewPasswordRequestV2 setNewPasswordRequestV2,
            ApiGateWayCallback<ApiGateWayResponse> callback);

    /**
     * The MSISDN fills the {msisdn} segment with URL encoding, so +123 is sent as %2B123, and a
     * null value throws IllegalArgumentException before sending. The change itself goes in the
     * body of a PUT.
     */
    @PUT("/api/dfs/user/{msisdn}/change-pin")
    void dfsChangePin(@Path("msisdn") String msisdn, @Body ChangeDfsPinRequest changeDfsPinRequest,
            ApiGateWayCallback<ApiGateWayResponse> callback);

    /**
     * Both email calls use PUT under /api/user and return only the gateway response.
     */
    @PUT("/api/user/verify-email")
    void verifyEmail(@Body EmailVerificationRequest emailVerificationRequest, ApiGateWayCallback<ApiGateWayResponse> apiCallback);

    /**
     * Requests an email verification OTP through its own request class; verifyEmail takes a
     * separate EmailVerificationRequest.
     */
    @PUT("/api/user/send-email-verification-otp")
    void requestEmailVerificationOtp(@Body EmailVerificationOtpSendRequest emailVerificationOtpSendRequest,
            ApiGateWayCallback<ApiGateWayResponse> apiCallback);

    /**
     * The changePin overload picked for a ChangeCredentialRequestV2; its result arrives as
     * ApiGateWayResponse rather than BaseResponse.
     */
    @POST("/wallet/changePin")
    void changePin(@Body ChangeCredentialRequestV2 changeCredentialRequest, ApiGateWayCallback<ApiGateWayResponse> apiCallback);

    /**
     * generateSetPassToken and generateSetPassTokenV2 post to one path and differ only in request
     * class; neither is marked deprecated.
     */
    @POST("/api/wallet/generate-set-pass-token")
    void generateSetPassToken(@Body GenerateSetPassTokenRequest request, ApiGateWayCallback<ApiGateWayResponse> callback);

    /**
     * V2 request class to the same generate-set-pass-token endpoint.
     */
    @POST("/api/wallet/generate-set-pass-token")
    void generateSetPassTokenV2(@Body GenerateSetPassTokenRequestV2 request, ApiGateWayCallback<ApiGateWayResponse> callback);

    /**
     * The method name says password authentication while the path is the wallet login endpoint,
     * separate from login's /api/login. The result comes through ApiCallback<BaseResponse> rather
     * than LoginApiCallback.
     */
    @POST("/api/wallet/login")
    void passwordAuthenticate(@Body PasswordAuthenticateRequest passwordAuthenticateRequest, ApiCallback<BaseResponse> callback);

    /**
     * Both activityProof variants are deprecated, take the same ActivityProofRequest and differ
     * only in path: /api/activityproof versus /api/wallet/v2/activityproof.
     */
    @Deprecated
    @POST("/api/activityproof")
    void activityProof(@Body ActivityProofRequest activityProofRequest,
            ApiCallback<BaseResponse> callback);

    /**
     * The v2 path variant; same request and ApiCallback<BaseResponse> as activityProof.
     */
    @Deprecated
    @POST("/api/wallet/v2/activityproof")
    void activityProofV2(@Body ActivityProofRequest activityProofRequest,
            ApiCallback<BaseResponse> callback);

    /**
     * Lists card SE tokens connected through card-copy and returns CardSeTokenListResponse.
     */
    @POST("/api/card-copy/get-connected-cardse-token")
    void getConnectedCardSeTokenList(@Body CardSeTokenListRequest cardSeTokenListReq,
            ApiGateWayCallback<CardSeTokenListResponse> callback);


    /**
     * triggerSession and triggerSessionLongPolling take the same TriggerSessionRequest but post to
     * different paths and return different types, TriggerSessionResponse and LongPollingResponse.
     */
    @POST("/api/wallet/trigger-session")
    void triggerSession(@Body TriggerSessionRequest triggerSessionRequest,
            ApiGateWayCallback<TriggerSessionResponse> callback);

    /**
     * Posted under /api/map rather than /api/wallet; no other path here uses that prefix.
     */
    @POST("/api/map/triggerSessionLongPolling")
    void triggerSessionLongPolling(@Body TriggerSessionRequest triggerSessionRequest,
            ApiGateWayCallback<LongPollingResponse> callback);

    /**
     * Initializes the wallet and returns WalletInitializationResponse; initializeCardSE performs
     * the card SE step under the same /api/wallet prefix.
     */
    @POST("/api/wallet/initializeWallet")
    void initializeWallet(@Body WalletInitializationRequest walletInitializationRequest,
            ApiGateWayCallback<WalletInitializationResponse> callback);


    /**
     * Answers through ApiCallback<BaseResponse>, like registerCardSe and
     * disconnectHceServiceFromCardSe.
     */
    @POST("/api/card-copy/copy-hce-to-card-se")
    void connectHceServiceWithCardSe(@Body ConnectHceServiceWithCardSeRequest request,
            ApiCallback<BaseResponse> callback);

    /**
     * Registers a card SE under /api/wallet; its result is the shared BaseResponse.
     */
    @POST("/api/wallet/registerCardSE")
    void registerCardSe(@Body RegisterCardSeRequest request,
            ApiCallback<BaseResponse> callback);

    /**
     * downloadKonaPayCard, downloadDfsCard and digitizeAccount post to different paths but all
     * resolve to DfsCardDownloadResponse, so one result handler can serve all three.
     */
    @POST("/api/cards/download")
    void downloadKonaPayCard(@Body KonaPayCardDownloadRequest request,
            ApiGateWayCallback<DfsCardDownloadResponse> callback);

    /**
     * Uses the secure-filter prefix and returns CardDownloadResponse, a different type from the
     * DfsCardDownloadResponse of the other download calls.
     */
    @POST("/secure-filter/wallet/downloadCard")
    void syncCardDownload(@Body CardDownloadRequest request,
            ApiGateWayCallback<CardDownloadResponse> callback);

    /**
     * activateCardSe, activateCardHce and activateCard share ActivateCardRequest, the X-CardId
     * header and ActivateCardResponse. They differ only in path, and the HCE variant alone sits
     * under /api/rm. A null card id omits X-CardId.
     */
    @POST("/api/wallet/activateCard/se")
    void activateCardSe(@Body ActivateCardRequest request,
            @Header("X-CardId") String cardIdFull,
            ApiGateWayCallback<ActivateCardResponse> callback);

    /**
     * The HCE variant goes through the /api/rm prefix, like closeSession and
     * retrieveMessageSecurely.
     */
    @POST("/api/rm/wallet/activateCard/hce")
    void activateCardHce(@Body ActivateCardRequest request,
            @Header("X-CardId") String cardIdFull,
            ApiGateWayCallback<ActivateCardResponse> callback);

    /**
     * Unsuffixed activation path; same body, header and response as the SE and HCE variants.
     */
    @POST("/api/wallet/activateCard")
    void activateCard(@Body ActivateCardRequest request,
            @Header("X-CardId") String cardIdFull,
            ApiGateWayCallback<ActivateCardResponse> callback);

    /**
     * Posts the log query as a body. inquiryDfsTransactionLog below instead sends its filter as
     * one searchParams query string and returns a different response type.
     */
    @POST("/api/service/transactionLog")
    void inquiryTransactionLog(@Body TransactionLogInquiryRequest transactionLogInquiryRequest,
            ApiGateWayCallback<TransactionLogInquiryResponse> callback);

    /**
     * The searchParams string is URL-encoded into a single query value, so text such as a=1 is
     * sent as a%3D1 and cannot add extra parameters; a null value omits the parameter.
     */
    @GET("/api/dfs/user/get-transaction-history")
    void inquiryDfsTransactionLog(@Query("searchParams") String searchParams,
            ApiGateWayCallback<DfsTransactionLogInquiryResponse> callback);

    /**
     * The enum is sent as its toString text, and the Double and Integer values as decimal text, so
     * latitude 23.5 with pageSize 20 gives latitude=23.5&pageSize=20. A null argument is dropped
     * from the query, so leaving out the coordinates sends a search without them.
     */
    @GET("/api/syscore/depot/search")
    void searchDepotList(@Query("depotType") DepotType depotType,
            @Query("latitude") Double latitude,
            @Query("longitude") Double longitude,
            @Query("pageIndex") Integer pageIndex,
            @Query("pageSize") Integer pageSize,
            ApiGateWayCallback<DepotSearchResponse> callback);

    /**
     * createBeneficiary and the bkash beneficiaryRequest, beneficiaryStatus and
     * beneficiaryOTPGenerate calls all post a BeneficiaryCreationRequest, so one object can be
     * passed to each. Only beneficiaryOTPVerify takes its own request type.
     */
    @POST("/api/beneficiary/create")
    void createBeneficiary(@Body BeneficiaryCreationRequest request, ApiGateWayCallback<ApiGateWayResponse> callback);

    /**
     * The only DELETE here. The Long id is written into the path as decimal text, so 42 gives
     * /api/beneficiary/remove/42, and a null id throws IllegalArgumentException before any
     * request.
     */
    @DELETE("/api/beneficiary/remove/{id}")
    void removeBeneficiary(@Path("id") Long id, ApiGateWayCallback<ApiGateWayResponse> callback);

    /**
     * All five filters are optional query values. Nulls are dropped, enums are sent as their
     * toString text and productId as decimal text, so passing only userId sends only userId.
     */
    @GET("/api/beneficiary/find")
    void searchBeneficiaryList(@Query("userId") String userId,
            @Query("beneficiaryType") BeneficiaryType beneficiaryType, @Query("productId") Long productId,
            @Query("beneficiaryAccountNo") String beneficiaryAccountNo, @Query("beneficiaryAccountType") BeneficiaryAccountType beneficiaryAccountType,
            ApiGateWayCallback<BeneficiaryListResponse> callback);

    /**
     * Posts to the bkash check-request path. beneficiaryStatus below takes the same body and reads
     * BeneficiaryStatusResponse from check-status.
     */
    @POST("/api/beneficiary/bkash/check-request")
    void beneficiaryRequest(@Body BeneficiaryCreationRequest request,
            ApiGateWayCallback<ApiGateWayResponse> callback);

    /**
     * Same body as beneficiaryRequest; only the check-status path and the typed result differ.
     */
    @POST("/api/beneficiary/bkash/check-status")
    void beneficiaryStatus(@Body BeneficiaryCreationRequest request,
            ApiGateWayCallback<BeneficiaryStatusResponse> callback);

    /**
     * Generates the OTP under the generic beneficiary path, not the bkash one, yet its verify
     * counterpart returns BkashAddBeneficiaryResponse.
     */
    @POST("/api/beneficiary/generate-otp")
    void beneficiaryOTPGenerate(@Body BeneficiaryCreationRequest request,
            ApiGateWayCallback<ApiGateWayResponse> callback);

    /**
     * Verifies the OTP and saves in one call to verify-otp-and-save, taking
     * BeneficiaryOTPVerifyRequest instead of the shared creation request.
     */
    @POST("/api/beneficiary/verify-otp-and-save")
    void beneficiaryOTPVerify(@Body BeneficiaryOTPVerifyRequest request, ApiGateWayCallback<BkashAddBeneficiaryResponse> apiCallback);

    // the prefix is inserted into the path unencoded
    @POST("/{tx-api-prefix}/validate/trx-otp")
    void verifyTxOtp(@Path(value = "tx-api-prefix", encode = false) String txApiPrefix,
            @Body TxOtpVerificationRequest txOtpRequest,
            ApiGateWayCallback<TxOtpVerificationResponse> callback);

    /**
     * resendTxOtp and accountDigitizationResendOtp both return TxOtpResendResponse but post
     * different request types to separate resend paths, trx-otp and digitization-otp.
     */
    @POST("/api/kona-pay/resend/trx-otp")
    void resendTxOtp(@Body TxOtpResendRequest request,
            ApiGateWayCallback<TxOtpResendResponse> callback);

    /**
     * Digitization OTP resend; its result type matches resendTxOtp.
     */
    @POST("/api/kona-pay/resend/digitization-otp")
    void accountDigitizationResendOtp(@Body AccountDigitizationResendRequest request,
            ApiGateWayCallback<TxOtpResendResponse> callback);

    /**
     * mfsTransfer and performBeftnRtgsFundTransfer post to the same transfer-fund/other path with
     * different request classes, MFSRequest and BeftnRequest, so the server sees only what each
     * one serializes.
     */
    @POST("/api/kona-pay/transfer-fund/other")
    void mfsTransfer(@Body MFSRequest request,
            ApiGateWayCallback<TxResponse> callback);

    /**
     * As with getSlimServicesDiff, a null ifModifiedSince drops the X-If-Modified-Since header and
     * a null locale drops the query value. Results arrive through ApiCallback.
     */
    @GET("/api/error_code_message")
    void getMessageBundle(@Header("X-If-Modified-Since") Long ifModifiedSince, @Query("locale") String locale,
            ApiCallback<MessageBundleResponse> callback);

    /**
     * Payment and non-payment state changes share ServiceStateChangeRequest and the X-CardId
     * header and differ only in the request versus nonpayment path segment.
     */
    @POST("/api/service/changeservicestate/request")
    void requestForPaymentServiceStateChange(@Body ServiceStateChangeRequest request, @Header("X-CardId") String cardIdFull,
            ApiGateWayCallback<ApiGateWayResponse> callback);

    /**
     * Non-payment counterpart; a null card id omits X-CardId here too.
     */
    @POST("/api/service/changeservicestate/nonpayment")
    void requestForNonPaymentServiceStateChange(@Body ServiceStateChangeRequest request, @Header("X-CardId") String cardIdFull,
            ApiGateWayCallback<ApiGateWayResponse> callback);

    /**
     * Pays a bill under /api/dfs/app and resolves to TxResponse; verifyBill handles verification
     * under /api/dfs/payment/verify.
     */
    @POST("/api/dfs/app/bill-pay")
    void payBill(@Body BillPayRequest request,
            ApiGateWayCallback<TxResponse> callback);

    /**
     * Unlike the prefix in verifyTxOtp, verifyPath is URL-encoded, so it fills exactly one
     * segment: a/b is sent as a%2Fb and cannot add path levels. A null value throws
     * IllegalArgumentException.
     */
    @POST("/api/dfs/payment/verify/{verifyPath}")
    void verifyBill(@Path("verifyPath") String verifyPath, @Body BillPayVerifyRequest request,
            ApiGateWayCallback<BillPayVerifyResponse> callback);

    /**
     * The String id fills a path segment, encoded as in getAllBankList, and a null locale leaves
     * off the query value.
     */
    @GET("/api/dfs/product/{id}")
    void getBillDetail(@Path("id") String id, @Query("locale") String locale,
            ApiGateWayCallback<BillDetailResponse> callback);

    /**
     * page and pageSize are primitive longs, so they are always sent, zero included, as in
     * page=0&pageSize=20. The three String filters are dropped when null.
     */
    @GET("/api/dfs/product/all")
    void getBillerList(@Query("page") long page,
            @Query("pageSize") long pageSize,
            @Query("category") String category,
            @Query("merchantId") String merchantId,
            @Query("status") String status,
            ApiGateWayCallback<BillerListResponse> callback);

    /**
     * Produces exactly the same request as registerDFSUser: same path, body class and callback
     * type.
     */
    @POST("/api/user/register")
    void customerSelfRegistration(@Body UserRegistrationRequest request,
            ApiGateWayCallback<UserRegistrationResponse> callback);

    /**
     * startSession posts under /api/wallet while closeSession posts under /api/rm/wallet, so the
     * two ends of a session use different path prefixes.
     */
    @POST("/api/wallet/session/start")
    void startSession(@Body SessionStartRequest sessionStartRequest, ApiGateWayCallback<ApiGateWayResponse> callback);

    /**
     * Closes the session through the /api/rm prefix and returns only the gateway response.
     */
    @POST("/api/rm/wallet/session/close")
    void closeSession(@Body SessionCloseRequest sessionCloseRequest, ApiGateWayCallback<ApiGateWayResponse> callback);

    /**
     * userId goes into the path, and a null value throws before sending.
     */
    @GET("/api/get-charge-info/{userId}")
    void getChargeInfo(@Path("userId") String userId,
            ApiGateWayCallback<ChargeInfoResponse> callback);

    /**
     * All three values go in the query string of a GET, and any that is null is dropped.
     */
    @GET("/api/user/check-otp")
    void checkOtp(@Query("userId") String userId,
            @Query("event") String event, @Query("authCode") String authCode,
            ApiGateWayCallback<ApiGateWayResponse> callback);

    /**
     * Posts under secure-filter with the card id in X-CardId and returns KeyReplenishResponse;
     * replenishMobileKeys uses a separate path and separate types.
     */
    @POST("/secure-filter/api/cards/replenishCard")
    void replenishKeySet(@Body TransactionKeyReplenishRequest request,
            @Header("X-CardId") String cardIdFull,
            ApiGateWayCallback<KeyReplenishResponse> callback);

    /**
     * ReadLoyaltyPointResponse is imported from the requests package, not responses, so look there
     * when changing it.
     */
    @POST("/api/loyalty/read")
    void readLoyaltyPoint(@Body ReadLoyaltyPointRequest request,
            @Header("X-CardId") String cardIdFull,
            ApiGateWayCallback<ReadLoyaltyPointResponse> callback);

    /**
     * Posts a generic notification and returns only the gateway response.
     */
    @POST("/api/genericnotification")
    void notifyMAP(@Body NotificationRequest request,
            ApiGateWayCallback<ApiGateWayResponse> callback);

    /**
     * completeServiceRequest, downloadCardService, serviceRequest and requestNonPaymentService
     * each post their own request class under /api/wallet and return their own response type.
     */
    @POST("/api/wallet/completeServiceRequest")
    void completeServiceRequest(@Body CompleteServiceRequest request, ApiGateWayCallback<CompleteServiceResponse> callback);

    /**
     * Downloads a card service, yielding DownloadServiceRequestResponse.
     */
    @POST("/api/wallet/downloadCardService")
    void downloadCardService(@Body DownloadCardServiceRequest request, ApiGateWayCallback<DownloadServiceRequestResponse> callback);

    /**
     * Posts to requestCardService; the nonpayment variant below adds a path suffix.
     */
    @POST("/api/wallet/requestCardService")
    void serviceRequest(@Body ServiceRequest request, ApiGateWayCallback<ServiceRequestResponse> callback);

    /**
     * The nonpayment path segment separates this call from serviceRequest.
     */
    @POST("/api/wallet/requestCardService/nonpayment")
    void requestNonPaymentService(@Body ActivateNonPaymentServiceRequest request,
            ApiGateWayCallback<ActivateNonPaymentServiceResponse> callback);

    /**
     * Fetches terms with a POST carrying a PolicyRequest body rather than with a GET.
     */
    @POST("/api/user/getTermsAndConditions")
    void getTermsAndConditions(@Body PolicyRequest request, ApiGateWayCallback<PolicyResponse> callback);

    /**
     * The method name says recipient and the path says referee. mobileNo is the single query value
     * and is dropped if null.
     */
    @GET("/api/user/getRefereeEligibilityInfo")
    void checkReferralRecipientEligibility(@Query("mobileNo") String mobileNo, ApiGateWayCallback<ReferralEligibilityCheckResponse> callback);

    /**
     * Key replenishment by body only, with no X-CardId header, unlike replenishKeySet.
     */
    @POST("/api/replenishKeys/getKeys")
    void replenishMobileKeys(@Body MobileKeysReplenishRequest request, ApiGateWayCallback<MobileKeysReplenishResponse> callback);

    /**
     * The path has no /api prefix, like registerWalletUser and the service list calls. The
     * parameter named msisdn fills {mobileNo}.
     */
    @GET("/user/account/{mobileNo}")
    void getUserAccountInfo(@Path("mobileNo") String msisdn, ApiGateWayCallback<UserAccountResponse> callback);

    /**
     * childMobileNos is one query string, so several numbers have to be joined by the caller, and
     * any comma is sent percent-encoded as %2C. The result type matches getBalanceList.
     */
    @GET("/api/dfs/user/get-child-balance")
    void inquiryChildBalanceInfo(
            @Query("parentMobileNo") String parentMobileNo,
            @Query("childMobileNos") String childMobileNos,
            ApiGateWayCallback<BalanceInquiryResponse> apiCallback);

    /**
     * Nine optional query values; each null argument is dropped, so a call setting only mobileNo,
     * amount and transactionType sends just those three. The amount travels as a String, so its
     * formatting is left to the caller.
     */
    @GET("/api/dfs/user/get-fee-commission")
    void getFeeCommissionBalance(
            @Query("mobileNo") String mobileNo,
            @Query("destinationMobileNo") String destinationMobileNo,
            @Query("amount") String amount,
            @Query("transactionType") String transactionType,
            @Query("merchantId") String merchantId,
            @Query("productId") String productId,
            @Query("serviceId") String serviceId,
            @Query("destinationAccountTypeCode") String destinationAccountTypeCode,
            @Query("ftMode") String ftMode,
            ApiGateWayCallback<FeeCommissionResponse> apiCallback);

    /**
     * V2 identifies source and destination by user name, PAR and account number instead of mobile
     * numbers. The parameter billBillerProductId is sent under the query name billerProductId, and
     * as in V1 every null value is dropped.
     */
    @GET("/api/dfs/user/get-fee-commission-v2")
    void getFeeCommissionBalanceV2(
            @Query("sourceUserName") String sourceUserName,
            @Query("destUserName") String destUserName,
            @Query("sourcePar") String sourcePar,
            @Query("destPar") String destPar,
            @Query("destAccNo") String destAccNo,
            @Query("serviceId") String serviceId,
            @Query("transactionType") String transactionType,
            @Query("amount") String amount,
            @Query("merchantId") String merchantId,
            @Query("ftMode") String ftMode,
            @Query("destinationAccountTypeCode") String destinationAccountTypeCode,
            @Query("billerProductId") String billBillerProductId,
            ApiGateWayCallback<FeeCommissionResponse> apiCallback);

    /**
     * A null aspId drops the only query value.
     */
    @GET("/api/dfs/user/get-external-limits")
    void getExternalLimit(@Query("aspId") String aspId, ApiGateWayCallback<ExternalLimitInquiryResponse> callback);

    /**
     * par fills one path segment and is encoded like every default path value.
     */
    @GET("/api/dfs/user/get-limits/app/{par}")
    void getLimit(@Path("par") String par, ApiGateWayCallback<LimitInquiryResponse> apiCallback);

    /**
     * Each map entry becomes a query parameter, and Retrofit 1 skips entries whose value is null.
     */
    @GET("/api/dfs/user/get-usage-limit")
    void getLimitsV2(@QueryMap Map<String, String> optionsMap, ApiGateWayCallback<LimitConfigurationResponse> apiCallback);

    /**
     * getChildAccountList, getTaggedMerchantList and getTaggedDhList all post
     * ChildAccountListRequest. The first and third return ChildAccountListResponse, while the
     * merchant call returns MerchantAccountListResponse.
     */
    @POST("/api/external/partner")
    void getChildAccountList(@Body ChildAccountListRequest request, ApiGateWayCallback<ChildAccountListResponse> callback);

    @POST("/api/external/merchant/tagged-merchant-list")
    void getTaggedMerchantList(@Body ChildAccountListRequest request, ApiGateWayCallback<MerchantAccountListResponse> callback);

    /**
     * Same body and result type as getChildAccountList, on the tagged-distributor-list path.
     */
    @POST("/api/external/partner/tagged-distributor-list")
    void getTaggedDhList(@Body ChildAccountListRequest request, ApiGateWayCallback<ChildAccountListResponse> callback);

    /**
     * getParentPartnerInfo posts a request body while getPartnerInfo below takes userId in the
     * path; both return PartnerInfoResponse.
     */
    @POST("/api/external/partner/parent-partner-info")
    void getParentPartnerInfo(@Body ParentPartnerInfoRequest request, ApiGateWayCallback<PartnerInfoResponse> callback);

    /**
     * userId fills the path segment, and null throws before sending.
     */
    @GET("/api/external/partner/{userId}")
    void getPartnerInfo(@Path("userId") String userId, ApiGateWayCallback<PartnerInfoResponse> callback);

    /**
     * Returns MerchantData from the model package rather than a response class, as getAgentInfo
     * returns AgentData and getCustomerData returns CustomerData.
     */
    @POST("/api/external/merchant/details")
    void getMerchantInfo(@Body MerchantInfoRequest request, ApiGateWayCallback<MerchantData> callback);

    /**
     * Requisition, check-in and cash acknowledgement each post their own request class under
     * /api/external and return only the gateway response.
     */
    @POST("/api/external/requisition")
    void sendRequisition(@Body RequisitionRequest requisitionRequest, ApiGateWayCallback<ApiGateWayResponse> callback);

    /**
     * Check-in by body, with a generic gateway result.
     */
    @POST("/api/external/checkin")
    void checkIn(@Body CheckInRequest checkInRequest, ApiGateWayCallback<ApiGateWayResponse> callback);

    /**
     * Acknowledges cash with CashAcknowlwdgementRequest, a class name kept exactly as spelled.
     */
    @POST("/api/external/acknowledge")
    void acknowledgeCash(@Body CashAcknowlwdgementRequest request, ApiGateWayCallback<ApiGateWayResponse> callback);

    /**
     * Agent favourites follow the merchant pattern: the list under /favorite/list, add at
     * /favorite and remove at /favorite/delete, with add and remove sharing
     * FavoriteAgentUpdateRequest.
     */
    @POST("/api/external/favorite/list")
    void getFavoriteAgentList(@Body FavoriteAgentListRequest favoriteAgentListRequest, ApiGateWayCallback<AgentListResponse> apiCallback);

    /**
     * Adds an agent favourite; removeAgentFromFavorite differs only in the /delete suffix.
     */
    @POST("/api/external/favorite")
    void addAgentToFavorite(@Body FavoriteAgentUpdateRequest addRequest, ApiGateWayCallback<ApiGateWayResponse> apiCallback);

    /**
     * Removal goes out as a POST to /delete, like the merchant counterpart.
     */
    @POST("/api/external/favorite/delete")
    void removeAgentFromFavorite(@Body FavoriteAgentUpdateRequest removeRequest, ApiGateWayCallback<ApiGateWayResponse> apiCallback);

    /**
     * Location filtering travels in the request body, not in query values, and the result is the
     * same AgentListResponse that the favourite list returns.
     */
    @POST("/api/external/agent/location")
    void getAgentListByLocation(@Body AgentListByLocationRequest agentListByLocationRequest, ApiGateWayCallback<AgentListResponse> apiCallback);

    /**
     * Carries the MSISDN in X-KM-UserId, omitted if null, alongside the body.
     * CheckRegistrationIdRequest is imported from the model package, not from requests.
     */
    @POST("/api/user/checkRegistrationId")
    void checkRegistrationId(@Body CheckRegistrationIdRequest checkRegistrationIdRequest, @Header("X-KM-UserId") String msisdn, ApiGateWayCallback<ApiGateWayResponse> apiCallback);

    /**
     * Returns the AgentData model directly rather than a response wrapper.
     */
    @POST("/api/external/agent/details")
    void getAgentInfo(@Body AgentInfoRequest agentInfoRequest, ApiGateWayCallback<AgentData> apiCallback);

    /**
     * sellDpoByRange and sellDpo post different request classes to sale/range and sale.
     * changeDpoStatus posts under /api/dfs rather than /api/external, although its path also names
     * a range.
     */
    @POST("/api/external/dpo/sale/range")
    void sellDpoByRange(@Body DpoSaleByRangeRequest dpoSaleByRangeRequest, ApiGateWayCallback<ApiGateWayResponse> apiCallback);

    /**
     * Single-sale counterpart, returning only the gateway response.
     */
    @POST("/api/external/dpo/sale")
    void sellDpo(@Body DpoSaleRequest dpoSaleRequest, ApiGateWayCallback<ApiGateWayResponse> apiCallback);

    /**
     * Status change by range under the dfs prefix.
     */
    @POST("/api/dfs/dpo/change-status-by-range")
    void changeDpoStatus(@Body DpoStatusChangeRequest dpoStatusChangeRequest, ApiGateWayCallback<ApiGateWayResponse> apiCallback);

    /**
     * Lists DPO records and returns DpoListResponse.
     */
    @POST("/api/external/dpo")
    void getDpoList(@Body DpoListRequest dpoListRequest, ApiGateWayCallback<DpoListResponse> apiCallback);

    /**
     * Multipart body: the TypedFile part carries the picture with its own MIME type, the
     * UpdateProfileRequest part is serialized by the adapter's converter, and the String part goes
     * as plain text. A null part is left out of the body rather than sent empty.
     */
    @Multipart
    @POST("/api/userVerificationService")
    void updateProfileINfo(@Part("userPicture") TypedFile userPicture, @Part("userData") UpdateProfileRequest userData, @Part("ekycTrackingNumber") String ekycTrackingNumber, ApiGateWayCallback<FaceMatchingResponse> callback);

    /**
     * Query map as in getAllBranchList, but a different path and result type, BranchListResponse;
     * null-valued entries are skipped.
     */
    @GET("/api/mbl-branch")
    void getBranchList(@QueryMap Map<String, String> params, ApiGateWayCallback<BranchListResponse> callback);

    /**
     * routing_no fills a single encoded path segment, and null throws.
     */
    @GET("/api/bank-branch-info/get-branch-info-by-routing-no/{routing_no}")
    void getBankInfoByRoutingNo(@Path("routing_no") String routingNo, ApiGateWayCallback<RoutingBankResponse> callback);

    /**
     * Shares transfer-fund/other with mfsTransfer but sends a BeftnRequest body.
     */
    @POST("/api/kona-pay/transfer-fund/other")
    void performBeftnRtgsFundTransfer(@Body final BeftnRequest beftnRequest, ApiGateWayCallback<TxResponse> apiCallback);

    /**
     * Resends authentication data through /api/user/resendData, a different endpoint from
     * resendActivationData.
     */
    @POST("/api/user/resendData")
    void resendAuthenticationData(@Body ResendAuthenticationDataRequest resendAuthenticationDataRequest, ApiGateWayCallback<ApiGateWayResponse> apiCallback);

    /**
     * Posts the KYC inquiry and returns DfsKycListInquiryResponse. The two KYC calls below address
     * one record, either by tracking number in the path or through a status-change body.
     */
    @POST("/api/external/kyc")
    void getKycList(@Body final KycListInquiryRequest kycListInquiryRequest, ApiGateWayCallback<DfsKycListInquiryResponse> apiCallback);

    /**
     * The tracking number fills {kycTrackingNo} with path encoding and the body is sent as well; a
     * null tracking number throws before sending.
     */
    @POST("/api/external/kyc/{kycTrackingNo}")
    void receiveKYC(@Path("kycTrackingNo") String kycTrackingNo, @Body ReceivedKycRequest receivedKycRequest, ApiGateWayCallback<ApiGateWayResponse> callback);

    /**
     * Status change for KYC data posted as a body, with a generic result.
     */
    @POST("/api/external/kyc/changestatus")
    void updateKycDataAsReceived(@Body KycDataStatusUpdateRequest kycDataStatusUpdateRequest, ApiGateWayCallback<ApiGateWayResponse> callback);

    /**
     * Takes nothing but the callback, so every call sends the identical request with no filter or
     * cache header.
     */
    @GET("/api/admin-geo-hierarchy/getAll/v2")
    void getLocationList(ApiGateWayCallback<LocationListResponse> callback);

    /**
     * The path ends in the literal word userId, while the actual id goes in the userId query
     * parameter, filled from the argument named msisdn.
     */
    @GET("/api/ekyc/userKycInformation/userId")
    void getUserKYCInfo(@Query("userId") String msisdn, ApiGateWayCallback<UserKYCInfoResponse> callback);

    /**
     * retrieveMessageNonSecurely and retrieveMessageSecurely send the same request class and
     * expect the same response; only the /api/rm prefix differs, as with closeSession and
     * activateCardHce.
     */
    @POST("/api/notifications")
    void retrieveMessageNonSecurely(@Body final RetrieveRNSMessageRequest retrieveRNSMessageRequest, ApiGateWayCallback<RetrieveRNSMessageResponse> callback);

    /**
     * The /api/rm counterpart of retrieveMessageNonSecurely.
     */
    @POST("/api/rm/notifications")
    void retrieveMessageSecurely(@Body final RetrieveRNSMessageRequest retrieveRNSMessageRequest, ApiGateWayCallback<RetrieveRNSMessageResponse> callback);

    /**
     * Posts a Dmo2Request to /api/dfs/app/dmo2 and resolves to TxResponse.
     */
    @POST("/api/dfs/app/dmo2")
    void performDMO2(@Body final Dmo2Request dmo2Request, ApiGateWayCallback<TxResponse> apiCallback);


    /**
     * Posts to reDownloadCard and shares DfsCardDownloadResponse with downloadKonaPayCard and
     * digitizeAccount.
     */
    @POST("/api/wallet/reDownloadCard")
    void downloadDfsCard(@Body DfsCardDownloadRequest dfsCardDownloadRequest, ApiGateWayCallback<DfsCardDownloadResponse> callback);

    /**
     * Obtains a token for OCR. scanNID below uploads through a separate multipart endpoint, and
     * nothing here passes the token to it automatically.
     */
    @POST("/api/external/ocr/getToken")
    void getTokenForOcr(@Body final TokenForOcrRequest tokenForOcrRequest, ApiGateWayCallback<TokenForOcrResponse> callback);

    /**
     * Lists MNO bundles on the mobile-app path and returns MnoBundleResponse.
     */
    @POST("/api/external/mno/bundle/mobile-app/list")
    void getMnoBundle(@Body MnoBundleRequest mnoBundleRequest, ApiGateWayCallback<MnoBundleResponse> callback);


    /**
     * Two image parts plus two text parts: each TypedFile supplies its own MIME type, the Strings
     * go as plain text, and a null argument leaves its part out of the multipart body.
     */
    @Multipart
    @POST("/api/ocrNIDFrontAndBack")
    void scanNID(@Part("nidFrontImage") TypedFile nidFrontImage, @Part("nidBackImage") TypedFile nidBackImage, @Part("requestorId") String requestorId, @Part("customerId") String customerId, ApiGateWayCallback<ScanNIDOcrResponse> callback);

    /**
     * The parameter is named cardValidationRequest but its type is AccountValidationRequest,
     * posted to the KYC account-validation path.
     */
    @POST("/api/external/kyc/check-account-validation")
    void validateAccount(@Body final AccountValidationRequest cardValidationRequest, ApiGateWayCallback<AccountValidationResponse> callback);

    /**
     * Returns the CustomerData model rather than a response class.
     */
    @POST("/api/external/kyc/customer-data")
    void getCustomerData(@Body final CustomerInfoRetrievalRequest customerInfoRetrievalRequest, ApiGateWayCallback<CustomerData> callback);

    /**
     * uploadRegistrationDocument and uploadDocument build identical multipart bodies, a file part
     * plus a metadata text part, but post to /api/external/files/uploadFile and
     * /api/ekyc/upload-file respectively, with the same response type.
     */
    @Multipart
    @POST("/api/external/files/uploadFile")
    void uploadRegistrationDocument(@Part("file") TypedFile file, @Part("metadata") String metaData, ApiGateWayCallback<RegistrationDocumentUploadResponse> callback);

    /**
     * Same parts and result type as uploadRegistrationDocument, on the ekyc path.
     */
    @Multipart
    @POST("/api/ekyc/upload-file")
    void uploadDocument(@Part("file") TypedFile file, @Part("metadata") String metaData, ApiGateWayCallback<RegistrationDocumentUploadResponse> callback);

    /**
     * All five values are Strings, page and pageSize included, so they are sent exactly as the
     * caller formats them and dropped when null.
     */
    @GET("/api/external/kyc/registration-history")
    void getRegInfoDetails(
            @Query("requestorId") String requestorId,
            @Query("startDate") String startDate,
            @Query("endDate") String endDate,
            @Query("page") String page,
            @Query("pageSize") String pageSize,
            ApiGateWayCallback<RegistrationDetailsResponse> callback
    );

    /**
     * The callback's type argument is a List, so Retrofit passes the full
     * List<RegistrationSummaryResponse> type to the converter and the body is parsed as a list
     * rather than a single object.
     */
    @GET("/api/external/kyc/registration-summary")
    void getRegSummary(
            @Query("requestorId") String requestorId,
            @Query("startDate") String startDate,
            @Query("endDate") String endDate,
            ApiGateWayCallback<List<RegistrationSummaryResponse>> regSummaryJsonHolderNetworkCallback
    );

    ////KonaPay

    @POST("/api/kona-pay/getAccountDetailsOfRecipient")
    void getRecipientAccountDetails(@Body final RecipientAccountDetailRequest request, ApiGateWayCallback<RecipientAccountDetailResponse> callback);

    /**
     * Posts an AvailableAccountListRequest; the next call fetches accounts with balances through
     * path values instead.
     */
    @POST("/api/kona-pay/getAccountList")
    void getAvailableAccountList(@Body AvailableAccountListRequest request, ApiGateWayCallback<AvailableAccountListResponse> callback);

    /**
     * Both values fill URL-encoded path segments, so a comma-separated parList such as p1,p2 is
     * sent as p1%2Cp2 inside a single segment. Either value being null throws before sending.
     */
    @GET("/api/kona-pay/getAccountListWithBalance/{userId}/{parList}")
    void getAccountListWithBalance(@Path("userId") String userId, @Path("parList") String parList, ApiGateWayCallback<AccountListWithBalanceResponse> callback);

    /**
     * Posts to the getAccountBalance path and returns BankAsiaBalanceInquiryResponse.
     */
    @POST("/api/kona-pay/getAccountBalance")
    void getBankAsiaCardBalance(@Body final BankAsiaBalanceInquiryRequest request, ApiGateWayCallback<BankAsiaBalanceInquiryResponse> apiCallback);

    /**
     * txnRef is the only query value and is dropped when null.
     */
    @GET("/api/bkash/txn-status-check")
    void checkBkashTransactionStatus(@Query("txnRef") String txnRef, ApiGateWayCallback<BkashTransactionStatusResponse> apiCallback);

    /**
     * getNonDigitizedAccountStatement and getBankAsiaMiniStatement return the same
     * BankAsiaMiniStatementResponse. The non-digitized variant adds a /non-digitized suffix and
     * uses its own request class.
     */
    @POST("/api/kona-pay/getAccountStatements/non-digitized")
    void getNonDigitizedAccountStatement(@Body NonDigitizedAccountStatementRequest nonDigitizedAccountStatementRequest,
            ApiGateWayCallback<BankAsiaMiniStatementResponse> apiCallback);

    /**
     * Statement call for the base getAccountStatements path.
     */
    @POST("/api/kona-pay/getAccountStatements")
    void getBankAsiaMiniStatement(@Body BankAsiaMiniStatementRequest bankAsiaMiniStatementRequest, ApiGateWayCallback<BankAsiaMiniStatementResponse> apiCallback);

    /**
     * Digitizes an account and resolves to DfsCardDownloadResponse, the same type the card
     * download calls use.
     */
    @POST("/api/kona-pay/account/digitize")
    void digitizeAccount(@Body final AccountDigitizationRequest request, ApiGateWayCallback<DfsCardDownloadResponse> callback);

    /**
     * Resubmits customer data on the dkyc path and returns the gateway response.
     */
    @POST("/api/external/kyc/resubmit-data-dkyc")
    void resubmitCustomerData(@Body final DkycResubmissionRequest request, ApiGateWayCallback<ApiGateWayResponse> apiCallback);

    /**
     * approvalDate is a primitive long, so it is always sent as decimal text, 1500 becoming
     * approvalDate=1500. The two String values are dropped when null.
     */
    @GET("/api/dfs/bill-payment/receipt/generate/common")
    void txDetailsInfo(@Query("tokenizedPan") String tokenizedPan, @Query("approvalDate") long approvalDate, @Query("txnId") String txnId, ApiGateWayCallback<TxDetailsInfoResponse> callback);

    //IB
    @POST("/api/app/register-ib-user")
    void doIBRegistration(@Body final IBRegistrationRequest request, ApiGateWayCallback<ApiGateWayResponse> callback);

    /**
     * Posts under secure-filter like updateAtc, getAccountDetails and replenishKeySet, but without
     * the static requestType header.
     */
    @POST("/secure-filter/api/kona-pay/blockCard")
    void doCardBlock(@Body final CardBlockRequest request, ApiGateWayCallback<ApiGateWayResponse> callback);

    /**
     * Notification filters come from the map, and entries with a null value are skipped.
     */
    @GET("/api/km/notifications/push")
    void pushNotificationList(@QueryMap Map<String, String> params, ApiGateWayCallback<PushNotificationListResponse> apiCallback);

    @PUT("/api/user/update-notification-start-time/{userId}")
    void clearPushNotificationList(@Path("userId") String userId, @Body String body, ApiGateWayCallback<ClearPushNotificationListResponse> apiCallback);

    /**
     * Takes only the callback, so every call sends the same GET. The result type is
     * IBRegistrationInfo, a responses-package class without the Response suffix.
     */
    @GET("/api/app/ib-reg-info")
    void getIBRegistrationInfo(ApiGateWayCallback<IBRegistrationInfo> jsonHolderApiCallback);

    /**
     * Posts wallet information changes and returns WalletInfoUpdateResponse.
     */
    @POST("/api/wallet/update-wallet-info")
    void updateWalletInfo(@Body WalletInfoUpdateRequest request, ApiGateWayCallback<WalletInfoUpdateResponse> apiCallback);

    /*
    * Account Maintenance
    * */
    @GET("/api/user/v2/getUserInfo")
    void getUserInfo(@Query("mobileNo") String mobileNo, ApiGateWayCallback<UserInfoResponse> apiCallback);

    /**
     * updateUserBasicInfo uses PUT under /api/dfs/user, while changeUserInfo and changeUserState
     * use POST under /api/user; each takes its own request class.
     */
    @PUT("/api/dfs/user/update-basic-info")
    void updateUserBasicInfo(@Body UpdateBasicInfoRequest request,
            ApiGateWayCallback<ApiGateWayResponse> callback);

    /**
     * Posts a ChangeUserInfoRequest and returns only the gateway response.
     */
    @POST("/api/user/changeUserInfo")
    void changeUserInfo(@Body ChangeUserInfoRequest request, ApiGateWayCallback<ApiGateWayResponse> apiCallback);

    /**
     * State change as a POST body, with a generic result.
     */
    @POST("/api/user/changeUserStatus")
    void changeUserState(@Body ChangeUserStateRequest request,
            ApiGateWayCallback<ApiGateWayResponse> callback);

    /**
     * getUserStatusInfo queries by mobileNo while checkAccountStatus below queries the
     * login-status path by msisdn; each value is dropped when null.
     */
    @GET("/api/user/getUserStatusInfo")
    void getUserStatusInfo(@Query("mobileNo") String mobileNo,
            ApiGateWayCallback<UserStatusInfoResponse> callback);

    /**
     * Returns CheckAccountStatusResponse for the msisdn given as the single query value.
     */
    @GET("/api/user/check-user-status-for-log-in")
    void checkAccountStatus(@Query("msisdn") String msisdn,
            ApiGateWayCallback<CheckAccountStatusResponse> callback);

    /**
     * page and pageSize are Strings here, unlike getBillerList's longs, so passing null sends no
     * paging value at all.
     */
    @GET("/api/activity-log/user")
    void getUserActivityList(@Query("userId") String userId, @Query("page") String page,
            @Query("pageSize") String pageSize, ApiGateWayCallback<UserActivityListResponse> callback);

    /**
     * mapUserId fills a single encoded path segment, and null throws before sending.
     */
    @GET("/api/merchant/get-registration-status/{mapUserId}")
    void checkMerchantRegistrationStatus(@Path("mapUserId") String mapUserId,
            ApiGateWayCallback<MerchantRegistrationStatusResponse> callback);

    /**
     * Posts a BecomeMerchantRequest to the migrate-customer-to-merchant path and yields only the
     * generic ApiGateWayResponse.
     */
    @POST("/api/merchant/migrate-customer-to-merchant")
    void requestBecomeMerchant(@Body BecomeMerchantRequest request,
            ApiGateWayCallback<ApiGateWayResponse> callback);
}

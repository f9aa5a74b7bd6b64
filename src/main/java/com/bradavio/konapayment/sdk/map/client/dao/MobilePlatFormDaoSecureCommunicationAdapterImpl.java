/*
 * Adapts a MobilePlatformDao so that callers reach the API through one shared object, and that
 * object adds a secure-session step to card activation for HCE. Almost every method hands its
 * arguments and the caller's callback straight to the wrapped dao, so success and failure reports
 * come from the dao itself. None of those calls are checked, copied or changed here.
 * activateCardHce differs. It asks the SecureSessionManager whether a secure session is available
 * and, if not, starts one and delays the dao call until the manager reports success, or reports
 * failure to the caller without calling the dao. The wrapped dao and the session manager are fixed
 * by the first getInstance call and shared by every later caller through the static instance
 * field.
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
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.SecureSessionCallBack;
import com.bradavio.konapayment.sdk.initializer.MapGsonConverter;
import com.bradavio.konapayment.sdk.securesession.SecureSessionManager;

import java.util.List;
import java.util.Map;

import retrofit.client.Response;
import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.QueryMap;
import retrofit.mime.TypedFile;

/**
 * Decorator over a {@link MobilePlatformDao} that forwards the API calls to the wrapped DAO.
 * {@link #activateCardHce} first makes sure a secure session is available.
 */
public class MobilePlatFormDaoSecureCommunicationAdapterImpl implements MobilePlatformDao {

    /**
     * The one shared adapter. It stays null until the first getInstance call, and every later call
     * returns this same object.
     */
    private static MobilePlatFormDaoSecureCommunicationAdapterImpl instance;

    /**
     * The delegate that receives every API call. It is typed as the same MobilePlatformDao
     * interface, so each forwarded call binds to the method of the same name and parameter types.
     */
    private MobilePlatformDao dao;
    /**
     * Consulted only by activateCardHce, to check for and, if needed, set up a secure session
     * before the HCE activation request goes out.
     */
    private SecureSessionManager secureSession;

    /**
     * Private, so getInstance is the only way to build the adapter, and the dao and session
     * manager given there stay fixed for the instance's lifetime.
     */
    private MobilePlatFormDaoSecureCommunicationAdapterImpl(MobilePlatformDao dao, SecureSessionManager secureSession) {
        this.dao = dao;
        // The returned converter is not stored. The call is made only so that
        // MapGsonConverter.getInstance runs while the adapter is being built.
        MapGsonConverter.getInstance();
        this.secureSession = secureSession;
    }

    /**
     * Returns the shared instance of this adapter, creating it on first use.
     * @return the shared MobilePlatFormDaoSecureCommunicationAdapterImpl instance.
     */
    public static MobilePlatFormDaoSecureCommunicationAdapterImpl getInstance(MobilePlatformDao dao, SecureSessionManager secureSession) {
        // The arguments are used only when no instance exists yet. Later calls return the first
        // adapter and ignore the dao and secureSession they pass, so a caller cannot swap the
        // delegate this way.
        if (instance == null) {
            instance = new MobilePlatFormDaoSecureCommunicationAdapterImpl(dao, secureSession);
        }
        // The same reference goes to every caller, so all of them share one dao and one session
        // manager.
        return instance;
    }

    /**
     * The OTP is resent for a pending account digitization. The result comes back as a
     * TxOtpResendResponse, the same type resendTxOtp uses, delivered by the dao through the
     * caller's callback.
     */
    @Override
    public void accountDigitizationResendOtp(
            AccountDigitizationResendRequest request,
            final ApiGateWayCallback<TxOtpResendResponse> callback) {
        dao.accountDigitizationResendOtp(request, callback);

    }

    /**
     * Cash acknowledgement completes with a plain ApiGateWayResponse. This adapter adds no checks,
     * so any validation of the request happens in the wrapped dao or beyond it.
     */
    @Override
    public void acknowledgeCash(
            CashAcknowlwdgementRequest request,
            final ApiGateWayCallback<ApiGateWayResponse> callback) {
        dao.acknowledgeCash(request, callback);

    }

    /**
     * Unlike activateCardHce, this plain activation does not consult the secure session manager.
     * The request and the cardId, annotated for the X-CardId header, go straight to the dao.
     */
    @Override
    public void activateCard(@Body ActivateCardRequest activateCardRequest, @Header("X-CardId") String cardId, final ApiGateWayCallback<ActivateCardResponse> callback) {
        dao.activateCard(activateCardRequest, cardId, callback);

    }

    /**
     * Only method that puts the secure session first. If a session is already available the dao
     * call happens at once. Otherwise the manager is asked to start one through a trigger session,
     * and the dao call runs only from the success callback, so the request is sent later and on
     * whatever thread the manager reports on. The request, cardId and callback are final so the
     * anonymous SecureSessionCallBack can capture them for that delayed call.
     */
    @Override
    public void activateCardHce(@Body final ActivateCardRequest request, @Header("X-CardId") final String cardId, final ApiGateWayCallback<ActivateCardResponse> callback) {
        // The check is made once per call, at call time. A session that becomes available after
        // this line does not change which branch runs, and the braceless if-else covers one
        // statement per branch.
        if(secureSession.isSecureSessionAvailable())
            this.dao.activateCardHce(request, cardId, callback);
        else
            secureSession.startSecureSessionWithTriggerSession(new SecureSessionCallBack() {
            // Runs once the manager reports the session is ready, and sends the same request and
            // cardId as the original call, so the caller's callback sees the dao's normal result
            // as if no session step had happened.
            @Override
            public void onSessionStabilisedSuccessfully() {
                // The qualified outer reference makes clear that the adapter's dao field is used
                // from inside the anonymous callback class.
                MobilePlatFormDaoSecureCommunicationAdapterImpl.this.dao.activateCardHce(request, cardId, callback);
            }

            // When the session cannot be set up, the activation request is never sent to the dao.
            @Override
            public void onFailure() {
                // The caller gets a freshly built, empty ApiGateWayResponse and a null second
                // argument, so failure handlers for this call must cope with both.
                callback.onFailure(new ApiGateWayResponse(), null);
            }
        });
    }

    /**
     * Activation for the card SE takes the same request and X-CardId header value as activateCard.
     * No session check is made, so the dao is called synchronously from this method.
     */
    @Override
    public void activateCardSe(@Body ActivateCardRequest activateCardRequest, @Header("X-CardId") String cardId,
            final ApiGateWayCallback<ActivateCardResponse> callback) {
        dao.activateCardSe(activateCardRequest, cardId, callback);
    }

    /**
     * Sends an ActivityProofRequest. The result comes through the older ApiCallback type with a
     * BaseResponse rather than an ApiGateWayCallback.
     */
    @Override
    public void activityProof(@Body ActivityProofRequest request, final ApiCallback<BaseResponse> callback) {
        dao.activityProof(request, callback);
    }

    /**
     * Same request and callback types as activityProof. The two differ only in which dao method
     * receives the call, so choosing between them is up to the caller.
     */
    @Override
    public void activityProofV2(@Body ActivityProofRequest request, ApiCallback<BaseResponse> callback) {
        dao.activityProofV2(request, callback);
    }

    /**
     * Takes the same FavoriteAgentUpdateRequest type as removeAgentFromFavorite. Whether an agent
     * is added or removed depends only on which method is called, not on the request contents as
     * seen here.
     */
    @Override
    public void addAgentToFavorite(
            FavoriteAgentUpdateRequest request,
            final ApiGateWayCallback<ApiGateWayResponse> callback) {
        dao.addAgentToFavorite(request, callback);

    }

    /**
     * Shares FavoritePaymentRequest with deleteFavoritePayment. The direction of the change is
     * chosen by the method, and the outcome is a plain ApiGateWayResponse from the dao.
     */
    @Override
    public void addFavoritePayment(
            FavoritePaymentRequest request,
            final ApiGateWayCallback<ApiGateWayResponse> callback) {
        dao.addFavoritePayment(request, callback);

    }

    /**
     * Paired with removeMerchantFromFavorite over the same FavouriteMerchantUpdateRequest, note
     * the spelling, which differs from the agent variant's request class name.
     */
    @Override
    public void addMerchantToFavorite(
            FavouriteMerchantUpdateRequest request,
            final ApiGateWayCallback<ApiGateWayResponse> callback) {
        dao.addMerchantToFavorite(request, callback);

    }

    /**
     * b2bToChild and b2bToParent take the same B2bRequest and return a TxResponse. Only the method
     * name selects the direction of the business-to-business transfer.
     */
    @Override
    public void b2bToChild(B2bRequest request, final ApiGateWayCallback<TxResponse> callback) {
        dao.b2bToChild(request, callback);

    }

    /**
     * The transfer toward the parent uses the identical request type as b2bToChild, so a request
     * built for one direction can be passed to the other without any check here.
     */
    @Override
    public void b2bToParent(B2bRequest request, final ApiGateWayCallback<TxResponse> callback) {
        dao.b2bToParent(request, callback);

    }

    /**
     * Sends a B2mRequest. The transaction outcome arrives as a TxResponse through the caller's
     * callback.
     */
    @Override
    public void b2mToChild(B2mRequest request, final ApiGateWayCallback<TxResponse> callback) {
        dao.b2mToChild(request, callback);

    }

    /**
     * Four beneficiary methods share BeneficiaryCreationRequest: OTP generation, the request
     * itself, status and creation. Callers pick the step by the method, since the adapter does not
     * inspect the request.
     */
    @Override
    public void beneficiaryOTPGenerate(
            BeneficiaryCreationRequest request,
            final ApiGateWayCallback<ApiGateWayResponse> callback) {
        dao.beneficiaryOTPGenerate(request, callback);

    }

    /**
     * The OTP verification step uses its own BeneficiaryOTPVerifyRequest and reports a
     * BkashAddBeneficiaryResponse rather than a plain gateway response.
     */
    @Override
    public void beneficiaryOTPVerify(
            BeneficiaryOTPVerifyRequest request,
            final ApiGateWayCallback<BkashAddBeneficiaryResponse> callback) {
        dao.beneficiaryOTPVerify(request, callback);

    }

    /**
     * Same request type as beneficiaryOTPGenerate and createBeneficiary. The reply is only a plain
     * ApiGateWayResponse.
     */
    @Override
    public void beneficiaryRequest(
            BeneficiaryCreationRequest request,
            final ApiGateWayCallback<ApiGateWayResponse> callback) {
        dao.beneficiaryRequest(request, callback);

    }

    /**
     * The status query reuses the creation request type and completes with a
     * BeneficiaryStatusResponse from the dao.
     */
    @Override
    public void beneficiaryStatus(
            BeneficiaryCreationRequest request,
            final ApiGateWayCallback<BeneficiaryStatusResponse> callback) {
        dao.beneficiaryStatus(request, callback);

    }

    /**
     * Cash-in and cash-out both report a TxResponse. Any amount or account checks lie with the
     * wrapped dao, since nothing in the request is read here.
     */
    @Override
    public void cashIn(@Body CashInRequest request, final ApiGateWayCallback<TxResponse> callback) {
        dao.cashIn(request, callback);

    }

    /**
     * Mirrors cashIn with its own CashOutRequest. The result, or failure, reaches the caller only
     * through the given callback.
     */
    @Override
    public void cashOut(CashOutRequest request, final ApiGateWayCallback<TxResponse> callback) {
        dao.cashOut(request, callback);

    }

    /**
     * The user id string is annotated for the X-KM-UserId header and goes to the dao as the second
     * argument, between the body and the callback.
     */
    @Override
    public void changeDevice(@Body ChangeDeviceRequest deviceRequest, @Header("X-KM-UserId") String header, final ApiGateWayCallback<ChangeDeviceResponse> callback) {
        dao.changeDevice(deviceRequest, header, callback);

    }

    /**
     * Version 2 of the device change keeps the same header argument and response type and differs
     * only in the request class, ChangeDeviceRequestV2.
     */
    @Override
    public void changeDeviceV2(@Body ChangeDeviceRequestV2 request, @Header("X-KM-UserId") String header, ApiGateWayCallback<ChangeDeviceResponse> callback) {
        dao.changeDeviceV2(request, header, callback);
    }

    /**
     * A DPO status change completes with a plain gateway response. DpoStatusChangeRequest carries
     * whatever status the caller chose.
     */
    @Override
    public void changeDpoStatus(DpoStatusChangeRequest request,
                                final ApiGateWayCallback<ApiGateWayResponse> callback) {
        dao.changeDpoStatus(request, callback);
    }

    /**
     * One of two changePin overloads. This one takes a ChangeCredentialRequest and an ApiCallback
     * of BaseResponse, and Java picks it from the static argument types at compile time, not at
     * run time.
     */
    @Override
    public void changePin(@Body ChangeCredentialRequest request, final ApiCallback<BaseResponse> callback) {
        dao.changePin(request, callback);

    }

    /**
     * A user-info change and a user-state change each have their own request class but the same
     * plain ApiGateWayResponse result.
     */
    @Override
    public void changeUserInfo(@Body ChangeUserInfoRequest changeUserInfoRequest, final ApiGateWayCallback<ApiGateWayResponse> callback) {
        dao.changeUserInfo(changeUserInfoRequest, callback);

    }

    /**
     * Sends a ChangeUserStateRequest. The adapter keeps no record of the user's state, so the
     * dao's reply is the only source of the outcome.
     */
    @Override
    public void changeUserState(@Body ChangeUserStateRequest changeUserStateRequest, final ApiGateWayCallback<ApiGateWayResponse> callback) {
        dao.changeUserState(changeUserStateRequest, callback);

    }

    /**
     * Takes a raw String instead of a request object. Its format is whatever the dao expects,
     * since this adapter passes it on as given, null included.
     */
    @Override
    public void checkAccountStatus(String request,
                                   final ApiGateWayCallback<CheckAccountStatusResponse> callback) {
        dao.checkAccountStatus(request, callback);

    }

    /**
     * The transaction to look up is identified by a single String. The status comes back as a
     * BkashTransactionStatusResponse.
     */
    @Override
    public void checkBkashTransactionStatus(
            String request,
            final ApiGateWayCallback<BkashTransactionStatusResponse> callback) {
        dao.checkBkashTransactionStatus(request, callback);

    }

    /**
     * Sends a CheckInRequest and receives a plain gateway response.
     */
    @Override
    public void checkIn(
            CheckInRequest request,
            final ApiGateWayCallback<ApiGateWayResponse> callback) {
        dao.checkIn(request, callback);

    }

    /**
     * The registration to check is named by a String argument. Any null or empty value reaches the
     * dao unchanged.
     */
    @Override
    public void checkMerchantRegistrationStatus(String request,
                                                final ApiGateWayCallback<MerchantRegistrationStatusResponse> callback) {
        dao.checkMerchantRegistrationStatus(request, callback);

    }

    /**
     * Three strings go to the dao in this fixed order: request, userId, purpose. Swapping them
     * would still compile, so callers must keep the order.
     */
    @Override
    public void checkOtp(String request, String userId, String purpose, final ApiGateWayCallback<ApiGateWayResponse> callback) {
        dao.checkOtp(request, userId, purpose, callback);

    }

    /**
     * Checks, through the dao, whether the String-identified recipient is eligible for a referral.
     * The answer comes as a ReferralEligibilityCheckResponse.
     */
    @Override
    public void checkReferralRecipientEligibility(String request,
                                                  final ApiGateWayCallback<ReferralEligibilityCheckResponse> callback) {
        dao.checkReferralRecipientEligibility(request, callback);

    }

    /**
     * The userId is annotated for the X-KM-UserId header, like in changeDevice and
     * generateSecurityToken, and is passed between the body and the callback.
     */
    @Override
    public void checkRegistrationId(@Body CheckRegistrationIdRequest request,
                                    @Header("X-KM-UserId") String userId,
                                    final ApiGateWayCallback<ApiGateWayResponse> callback) {
        dao.checkRegistrationId(request, userId, callback);

    }

    @Override
    public void clearPushNotificationList(String request, String params, final ApiGateWayCallback<ClearPushNotificationListResponse> callback) {
        dao.clearPushNotificationList(request, "{}", callback);

    }

    /**
     * Closing and starting a session are plain pass-throughs. Neither one touches the
     * SecureSessionManager, which only activateCardHce uses.
     */
    @Override
    public void closeSession(@Body SessionCloseRequest request,
                             final ApiGateWayCallback<ApiGateWayResponse> callback) {
        dao.closeSession(request, callback);
    }

    /**
     * Completing a service request yields a CompleteServiceResponse. It pairs with serviceRequest,
     * which returns a ServiceRequestResponse.
     */
    @Override
    public void completeServiceRequest(@Body CompleteServiceRequest completeServiceRequest,
                                       final ApiGateWayCallback<CompleteServiceResponse> callback) {
        dao.completeServiceRequest(completeServiceRequest, callback);
    }

    /**
     * Connecting and disconnecting an HCE service from the card SE both report through ApiCallback
     * with BaseResponse, not through the gateway callback type.
     */
    @Override
    public void connectHceServiceWithCardSe(@Body ConnectHceServiceWithCardSeRequest hceServiceWithCardSeRequest,
                                            final ApiCallback<BaseResponse> callback) {
        dao.connectHceServiceWithCardSe(hceServiceWithCardSeRequest, callback);
    }

    /**
     * Opening an account returns an AccountOpeningResponse. The adapter neither waits for nor
     * inspects it.
     */
    @Override
    public void createAccount(
            AccountOpeningRequest request,
            final ApiGateWayCallback<AccountOpeningResponse> callback) {
        dao.createAccount(request, callback);
    }

    /**
     * Beneficiary creation returns only a plain gateway response. Any new beneficiary details must
     * be fetched afterwards, for example through searchBeneficiaryList.
     */
    @Override
    public void createBeneficiary(
            BeneficiaryCreationRequest request,
            final ApiGateWayCallback<ApiGateWayResponse> callback) {
        dao.createBeneficiary(request, callback);
    }


    /**
     * Self registration, DFS registration and wallet registration all take UserRegistrationRequest
     * and return UserRegistrationResponse. Only registerWalletUser also carries a user-id header
     * value.
     */
    @Override
    public void customerSelfRegistration(UserRegistrationRequest request, final ApiGateWayCallback<UserRegistrationResponse> callback) {
        dao.customerSelfRegistration(request, callback);

    }

    /**
     * Removal counterpart of addFavoritePayment over the same request type. The outcome is a plain
     * gateway response.
     */
    @Override
    public void deleteFavoritePayment(
            FavoritePaymentRequest request,
            final ApiGateWayCallback<ApiGateWayResponse> callback) {
        dao.deleteFavoritePayment(request, callback);

    }

    /**
     * A String identifier comes first and the ChangeDfsPinRequest payload second. The dao receives
     * them in that order.
     */
    @Override
    public void dfsChangePin(
            String request,
            ChangeDfsPinRequest requestPayload,
            final ApiGateWayCallback<ApiGateWayResponse> callback) {
        dao.dfsChangePin(request, requestPayload,  callback);

    }


    /**
     * Account digitization reports a DfsCardDownloadResponse, the same type as downloadDfsCard and
     * downloadKonaPayCard, so callers can handle the resulting card data the same way.
     */
    @Override
    public void digitizeAccount(
            AccountDigitizationRequest request,
            final ApiGateWayCallback<DfsCardDownloadResponse> callback) {
        dao.digitizeAccount(request, callback);

    }

    /**
     * Removes the link that connectHceServiceWithCardSe creates, using its own request class and
     * the same ApiCallback of BaseResponse.
     */
    @Override
    public void disconnectHceServiceFromCardSe(@Body DisconnectHceServiceFromCardSeRequest request,
                                               final ApiCallback<BaseResponse> callback) {
        dao.disconnectHceServiceFromCardSe(request, callback);
    }

    /**
     * The DMO operations create, redeem and verify each have their own request class. Create and
     * redeem produce a TxResponse, while verify produces a VerifyDmoResponse.
     */
    @Override
    public void dmoCreate(DmoCreateRequest request, ApiGateWayCallback<TxResponse> callback) {
        dao.dmoCreate(request, callback);
    }

    /**
     * Redeeming a DMO is reported as a transaction, TxResponse, like the other money-moving calls
     * in this adapter.
     */
    @Override
    public void dmoRedeem(
            DmoRedeemRequest request,
            final ApiGateWayCallback<TxResponse> callback) {
        dao.dmoRedeem(request, callback);

    }

    /**
     * Verification returns a VerifyDmoResponse rather than a TxResponse.
     */
    @Override
    public void dmoVerify(
            DmoVerifyRequest request,
            final ApiGateWayCallback<VerifyDmoResponse> callback) {
        dao.dmoVerify(request, callback);

    }

    /**
     * A card block reports only a plain gateway response.
     */
    @Override
    public void doCardBlock(
            CardBlockRequest request,
            final ApiGateWayCallback<ApiGateWayResponse> callback) {
        dao.doCardBlock(request, callback);

    }

    /**
     * Registration sends an IBRegistrationRequest, while getIBRegistrationInfo later reads the
     * stored information without any request argument.
     */
    @Override
    public void doIBRegistration(
            IBRegistrationRequest request,
            final ApiGateWayCallback<ApiGateWayResponse> callback) {
        dao.doIBRegistration(request, callback);

    }

    /**
     * Asks the dao for a card service download and returns a DownloadServiceRequestResponse,
     * distinct from the card download calls below.
     */
    @Override
    public void downloadCardService(@Body DownloadCardServiceRequest request,
                                    final ApiGateWayCallback<DownloadServiceRequestResponse> callback) {
        dao.downloadCardService(request, callback);
    }

    /**
     * Sends a DfsCardDownloadRequest and gets back the DfsCardDownloadResponse type shared with
     * digitizeAccount and downloadKonaPayCard.
     */
    @Override
    public void downloadDfsCard(@Body DfsCardDownloadRequest dfsCardDownloadRequest,
                                final ApiGateWayCallback<DfsCardDownloadResponse> callback) {
        dao.downloadDfsCard(dfsCardDownloadRequest, callback);
    }

    /**
     * Same response type as downloadDfsCard but a KonaPayCardDownloadRequest input.
     */
    @Override
    public void downloadKonaPayCard(
            KonaPayCardDownloadRequest request,
            final ApiGateWayCallback<DfsCardDownloadResponse> callback) {
        dao.downloadKonaPayCard(request, callback);
    }

    /**
     * DPO redemption is a transaction returning TxResponse. Verification, just below, returns a
     * VerifyDpoResponse.
     */
    @Override
    public void dpoRedeem(
            DpoRedeemRequest request,
            final ApiGateWayCallback<TxResponse> callback) {
        dao.dpoRedeem(request, callback);

    }

    /**
     * Sends the DpoVerifyRequest and gets a VerifyDpoResponse through the caller's callback.
     */
    @Override
    public void dpoVerify(
            DpoVerifyRequest request,
            final ApiGateWayCallback<VerifyDpoResponse> callback) {
        dao.dpoVerify(request, callback);

    }
    /**
     * The asynchronous way to get a new token. The refresh token string, annotated for the
     * X-KM-REFRESH-TOKEN header, goes to the dao and the reply arrives through the callback.
     * getNewXAuthTokenSynchronously is the variant that returns a value.
     */
    @Override
    public void fetchNewXAuthToken(@Header("X-KM-REFRESH-TOKEN") String authToken, ApiGateWayCallback<ApiGateWayResponse> xAuthTokenCallback) {
        dao.fetchNewXAuthToken(authToken, xAuthTokenCallback);
    }

    /**
     * The four fund transfers share FundTransferRequest and TxResponse. The suffix alone, A2A,
     * A2W, W2A or W2W, picks the dao method, so the same request object can be sent through any of
     * them.
     */
    @Override
    public void fundTransferA2A(FundTransferRequest request, final ApiGateWayCallback<TxResponse> callback) {
        dao.fundTransferA2A(request, callback);
    }

    /**
     * Same request and result types as fundTransferA2A. Only the dao method differs.
     */
    @Override
    public void fundTransferA2W(FundTransferRequest request, final ApiGateWayCallback<TxResponse> callback) {
        dao.fundTransferA2W(request, callback);
    }

    /**
     * Same request and result types as the other fund transfers.
     */
    @Override
    public void fundTransferW2A(FundTransferRequest request, final ApiGateWayCallback<TxResponse> callback) {
        dao.fundTransferW2A(request, callback);
    }

    /**
     * Last of the four FundTransferRequest variants.
     */
    @Override
    public void fundTransferW2W(FundTransferRequest request, final ApiGateWayCallback<TxResponse> callback) {
        dao.fundTransferW2W(request, callback);
    }

    /**
     * Sends a VerifyMobileNumberRequest to get a change token. updateMobileNumber later sends the
     * actual change with its own request class.
     */
    @Override
    public void generateMobileNumberChangeToken(@Body VerifyMobileNumberRequest request,
                                                final ApiGateWayCallback<ApiGateWayResponse> callback) {
        dao.generateMobileNumberChangeToken(request, callback);
    }

    /**
     * Generating a QR code returns a QRGenerateResponse. Its class sits in the callback package,
     * unlike the other response types here.
     */
    @Override
    public void generateQR(
            QRGenerateRequest request,
            final ApiGateWayCallback<QRGenerateResponse> callback) {
        dao.generateQR(request, callback);
    }

    /**
     * The user id travels as the X-KM-UserId annotated argument, in the same position as in the V2
     * variant below.
     */
    @Override
    public void generateSecurityToken(@Body GenerateDeviceChangeTokenRequest generateDeviceChangeTokenRequest,
                                      @Header("X-KM-UserId") String userId,
                                      final ApiGateWayCallback<ApiGateWayResponse> callback) {
        dao.generateSecurityToken(generateDeviceChangeTokenRequest, userId, callback);
    }

    /**
     * The V2 token request differs from generateSecurityToken only in its request class.
     */
    @Override
    public void generateSecurityTokenV2(@Body GenerateDeviceChangeTokenRequestV2 request, @Header("X-KM-UserId") String userId, ApiGateWayCallback<ApiGateWayResponse> callback) {
        dao.generateSecurityTokenV2(request, userId, callback);
    }

    /**
     * The original and V2 set-password token calls both return a plain gateway response.
     */
    @Override
    public void generateSetPassToken(@Body GenerateSetPassTokenRequest generateTokenRequest,
                                     final ApiGateWayCallback<ApiGateWayResponse> callback) {
        dao.generateSetPassToken(generateTokenRequest, callback);
    }

    /**
     * V2 request class, with the same callback type as generateSetPassToken.
     */
    @Override
    public void generateSetPassTokenV2(@Body GenerateSetPassTokenRequestV2 request, ApiGateWayCallback<ApiGateWayResponse> callback) {
        dao.generateSetPassTokenV2(request, callback);
    }

    /**
     * Account details come back as an AccountDetailsResponse for the given AccountDetailsRequest.
     */
    @Override
    public void getAccountDetails(AccountDetailsRequest request,
                                  final ApiGateWayCallback<AccountDetailsResponse> callback) {
        dao.getAccountDetails(request, callback);
    }

    /**
     * Two strings are passed as request and params, in that order. Their meaning is defined by the
     * dao, and the adapter does not read them.
     */
    @Override
    public void getAccountListWithBalance(
            String request,
            String params,
            final ApiGateWayCallback<AccountListWithBalanceResponse> callback) {
        dao.getAccountListWithBalance(request, params, callback);

    }

    /**
     * The agent lookup returns AgentData directly as the callback type, not a wrapper response.
     */
    @Override
    public void getAgentInfo(AgentInfoRequest request,
        final ApiGateWayCallback<AgentData> callback) {
        dao.getAgentInfo(request, callback);
    }
    /**
     * Agents near a location come back as an AgentListResponse, the same type getFavoriteAgentList
     * uses.
     */
    @Override
    public void getAgentListByLocation(AgentListByLocationRequest request,
        final ApiGateWayCallback<AgentListResponse> callback) {
        dao.getAgentListByLocation(request, callback);
    }

    /**
     * The bank list is requested with a single String and returns a BankCodeListResponse.
     */
    @Override
    public void getAllBankList(String request, final ApiGateWayCallback<BankCodeListResponse> callback) {
        dao.getAllBankList(request, callback);

    }

    /**
     * Branch filters are passed as a Map of strings. The map is handed to the dao as is, so later
     * changes the caller makes to it could still be seen by the dao.
     */
    @Override
    public void getAllBranchList(
            Map<String, String> request,
            final ApiGateWayCallback<BankBranchListResponse> callback) {
        dao.getAllBranchList(request, callback);
    }

    /**
     * A single String selects the districts, and the result is a DistrictListResponse.
     */
    @Override
    public void getAllDistrictList(
            String request,
            final ApiGateWayCallback<DistrictListResponse> callback) {
        dao.getAllDistrictList(request, callback);

    }

    /**
     * Sends an AvailableAccountListRequest and gets an AvailableAccountListResponse.
     */
    @Override
    public void getAvailableAccountList(
            AvailableAccountListRequest request,
            final ApiGateWayCallback<AvailableAccountListResponse> callback) {
        dao.getAvailableAccountList(request, callback);
    }

    /**
     * Returns a BalanceInquiryResponse, the same type inquiryChildBalanceInfo reports for child
     * accounts.
     */
    @Override
    public void getBalanceList(BalanceInquiryRequest request, ApiGateWayCallback<BalanceInquiryResponse> callback) {
        dao.getBalanceList(request, callback);
    }

    /**
     * The card balance for Bank Asia has its own request and response types, distinct from
     * getBalanceList.
     */
    @Override
    public void getBankAsiaCardBalance(
            BankAsiaBalanceInquiryRequest request,
            final ApiGateWayCallback<BankAsiaBalanceInquiryResponse> callback) {
        dao.getBankAsiaCardBalance(request, callback);

    }

    /**
     * Mini statement for a Bank Asia card. getNonDigitizedAccountStatement reuses the
     * BankAsiaMiniStatementResponse type.
     */
    @Override
    public void getBankAsiaMiniStatement(
            BankAsiaMiniStatementRequest request,
            final ApiGateWayCallback<BankAsiaMiniStatementResponse> callback) {
        dao.getBankAsiaMiniStatement(request, callback);


    }

    /**
     * The routing number is a String. The matching bank arrives as a RoutingBankResponse.
     */
    @Override
    public void getBankInfoByRoutingNo(
            String request,
            final ApiGateWayCallback<RoutingBankResponse> callback) {
        dao.getBankInfoByRoutingNo(request, callback);

    }

    /**
     * Two strings go to the dao in order. The bill details arrive as a BillDetailResponse.
     */
    @Override
    public void getBillDetail(
            String request,
            String params,
            final ApiGateWayCallback<BillDetailResponse> callback) {
        dao.getBillDetail(request, params, callback);

    }



    /**
     * Six arguments go to the dao in this fixed order: two primitive longs and then three strings.
     * The longs cannot be null, and the generic names mean only position matters to callers.
     */
    @Override
    public void getBillerList(
            long request,
            long params1,
            String params2,
            String params3,
            String params4,
            final ApiGateWayCallback<BillerListResponse> callback) {
        dao.getBillerList(request, params1, params2, params3, params4, callback);

    }

    /**
     * Like getAllBranchList, the filter is a Map, but the result type is BranchListResponse.
     */
    @Override
    public void getBranchList(
            Map<String, String> request,
            final ApiGateWayCallback<BranchListResponse> callback) {
        dao.getBranchList(request, callback);

    }

    /**
     * Charge information for a String-identified request comes back as a ChargeInfoResponse.
     */
    @Override
    public void getChargeInfo(String request, ApiGateWayCallback<ChargeInfoResponse> callback) {
        dao.getChargeInfo(request, callback);
    }

    /**
     * getChildAccountList, getTaggedDhList and getTaggedMerchantList all take
     * ChildAccountListRequest. The method chosen decides which list the dao fetches.
     */
    @Override
    public void getChildAccountList(
            ChildAccountListRequest request,
            final ApiGateWayCallback<ChildAccountListResponse> callback) {
        dao.getChildAccountList(request, callback);

    }

    /**
     * Lists the card SE tokens. The callback parameter is named listCallback, but it is used like
     * every other callback here.
     */
    @Override
    public void getConnectedCardSeTokenList(@Body CardSeTokenListRequest tokenListRequest,
                                            final ApiGateWayCallback<CardSeTokenListResponse> listCallback) {
        dao.getConnectedCardSeTokenList(tokenListRequest, listCallback);
    }

    /**
     * Returns the connected HCE card as an HceCardResponse.
     */
    @Override
    public void getConnectedHceCard(@Body HceCardRequest hceCardRequest,
                                    final ApiGateWayCallback<HceCardResponse> listCallback) {
        dao.getConnectedHceCard(hceCardRequest, listCallback);

    }

    /**
     * Billing info for a credit card arrives as a CreditCardBillingInfoResponse, and
     * payCreditCardBill sends the payment.
     */
    @Override
    public void getCreditCardBillingInfo(CreditCardBillingInfoRequest request, ApiGateWayCallback<CreditCardBillingInfoResponse> callback) {
        dao.getCreditCardBillingInfo(request, callback);
    }

    /**
     * Customer data is delivered as CustomerData itself, like getAgentInfo and getMerchantInfo,
     * which also return model objects directly.
     */
    @Override
    public void getCustomerData(CustomerInfoRetrievalRequest request,
                                final ApiGateWayCallback<CustomerData> callback) {
        dao.getCustomerData(request, callback);
    }

    /**
     * The DPO list comes back as a DpoListResponse.
     */
    @Override
    public void getDpoList(DpoListRequest request, ApiGateWayCallback<DpoListResponse> callback) {
        dao.getDpoList(request, callback);
    }

    /**
     * External limits are looked up by a String and returned as an ExternalLimitInquiryResponse.
     * getLimit and getLimitsV2 cover the other limit queries.
     */
    @Override
    public void getExternalLimit(
            String request,
            final ApiGateWayCallback<ExternalLimitInquiryResponse> callback) {
        dao.getExternalLimit(request, callback);

    }

    /**
     * Favorite agents arrive as an AgentListResponse, the same type getAgentListByLocation
     * returns.
     */
    @Override
    public void getFavoriteAgentList(
            FavoriteAgentListRequest request,
            final ApiGateWayCallback<AgentListResponse> callback) {
        dao.getFavoriteAgentList(request, callback);

    }

    /**
     * Favorite merchants come back as a MerchantListResponse.
     */
    @Override
    public void getFavoriteMerchantList(
            FavoriteMerchantListRequest request,
            final ApiGateWayCallback<MerchantListResponse> callback) {
        dao.getFavoriteMerchantList(request, callback);

    }

    /**
     * Nine strings are passed through in declaration order, from locale to serviceCode. Since all
     * share one type, the compiler cannot catch a swapped pair, so callers must keep to this order
     * exactly.
     */
    @Override
    public void getFeeCommissionBalance(
            String locale,
            String accountType,
            String transactionType,
            String amount,
            String currency,
            String email,
            String location,
            String phone,
            String serviceCode,
            final ApiGateWayCallback<FeeCommissionResponse> callback) {
        dao.getFeeCommissionBalance(locale, accountType, transactionType, amount, currency, email, location, phone, serviceCode, callback);

    }

    /**
     * V2 keeps the first nine strings in the same order as getFeeCommissionBalance and appends
     * merchantId, merchantType and loyaltyType before the callback.
     */
    @Override
    public void getFeeCommissionBalanceV2(
            String locale,
            String accountType,
            String transactionType,
            String amount,
            String currency,
            String email,
            String location,
            String phone,
            String serviceCode,
            String merchantId,
            String merchantType,
            String loyaltyType,
            final ApiGateWayCallback<FeeCommissionResponse> callback) {
        dao.getFeeCommissionBalanceV2(locale, accountType, transactionType, amount, currency, email, location, phone, serviceCode, merchantId, merchantType, loyaltyType,  callback);

    }

    /**
     * The only method here with no request argument besides getLocationList. The dao call carries
     * just the callback.
     */
    @Override
    public void getIBRegistrationInfo(
            final ApiGateWayCallback<IBRegistrationInfo> callback) {
        dao.getIBRegistrationInfo(callback);

    }

    /**
     * KYC list inquiry returns a DfsKycListInquiryResponse.
     */
    @Override
    public void getKycList(
            KycListInquiryRequest request,
            final ApiGateWayCallback<DfsKycListInquiryResponse> callback) {
        dao.getKycList(request, callback);

    }

    /**
     * The limit is queried by a String and returns a LimitInquiryResponse. getLimitsV2 uses a Map
     * and a different response type.
     */
    @Override
    public void getLimit(
            String request,
            final ApiGateWayCallback<LimitInquiryResponse> callback) {
        dao.getLimit(request, callback);

    }

    /**
     * The Map of query values goes to the dao unchanged, and the result is a
     * LimitConfigurationResponse.
     */
    @Override
    public void getLimitsV2(Map<String, String> request, ApiGateWayCallback<LimitConfigurationResponse> callback) {
        dao.getLimitsV2(request, callback);
    }

    /**
     * No input at all. The location list comes back through the callback.
     */
    @Override
    public void getLocationList(
            final ApiGateWayCallback<LocationListResponse> callback) {
        dao.getLocationList(callback);

    }

    /**
     * Merchant data comes back as a MerchantData object rather than a response wrapper.
     */
    @Override
    public void getMerchantInfo(MerchantInfoRequest request, ApiGateWayCallback<MerchantData> callback) {
        dao.getMerchantInfo(request, callback);
    }

    /**
     * The Long is boxed, so a null value reaches the dao as null, since no unboxing happens in
     * this method. The result uses ApiCallback, not the gateway callback.
     */
    @Override
    public void getMessageBundle(Long request, String params, final ApiCallback<MessageBundleResponse> callback) {
        dao.getMessageBundle(request, params, callback);

    }

    /**
     * Sends the MnoBundleRequest and gets an MnoBundleResponse.
     */
    @Override
    public void getMnoBundle(MnoBundleRequest request,
                             final ApiGateWayCallback<MnoBundleResponse> callback) {
        dao.getMnoBundle(request, callback);

    }

    /**
     * The only method that returns a value instead of using a callback. The caller receives the
     * dao's Retrofit Response as is, including its status and body.
     */
    @Override
    public Response getNewXAuthTokenSynchronously(@Header("X-KM-REFRESH-TOKEN") String authToken)
    {
        return dao.getNewXAuthTokenSynchronously(authToken);
    }

    /**
     * Statements for non-digitized accounts reuse BankAsiaMiniStatementResponse as their result
     * type.
     */
    @Override
    public void getNonDigitizedAccountStatement(
            NonDigitizedAccountStatementRequest request,
            final ApiGateWayCallback<BankAsiaMiniStatementResponse> callback) {
        dao.getNonDigitizedAccountStatement(request, callback);

    }

    /**
     * Partner info for a parent comes from a ParentPartnerInfoRequest, while getPartnerInfo uses a
     * String, and both return PartnerInfoResponse.
     */
    @Override
    public void getParentPartnerInfo(
            ParentPartnerInfoRequest request,
            final ApiGateWayCallback<PartnerInfoResponse> callback) {
        dao.getParentPartnerInfo(request, callback);
    }

    /**
     * Same PartnerInfoResponse as getParentPartnerInfo, with a plain String as input.
     */
    @Override
    public void getPartnerInfo(
            String request,
            final ApiGateWayCallback<PartnerInfoResponse> callback) {
        dao.getPartnerInfo(request, callback);

    }

    /**
     * The recipient's account details come back as a RecipientAccountDetailResponse.
     */
    @Override
    public void getRecipientAccountDetails(
            RecipientAccountDetailRequest request,
            final ApiGateWayCallback<RecipientAccountDetailResponse> callback) {
        dao.getRecipientAccountDetails(request, callback);

    }

    /**
     * Five strings go to the dao in order, request then params1 to params4. As in getBillerList,
     * only position gives them meaning.
     */
    @Override
    public void getRegInfoDetails(
            String request,
            String params1,
            String params2,
            String params3,
            String params4,
            final ApiGateWayCallback<RegistrationDetailsResponse> callback) {
        dao.getRegInfoDetails(request, params1, params2, params3, params4, callback);

    }

    /**
     * The callback carries a List of RegistrationSummaryResponse rather than a single object, so
     * callers must handle an empty list as well as several entries.
     */
    @Override
    public void getRegSummary(
            String request,
            String params1,
            String params2,
            final ApiGateWayCallback<List<RegistrationSummaryResponse>> callback) {
        dao.getRegSummary(request, params1, params2, callback);

    }

    /**
     * The locale is passed as the second String, after the request.
     */
    @Override
    public void getSecurityQuestions(String request,
                                     String locale,
                                     final ApiGateWayCallback<SecurityQuestionResponse> callback) {
        dao.getSecurityQuestions(request, locale, callback);
    }

    /**
     * getServiceList and getServiceSlimList take the same CardIssuerCompanyListRequest and return
     * the same CardIssuerCompanyListResponse. They differ only in the dao method called.
     */
    @Override
    public void getServiceList(@Body CardIssuerCompanyListRequest request,
                               final ApiGateWayCallback<CardIssuerCompanyListResponse> callback) {
        dao.getServiceList(request, callback);

    }

    /**
     * Service list with short info reports through ApiCallback, unlike most list calls here.
     */
    @Override
    public void getServiceListWithShortInfo(@Body ServiceListWithShortInfoRequest request,
                                            final ApiCallback<ServiceListWithShortInfoResponse> callback) {
        dao.getServiceListWithShortInfo(request, callback);
    }

    /**
     * Same request and response types as getServiceList.
     */
    @Override
    public void getServiceSlimList(@Body CardIssuerCompanyListRequest request,
                                   final ApiGateWayCallback<CardIssuerCompanyListResponse> callback) {
        dao.getServiceSlimList(request, callback);

    }

    /**
     * The Long header value, annotated for X-If-Modified-Since, comes first and the request body
     * second, the reverse of the body-first order used elsewhere. A null Long is passed on as
     * null.
     */
    @Override
    public void getSlimServicesDiff(@Header("X-If-Modified-Since") Long header, @Body SlimServiceListRequest request,
                                    final ApiCallback<SlimServiceListResponse> callback) {
        dao.getSlimServicesDiff(header, request, callback);

    }

    /**
     * Shares ChildAccountListRequest and ChildAccountListResponse with getChildAccountList. The
     * dao method alone sets which list is returned.
     */
    @Override
    public void getTaggedDhList(
            ChildAccountListRequest request,
            final ApiGateWayCallback<ChildAccountListResponse> callback) {
        dao.getTaggedDhList(request, callback);

    }

    /**
     * Same request class as getChildAccountList, but the answer is a MerchantAccountListResponse.
     */
    @Override
    public void getTaggedMerchantList(
            ChildAccountListRequest request,
            final ApiGateWayCallback<MerchantAccountListResponse> callback) {
        dao.getTaggedMerchantList(request, callback);

    }

    /**
     * Terms and conditions come from a PolicyRequest and return a PolicyResponse.
     */
    @Override
    public void getTermsAndConditions(@Body PolicyRequest request,
                                      ApiGateWayCallback<PolicyResponse> callback) {
        dao.getTermsAndConditions(request, callback);
    }

    /**
     * Requests a token for OCR. scanNID, which sends the images, takes no token argument, so any
     * link between the two is up to the caller.
     */
    @Override
    public void getTokenForOcr(
            TokenForOcrRequest request,
            final ApiGateWayCallback<TokenForOcrResponse> callback) {
        dao.getTokenForOcr(request, callback);

    }

    /**
     * Account info for a String-identified user comes back as a UserAccountResponse.
     */
    @Override
    public void getUserAccountInfo(String request,
                                   final ApiGateWayCallback<UserAccountResponse> callback) {
        dao.getUserAccountInfo(request, callback);
    }

    /**
     * Three strings go to the dao in order, and the result is a UserActivityListResponse.
     */
    @Override
    public void getUserActivityList(
            String request,
            String params1,
            String params2,
            final ApiGateWayCallback<UserActivityListResponse> callback) {
        dao.getUserActivityList(request, params1, params2, callback);

    }

    /**
     * Basic user info arrives as a UserInfoResponse. getUserKYCInfo and getUserStatusInfo cover
     * the other views of the user.
     */
    @Override
    public void getUserInfo(String request,
                                   final ApiGateWayCallback<UserInfoResponse> callback) {
        dao.getUserInfo(request, callback);
    }

    /**
     * KYC details for the user come back as a UserKYCInfoResponse.
     */
    @Override
    public void getUserKYCInfo(String request, final ApiGateWayCallback<UserKYCInfoResponse> callback) {
        dao.getUserKYCInfo(request, callback);

    }

    /**
     * The user's status is returned as a UserStatusInfoResponse.
     */
    @Override
    public void getUserStatusInfo(
            String request,
            final ApiGateWayCallback<UserStatusInfoResponse> callback) {
        dao.getUserStatusInfo(request, callback);

    }

    /**
     * Initializing the card SE returns a CardSeInitializationResponse. registerCardSe is a
     * separate call with its own request.
     */
    @Override
    public void initializeCardSE(@Body InitializeCardSERequest request,
                                 final ApiGateWayCallback<CardSeInitializationResponse> callback) {
        dao.initializeCardSE(request, callback);
    }

    /**
     * Wallet initialization returns a WalletInitializationResponse. updateWalletInfo changes it
     * later.
     */
    @Override
    public void initializeWallet(@Body WalletInitializationRequest request,
                                 final ApiGateWayCallback<WalletInitializationResponse> callback) {
        dao.initializeWallet(request, callback);
    }

    /**
     * Starting a recharge returns an InitiateRechargeResponse.
     */
    @Override
    public void initiateRecharge(
            InitiateRechargeRequest request,
            final ApiGateWayCallback<InitiateRechargeResponse> callback) {
        dao.initiateRecharge(request, callback);

    }

    /**
     * Two strings are passed in order, and the child balance arrives as a BalanceInquiryResponse,
     * like getBalanceList.
     */
    @Override
    public void inquiryChildBalanceInfo(String request, String params, final ApiGateWayCallback<BalanceInquiryResponse> callback) {

        dao.inquiryChildBalanceInfo(request, params, callback);
    }

    /**
     * Looks up the DFS transaction log by a String. inquiryTransactionLog uses a request object
     * and a different response type.
     */
    @Override
    public void inquiryDfsTransactionLog(
            String request,
            final ApiGateWayCallback<DfsTransactionLogInquiryResponse> callback) {
        dao.inquiryDfsTransactionLog(request, callback);

    }

    /**
     * The transaction log is queried with a TransactionLogInquiryRequest and returns a
     * TransactionLogInquiryResponse.
     */
    @Override
    public void inquiryTransactionLog(@Body TransactionLogInquiryRequest request,
                                      final ApiGateWayCallback<TransactionLogInquiryResponse> callback) {
        dao.inquiryTransactionLog(request, callback);
    }


    /**
     * Login is the only call using LoginApiCallback. The callback type must match what the dao's
     * login expects, and it completes with a LoginBaseResponse.
     */
    @Override
    public void login(@Body LoginRequest request, final LoginApiCallback<LoginBaseResponse> callback) {
        dao.login(request, callback);
    }

    /**
     * Logout yields a plain gateway response. This adapter keeps no login state of its own to
     * clear.
     */
    @Override
    public void logout(LogoutRequest request, final ApiGateWayCallback<ApiGateWayResponse> callback) {
        dao.logout(request, callback);
    }

    /**
     * makeKonaPayPayment and makePayment share PaymentRequest and TxResponse. The method chosen
     * decides which payment path the dao takes.
     */
    @Override
    public void makeKonaPayPayment(
            PaymentRequest request,
            final ApiGateWayCallback<TxResponse> callback) {
        dao.makeKonaPayPayment(request, callback);

    }

    /**
     * Same request and result types as makeKonaPayPayment.
     */
    @Override
    public void makePayment(PaymentRequest request, final ApiGateWayCallback<TxResponse> callback) {
        dao.makePayment(request, callback);
    }

    /**
     * A QR cash withdrawal is reported as a TxResponse transaction.
     */
    @Override
    public void makeQrCashWithdraw(
            QrCashWithdrawRequest request,
            final ApiGateWayCallback<TxResponse> callback) {
        dao.makeQrCashWithdraw(request, callback);

    }


    /**
     * The MFS transfer takes an MFSRequest and gives a TxResponse.
     */
    @Override
    public void mfsTransfer(MFSRequest request, final ApiGateWayCallback<TxResponse> callback) {
        dao.mfsTransfer(request, callback);
    }

    /**
     * Sends a NotificationRequest to the dao and reports a plain gateway response.
     */
    @Override
    public void notifyMAP(@Body NotificationRequest request,
                          final ApiGateWayCallback<ApiGateWayResponse> callback) {
        dao.notifyMAP(request, callback);
    }


    /**
     * p2pTransaction and referralTransaction both send a P2pRequest and return a TxResponse. The
     * method chosen picks the dao path.
     */
    @Override
    public void p2pTransaction(P2pRequest request, final ApiGateWayCallback<TxResponse> callback) {
        dao.p2pTransaction(request, callback);
    }

    /**
     * Password authentication reports through ApiCallback with BaseResponse.
     */
    @Override
    public void passwordAuthenticate(@Body PasswordAuthenticateRequest request,
                                     final ApiCallback<BaseResponse> callback) {
        dao.passwordAuthenticate(request, callback);
    }


    /**
     * Bill payment returns a TxResponse. verifyBill is the separate verification call with its own
     * response type.
     */
    @Override
    public void payBill(BillPayRequest request, final ApiGateWayCallback<TxResponse> callback) {
        dao.payBill(request, callback);
    }

    /**
     * Credit card bill payment returns a CreditCardBillPaymentResponse rather than a TxResponse.
     */
    @Override
    public void payCreditCardBill(CreditCardBillPaymentRequest request,
                                  final ApiGateWayCallback<CreditCardBillPaymentResponse> callback) {
        dao.payCreditCardBill(request, callback);
    }

    /**
     * BEFTN and RTGS transfers share this one method and request type, and the result is a
     * TxResponse.
     */
    @Override
    public void performBeftnRtgsFundTransfer(BeftnRequest request, final ApiGateWayCallback<TxResponse> callback) {
        dao.performBeftnRtgsFundTransfer(request, callback);
    }

    /**
     * Sends a Dmo2Request, separate from the dmoCreate, dmoRedeem and dmoVerify family, and
     * receives a TxResponse.
     */
    @Override
    public void performDMO2(Dmo2Request request, final ApiGateWayCallback<TxResponse> callback) {
        dao.performDMO2(request, callback);
    }

    /**
     * The GET and QueryMap annotations do not make this method issue a request itself. It only
     * hands the map and callback to the dao.
     */
    @GET("/api/km/notifications/push")
    @Override
    public void pushNotificationList(@QueryMap Map<String, String> request,
                                     final ApiGateWayCallback<PushNotificationListResponse> callback) {
        dao.pushNotificationList(request, callback);

    }

    /**
     * Resetting the PIN takes a ResetPinRequest and completes with a plain gateway response.
     */
    @Override
    public void reSetPin(ResetPinRequest request, final ApiGateWayCallback<ApiGateWayResponse> callback) {
        dao.reSetPin(request, callback);
    }

    /**
     * Reads loyalty points for the card named by the X-CardId annotated argument, passed between
     * the body and the callback.
     */
    @Override
    public void readLoyaltyPoint(@Body ReadLoyaltyPointRequest loyaltyPointRequest, @Header("X-CardId") String cardId,
                                 final ApiGateWayCallback<ReadLoyaltyPointResponse> callback) {
        dao.readLoyaltyPoint(loyaltyPointRequest, cardId, callback);

    }

    /**
     * A String comes first and the ReceivedKycRequest payload second, the same shape as
     * dfsChangePin.
     */
    @Override
    public void receiveKYC(
            String request,
            ReceivedKycRequest requestPayload,
            final ApiGateWayCallback<ApiGateWayResponse> callback) {
        dao.receiveKYC(request, requestPayload, callback);
    }

    /**
     * Uses the same P2pRequest type as p2pTransaction. Only the dao method makes it a referral.
     */
    @Override
    public void referralTransaction(
            P2pRequest request,
            final ApiGateWayCallback<TxResponse> callback) {
        dao.referralTransaction(request, callback);
    }

    /**
     * Card SE registration reports through ApiCallback with BaseResponse.
     */
    @Override
    public void registerCardSe(@Body RegisterCardSeRequest registerCardSeRequest,
                               final ApiCallback<BaseResponse> callback) {
        dao.registerCardSe(registerCardSeRequest, callback);
    }

    /**
     * DFS registration shares UserRegistrationRequest and UserRegistrationResponse with
     * customerSelfRegistration.
     */
    @Override
    public void registerDFSUser(UserRegistrationRequest request, final ApiGateWayCallback<UserRegistrationResponse> callback) {
        dao.registerDFSUser(request, callback);

    }

    /**
     * The only registration call with a header value. The user-id token, annotated for
     * X-KM-UserId, sits between the body and the callback.
     */
    @Override
    public void registerWalletUser(
            @Body UserRegistrationRequest request,
            @Header("X-KM-UserId") String userIdToken,
            final ApiGateWayCallback<UserRegistrationResponse> callback) {
        dao.registerWalletUser(request, userIdToken, callback);
    }

    /**
     * Resending activation data and resending authentication data each have their own request
     * class and return a plain gateway response.
     */
    @Override
    public void resendActivationData(@Body ResendActivationDataRequest request,
                                     final ApiGateWayCallback<ApiGateWayResponse> callback) {
        dao.resendActivationData(request, callback);
    }

    /**
     * Sends a ResendAuthenticationDataRequest to the dao.
     */
    @Override
    public void resendAuthenticationData(@Body ResendAuthenticationDataRequest request,
                                         final ApiGateWayCallback<ApiGateWayResponse> callback) {
        dao.resendAuthenticationData(request, callback);
    }

    /**
     * The transaction OTP is resent through a TxOtpResendRequest and reported as a
     * TxOtpResendResponse. verifyTxOtp checks the code.
     */
    @Override
    public void resendTxOtp(
            TxOtpResendRequest request,
            final ApiGateWayCallback<TxOtpResendResponse> callback) {
        dao.resendTxOtp(request, callback);

    }

    /**
     * The wallet reset completes with a plain gateway response.
     */
    @Override
    public void resetWallet(@Body ResetWalletRequest request,
                            final ApiGateWayCallback<ApiGateWayResponse> callback) {
        dao.resetWallet(request, callback);
    }

    /**
     * Resubmits KYC data in a DkycResubmissionRequest.
     */
    @Override
    public void resubmitCustomerData(
            DkycResubmissionRequest request,
            final ApiGateWayCallback<ApiGateWayResponse> callback) {
        dao.resubmitCustomerData(request, callback);

    }


    /**
     * Rejecting an extension uses a CardExpireRequest and completes with a plain gateway response.
     */
    @Override
    public void rejectToExtend(@Body CardExpireRequest request,
                               final ApiGateWayCallback<ApiGateWayResponse> callback) {
        dao.rejectToExtend(request, callback);
    }

    /**
     * Reloading all services returns a plain gateway response, so any reloaded data must be
     * fetched by other calls.
     */
    @Override
    public void reloadAllService(@Body ReloadAllServiceRequest request, final ApiGateWayCallback<ApiGateWayResponse> callback) {
        dao.reloadAllService(request, callback);

    }

    /**
     * Removal counterpart of addAgentToFavorite over the same FavoriteAgentUpdateRequest.
     */
    @Override
    public void removeAgentFromFavorite(FavoriteAgentUpdateRequest request, final ApiGateWayCallback<ApiGateWayResponse> callback) {
        dao.removeAgentFromFavorite(request, callback);

    }

    /**
     * The beneficiary is named by a boxed Long. A null value reaches the dao as null, since the
     * wrapped method has this same signature and nothing is unboxed here.
     */
    @Override
    public void removeBeneficiary(
            Long request,
            final ApiGateWayCallback<ApiGateWayResponse> callback) {
        dao.removeBeneficiary(request, callback);

    }

    /**
     * Removal counterpart of addMerchantToFavorite.
     */
    @Override
    public void removeMerchantFromFavorite(FavouriteMerchantUpdateRequest request, ApiGateWayCallback<ApiGateWayResponse> callback) {
        dao.removeMerchantFromFavorite(request, callback);
    }

    /**
     * Transaction key replenishment is tied to a card through the X-CardId annotated argument and
     * returns a KeyReplenishResponse.
     */
    @Override
    public void replenishKeySet(@Body TransactionKeyReplenishRequest keyReplenishRequest,
                                @Header("X-CardId") String cardId,
                                ApiGateWayCallback<KeyReplenishResponse> callback) {
        dao.replenishKeySet(keyReplenishRequest, cardId, callback);

    }

    /**
     * Mobile key replenishment carries no card header and returns a MobileKeysReplenishResponse.
     */
    @Override
    public void replenishMobileKeys(@Body final MobileKeysReplenishRequest request,
                                    final ApiGateWayCallback<MobileKeysReplenishResponse> callback) {
        dao.replenishMobileKeys(request, callback);

    }

    /**
     * A request to become a merchant returns a plain gateway response.
     * checkMerchantRegistrationStatus can be used to follow its progress.
     */
    @Override
    public void requestBecomeMerchant(BecomeMerchantRequest request, ApiGateWayCallback<ApiGateWayResponse> callback) {
        dao.requestBecomeMerchant(request, callback);
    }

    /**
     * Asks for an email verification OTP. verifyEmail checks it.
     */
    @Override
    public void requestEmailVerificationOtp(EmailVerificationOtpSendRequest request, ApiGateWayCallback<ApiGateWayResponse> callback) {
        dao.requestEmailVerificationOtp(request, callback);
    }

    /**
     * State changes for non-payment services and for payment services share
     * ServiceStateChangeRequest and the X-CardId annotated argument. Only the dao method tells
     * them apart.
     */
    @Override
    public void requestForNonPaymentServiceStateChange(@Body ServiceStateChangeRequest serviceStateChangeData,
                                                       @Header("X-CardId") String cardId,
                                                       final ApiGateWayCallback<ApiGateWayResponse> callback) {
        dao.requestForNonPaymentServiceStateChange(serviceStateChangeData, cardId, callback);
    }

    /**
     * Same arguments as requestForNonPaymentServiceStateChange, routed to the payment-service
     * variant on the dao.
     */
    @Override
    public void requestForPaymentServiceStateChange(@Body ServiceStateChangeRequest serviceStateChangeData,
                                                    @Header("X-CardId") String cardId,
                                                    final ApiGateWayCallback<ApiGateWayResponse> callback) {
        dao.requestForPaymentServiceStateChange(serviceStateChangeData, cardId, callback);
    }

    /**
     * Requesting a non-payment service returns an ActivateNonPaymentServiceResponse.
     */
    @Override
    public void requestNonPaymentService(@Body ActivateNonPaymentServiceRequest request,
                                         final ApiGateWayCallback<ActivateNonPaymentServiceResponse> callback) {
        dao.requestNonPaymentService(request, callback);

    }

    /**
     * Both message retrievals take RetrieveRNSMessageRequest and return
     * RetrieveRNSMessageResponse.
     */
    @Override
    public void retrieveMessageNonSecurely(@Body RetrieveRNSMessageRequest request,
                                        final ApiGateWayCallback<RetrieveRNSMessageResponse> callback) {
        dao.retrieveMessageNonSecurely(request, callback);
    }

    /**
     * Despite its name, this method makes no session check in the adapter. Only activateCardHce
     * consults the secure session manager here.
     */
    @Override
    public void retrieveMessageSecurely(@Body RetrieveRNSMessageRequest request,
                                        final ApiGateWayCallback<RetrieveRNSMessageResponse> callback) {
        dao.retrieveMessageSecurely(request, callback);
    }

    /**
     * Two TypedFile images and two strings go to the dao in this order: file, file, front, back.
     * The caller must match each file to its string.
     */
    @Override
    public void scanNID(
            TypedFile request,
            TypedFile params1,
            String front,
            String back,
            final ApiGateWayCallback<ScanNIDOcrResponse> callback) {
        dao.scanNID(request, params1, front, back, callback);

    }

    /**
     * Mixes a String, a BeneficiaryType, a Long, a String and a BeneficiaryAccountType in fixed
     * positions. Boxed and enum arguments may be null and are passed on as given.
     */
    @Override
    public void searchBeneficiaryList(
            String request,
            BeneficiaryType params1,
            Long params2,
            String params3,
            BeneficiaryAccountType params4,
            final ApiGateWayCallback<BeneficiaryListResponse> callback) {
        dao.searchBeneficiaryList(request, params1, params2, params3, params4, callback);

    }

    /**
     * The depot type, two Doubles and two Integers are passed in order. Being boxed, any of them
     * may arrive at the dao as null.
     */
    @Override
    public void searchDepotList(DepotType request, Double params1, Double params2, Integer params3, Integer params4, ApiGateWayCallback<DepotSearchResponse> callback) {
        dao.searchDepotList(request, params1, params2, params3, params4, callback);
    }

    /**
     * Selling a single DPO and selling a range have separate request classes. Both return a plain
     * gateway response.
     */
    @Override
    public void sellDpo(DpoSaleRequest request, ApiGateWayCallback<ApiGateWayResponse> callback) {
        dao.sellDpo(request, callback);
    }

    /**
     * Range sale variant of sellDpo.
     */
    @Override
    public void sellDpoByRange(DpoSaleByRangeRequest request, ApiGateWayCallback<ApiGateWayResponse> callback) {
        dao.sellDpoByRange(request, callback);
    }

    /**
     * A requisition is sent and answered with a plain gateway response.
     */
    @Override
    public void sendRequisition(
            RequisitionRequest request,
            final ApiGateWayCallback<ApiGateWayResponse> callback) {
        dao.sendRequisition(request, callback);
    }

    /**
     * Starts a service request with ServiceRequest. completeServiceRequest finishes it.
     */
    @Override
    public void serviceRequest(@Body ServiceRequest serviceRequest,
                               final ApiGateWayCallback<ServiceRequestResponse> callback) {
        dao.serviceRequest(serviceRequest, callback);
    }

    /**
     * The original and V2 set-password calls differ only in the request class.
     */
    @Override
    public void setNewPassword(@Body SetNewPasswordRequest request,
                               final ApiGateWayCallback<ApiGateWayResponse> callback) {
        dao.setNewPassword(request, callback);
    }

    /**
     * Same callback type as setNewPassword.
     */
    @Override
    public void setNewPasswordV2(@Body SetNewPasswordRequestV2 request, ApiGateWayCallback<ApiGateWayResponse> callback) {
        dao.setNewPasswordV2(request, callback);
    }

    /**
     * One of two setPin overloads. This one takes a SetPinRequest and gets a SetPinResponse, while
     * the KonaPaySetPinRequest overload yields a plain gateway response.
     */
    @Override
    public void setPin(@Body SetPinRequest request,
                       final ApiGateWayCallback<SetPinResponse> callback) {
        dao.setPin(request, callback);
    }



    /**
     * Session start pairs with closeSession. Neither touches the secure session manager.
     */
    @Override
    public void startSession(@Body SessionStartRequest request,
                             final ApiGateWayCallback<ApiGateWayResponse> callback) {
        dao.startSession(request, callback);
    }


    /**
     * Card download returns a CardDownloadResponse, a different type from the DFS and KonaPay
     * download calls.
     */
    @Override
    public void syncCardDownload(
            @Body CardDownloadRequest request,
            final ApiGateWayCallback<CardDownloadResponse> callback) {
        dao.syncCardDownload(request, callback);

    }

    /**
     * topUp and topUpByKonaPay share TopUpRequest and TxResponse, and the method chosen sets the
     * dao path.
     */
    @Override
    public void topUp(
            TopUpRequest request,
            final ApiGateWayCallback<TxResponse> callback) {
        dao.topUp(request, callback);

    }

    /**
     * Same request and result types as topUp.
     */
    @Override
    public void topUpByKonaPay(
            TopUpRequest request,
            final ApiGateWayCallback<TxResponse> callback) {
        dao.topUpByKonaPay(request, callback);

    }

    /**
     * The trigger session is also what the secure session manager uses in activateCardHce, but
     * this method calls only the dao and never the manager.
     */
    @Override
    public void triggerSession(TriggerSessionRequest request,
                               final ApiGateWayCallback<TriggerSessionResponse> callback){
        dao.triggerSession(request, callback);
    }

    /**
     * The long-polling form takes the same TriggerSessionRequest and returns a LongPollingResponse
     * instead.
     */
    @Override
    public void triggerSessionLongPolling(@Body TriggerSessionRequest request,
                                          final ApiGateWayCallback<LongPollingResponse> callback) {
        dao.triggerSessionLongPolling(request, callback);
    }

    /**
     * A String, a primitive long and a String go to the dao in order. The long cannot be null.
     */
    @Override
    public void txDetailsInfo(String request, long params1, String params2, final ApiGateWayCallback<TxDetailsInfoResponse> callback) {
        dao.txDetailsInfo(request, params1, params2, callback);

    }

    /**
     * Updates the ATC through an AtcUpdateRequest and gets an AtcUpdateResponse.
     */
    @Override
    public void updateAtc(@Body AtcUpdateRequest request,
                          final ApiGateWayCallback<AtcUpdateResponse> callback) {
        dao.updateAtc(request, callback);
    }

    /**
     * Device info updates complete with a plain gateway response.
     */
    @Override
    public void updateDeviceInfo(
            UpdateDeviceInfoRequest request,
            final ApiGateWayCallback<ApiGateWayResponse> callback) {
        dao.updateDeviceInfo(request, callback);
    }



    /**
     * Marks KYC data as received. receiveKYC is a separate call with its own request shape.
     */
    @Override
    public void updateKycDataAsReceived(
            KycDataStatusUpdateRequest request,
            final ApiGateWayCallback<ApiGateWayResponse> callback) {
        dao.updateKycDataAsReceived(request, callback);

    }

    /**
     * Sends the mobile number change after generateMobileNumberChangeToken has produced a token,
     * and returns a plain gateway response.
     */
    @Override
    public void updateMobileNumber(@Body UpdateMobileNumberRequest changeMobileNumberRequest,
                                   final ApiGateWayCallback<ApiGateWayResponse> callback) {
        dao.updateMobileNumber(changeMobileNumberRequest, callback);
    }

    /**
     * A TypedFile, an UpdateProfileRequest and a String are passed in order. The result is a
     * FaceMatchingResponse, not a plain acknowledgement.
     */
    @Override
    public void updateProfileINfo(
            TypedFile request,
            UpdateProfileRequest params1,
            String params2,
            final ApiGateWayCallback<FaceMatchingResponse> callback) {
        dao.updateProfileINfo(request, params1, params2, callback);

    }

    /**
     * Basic-info update with UpdateBasicInfoRequest and a plain gateway response.
     */
    @Override
    public void updateUserBasicInfo(
            UpdateBasicInfoRequest request,
            final ApiGateWayCallback<ApiGateWayResponse> callback) {
        dao.updateUserBasicInfo(request, callback);
    }

    /**
     * Updates wallet data set up through initializeWallet and reports a WalletInfoUpdateResponse.
     */
    @Override
    public void updateWalletInfo(final WalletInfoUpdateRequest request, final ApiGateWayCallback<WalletInfoUpdateResponse> callback) {
        this.dao.updateWalletInfo(request, callback);

    }

    /**
     * uploadDocument and uploadRegistrationDocument take the same TypedFile and String and return
     * the same RegistrationDocumentUploadResponse. They differ only in the dao method called.
     */
    @Override
    public void uploadDocument(
            TypedFile request,
            String params1,
            final ApiGateWayCallback<RegistrationDocumentUploadResponse> callback) {
        dao.uploadDocument(request, params1, callback);

    }

    /**
     * Same argument and result types as uploadDocument.
     */
    @Override
    public void uploadRegistrationDocument(
            TypedFile request,
            String params1,
            final ApiGateWayCallback<RegistrationDocumentUploadResponse> callback) {
        dao.uploadRegistrationDocument(request, params1, callback);

    }

    /**
     * Account validation returns an AccountValidationResponse.
     */
    @Override
    public void validateAccount(
            AccountValidationRequest request,
            final ApiGateWayCallback<AccountValidationResponse> callback) {
        dao.validateAccount(request, callback);

    }

    /**
     * The bill collector id comes first and the request second, the reverse of the request-first
     * order used by most calls.
     */
    @Override
    public void verifyBill(String billCollectorId, BillPayVerifyRequest request, ApiGateWayCallback<BillPayVerifyResponse> callback) {
       dao.verifyBill(billCollectorId, request, callback);
    }

    /**
     * Completes the email check that requestEmailVerificationOtp started.
     */
    @Override
    public void verifyEmail(EmailVerificationRequest request, ApiGateWayCallback<ApiGateWayResponse> callback) {
        dao.verifyEmail(request, callback);
    }

    /**
     * A String and a TxOtpVerificationRequest go to the dao in order, and a
     * TxOtpVerificationResponse comes back.
     */
    @Override
    public void verifyTxOtp(
            String request,
            TxOtpVerificationRequest params1,
            final ApiGateWayCallback<TxOtpVerificationResponse> callback) {
        dao.verifyTxOtp(request, params1, callback);

    }

    /**
     * Wiping soft SE transaction credentials returns only a plain gateway response.
     */
    @Override
    public void wipeTransactionCredentialsForSoftSE(@Body WipeSoftSESUKRequest request,
                                                    final ApiGateWayCallback<ApiGateWayResponse> callback) {
        dao.wipeTransactionCredentialsForSoftSE(request, callback);
    }

    /**
     * Second changePin overload. A ChangeCredentialRequestV2 with an ApiGateWayCallback selects
     * this one at compile time, and it returns an ApiGateWayResponse instead of the BaseResponse
     * the other overload uses.
     */
    @Override
    public void changePin(@Body ChangeCredentialRequestV2 changeCredentialRequest,
                          final ApiGateWayCallback<ApiGateWayResponse> apiCallback) {
        dao.changePin(changeCredentialRequest, apiCallback);
    }

    /**
     * Second setPin overload, picked when a KonaPaySetPinRequest is passed. Its result is a plain
     * ApiGateWayResponse, not a SetPinResponse.
     */
    @Override
    public void setPin(KonaPaySetPinRequest konaPaySetPinRequest,
                       ApiGateWayCallback<ApiGateWayResponse> apiGateWayCallback) {
        dao.setPin(konaPaySetPinRequest, apiGateWayCallback);
    }


}

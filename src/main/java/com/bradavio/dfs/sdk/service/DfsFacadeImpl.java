/*
 * Implements WalletApi as a single entry point that hands each call to one injected service,
 * mostly with the arguments unchanged. A few methods add logic. The two card-download methods wrap
 * the caller's callback so the new card id and PAR are written to sessionStore before the caller
 * hears of success. getBasicCard, getLimit and getTransactionHistory read that stored id or PAR
 * back, so a successful card download should come before those queries. Most results arrive
 * through callbacks, while the card lookups return their value directly.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.dfs.sdk.data.AccountTransferParam;
import com.bradavio.dfs.sdk.data.BeneficiaryCreationParam;
import com.bradavio.dfs.sdk.data.BeneficiarySearchParam;
import com.bradavio.dfs.sdk.data.BillPayData;
import com.bradavio.dfs.sdk.data.CreditCardBillPaymentParam;
import com.bradavio.dfs.sdk.data.EmailVerificationParam;
import com.bradavio.dfs.sdk.data.FileUploadParam;
import com.bradavio.dfs.sdk.data.FundTransferRequest2;
import com.bradavio.dfs.sdk.data.MerchantQrPaymentParam;
import com.bradavio.dfs.sdk.data.MobileTransferParam;
import com.bradavio.dfs.sdk.data.TxOtpVerificationParam;
import com.bradavio.dfs.sdk.data.UssdTransactionParam;
import com.bradavio.dfs.sdk.enums.ApplicationState;
import com.bradavio.dfs.sdk.enums.OtpPurpose;
import com.bradavio.dfs.sdk.enums.PaymentIdType;
import com.bradavio.dfs.sdk.callback.ApiGatewayListener;
import com.bradavio.dfs.sdk.callback.BankInfoListener;
import com.bradavio.dfs.sdk.callback.BankListListener;
import com.bradavio.dfs.sdk.callback.DataItemListListener;
import com.bradavio.dfs.sdk.callback.DataListCallback;
import com.bradavio.dfs.sdk.callback.DataListListener;
import com.bradavio.dfs.sdk.callback.ExternalLimitInquiryListener;
import com.bradavio.dfs.sdk.callback.FeeCommissionListener;
import com.bradavio.dfs.sdk.callback.IbRegistrationListener;
import com.bradavio.dfs.sdk.callback.LimitConfigurationListener;
import com.bradavio.dfs.sdk.callback.LimitInquiryListener;
import com.bradavio.dfs.sdk.callback.MnoBundleListener;
import com.bradavio.dfs.sdk.callback.NestedMapListener;
import com.bradavio.dfs.sdk.callback.QrGenerateListener;
import com.bradavio.dfs.sdk.callback.UploadedFileListener;
import com.bradavio.dfs.sdk.callback.UserInfoListener;
import com.bradavio.dfs.sdk.callback.UserStatusListener;
import com.bradavio.konapayment.sdk.callback.AccountDetailsCallback;
import com.bradavio.konapayment.sdk.callback.AccountListWithBalanceCallback;
import com.bradavio.konapayment.sdk.callback.ApiResponseCallback;
import com.bradavio.konapayment.sdk.callback.AvailableAccountListCallback;
import com.bradavio.konapayment.sdk.callback.BalanceInfoCallback;
import com.bradavio.konapayment.sdk.callback.BillDetailCallback;
import com.bradavio.konapayment.sdk.callback.BillPayVerifyCallback;
import com.bradavio.konapayment.sdk.callback.BillerListCallback;
import com.bradavio.konapayment.sdk.callback.DfsTransactionLogCallback;
import com.bradavio.konapayment.sdk.callback.InitiateRechargeCallback;
import com.bradavio.konapayment.sdk.callback.RecipientAccountDetailCallback;
import com.bradavio.konapayment.sdk.callback.StatusCallback;
import com.bradavio.konapayment.sdk.callback.StringResultCallback;
import com.bradavio.konapayment.sdk.callback.StringResultListener;
import com.bradavio.konapayment.sdk.callback.TxCallback;
import com.bradavio.konapayment.sdk.callback.TxDetailsCallback;
import com.bradavio.konapayment.sdk.callback.TxResultCallback;
import com.bradavio.konapayment.sdk.callback.VoidCallback;
import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;
import com.bradavio.konapayment.sdk.map.client.model.AspAdditionalData;
import com.bradavio.konapayment.sdk.map.client.model.TransactionLogSearchCriteriaContent;
import com.bradavio.konapayment.sdk.map.client.model.requests.AccountDetailsRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.AccountDigitizationResendRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.AccountOpeningRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.AvailableAccountListRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.BecomeMerchantRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.BeneficiaryOTPVerifyRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.DepotSearchRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.FeeCommissionRequestV2;
import com.bradavio.konapayment.sdk.map.client.model.requests.IBRegistrationRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.QRGenerateRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.RecipientAccountDetailRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.TxOtpResendRequest;
import com.bradavio.konapayment.sdk.map.client.model.responses.AccountOpeningResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.BeneficiaryListResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.BeneficiaryStatusResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.BkashAddBeneficiaryResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.BkashTransactionStatusResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.CreditCardBillPaymentResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.CreditCardBillingInfoResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.DepotSearchResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.TxOtpResendResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.TxOtpVerificationResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.UserActivityListResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.UserKYCInfoResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.LoginCallback;
import com.bradavio.konapayment.sdk.model.data.ActivationRequest;
import com.bradavio.konapayment.sdk.model.data.DigitizedCard;
import com.bradavio.konapayment.sdk.model.data.LoginData;
import com.bradavio.konapayment.sdk.model.data.OtpData;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Holds no state of its own beyond the injected collaborators, so all caching, validation and
 * threading come from the services it calls, not from this class.
 */
public class DfsFacadeImpl implements WalletApi {

    /**
     * Every field below is filled by Dagger after the no-argument constructor runs, so none of
     * them can be used in the constructor. An instance made with new and never injected throws
     * NullPointerException on its first delegated call.
     */
    @Inject
    MobileDaoProvider rechargeService;
    @Inject
    DaoServiceContract cardService;
    @Inject
    FeeCommissionService feeCommissionService;
    @Inject
    PaymentDataSource accountService;
    @Inject
    NidProfileService paymentService;
    @Inject
    SessionDependencies transactionService;
    @Inject
    MerchantPaymentService merchantPaymentService;
    @Inject
    QrCashWithdrawalService qrCashWithdrawalService;
    @Inject
    ProfileSourceContract limitService;
    @Inject
    PaymentConfigContract documentService;
    @Inject
    ProfileContract otpService;
    @Inject
    MnoBundleService mnoBundleService;
    @Inject
    UserInfoService userInfoService;
    @Inject
    BillPaymentApi billService;
    @Inject
    TransactionService balanceService;
    @Inject
    TxDataService qrService;
    @Inject
    FundTransferService fundTransferService;
    @Inject
    FundTransferService2 fundTransferService2;
    @Inject
    IbRegistrationService ibRegistrationService;
    @Inject
    DepotService depotService;
    @Inject
    CreditCardBillService creditCardService;
    @Inject
    BeneficiaryApi beneficiaryService;
    @Inject
    AccountOpeningService accountOpeningService;
    @Inject
    UserActivityService activityService;
    @Inject
    DocumentUploadService documentUploadService;

    /**
     * Used only by clearInitDataIfNotConsistentWithAppState, to drop initialization data when the
     * stored application state is VOID.
     */
    @Inject
    com.bradavio.konapayment.sdk.storage.LocalDataStore konaPayInitializer;
    /**
     * Target of most card, account, PIN, login and mini-statement calls, including the card
     * lookups that return synchronously.
     */
    @Inject
    com.bradavio.konapayment.sdk.storage.BackendService konaPayApi;

    /**
     * Shared session state for this facade: it supplies the application state and the basic card
     * id and PAR, and the card-download callbacks write the latter two.
     */
    @Inject
    com.bradavio.dfs.sdk.repository.DataRepository sessionStore;

    @Inject
    SdkDataProvider settingsStore;

    @Inject
    TransactionService2 deviceService;

    @Inject
    SettingsService pinService;

    @Inject
    SecureStorageService walletService;

    @Inject
    MerchantService merchantService;

    @Inject
    RechargeApi recordService;

    @Inject
    ProfileDataRepository requestService;

    @Inject
    ContextDependencies sessionService;

    @Inject
    SdkConfig tokenService;

    /**
     * Wrapped in Lazy so the cleaner is not built until clearPersistedData first calls get; later
     * calls reuse that same instance.
     */
    @Inject
    Lazy<ProfileDataCleaner> persistedDataProvider;

    @Inject
    UserSessionService billPaymentService;

    @Inject
    ReportService logService;

    @Inject
    TransferDependencies infoService;

    @Inject
    OtpService authService;

    @Inject
    SdkDataRepository loginService;

    @Inject
    DeviceInfoService deviceInfoService;

    @Inject
    TxServiceContract rechargeHistoryService;

    @Inject
    CustomerProfileRepository currencyService;

    @Inject
    KonaPayTopUpApi topUpService;

    @Inject
    MfsTransferApi mfsTransferService;
    @Inject
    LogoutHandler logoutService;

    @Inject
    LimitService limitQueryService;

    @Inject
    ProviderServiceContract statementService;

    @Inject
    public DfsFacadeImpl() {
    }


    /**
     * Each OTP operation in this class goes to authService: this resend, checkOtp, resendTxOtp,
     * verifyTxOtp and the email verification pair.
     */
    @Override
    public void accountDigitizationResendOtp(AccountDigitizationResendRequest request, ApiResponseCallback<TxOtpResendResponse> callback) {
        authService.accountDigitizationResendOtp(request, callback);
    }

    /**
     * beneficiaryService handles the whole beneficiary flow here: OTP generation and verification,
     * request, creation, status, search and removal.
     */
    @Override
    public void beneficiaryOTPGenerate(BeneficiarySearchParam searchParam, ApiResponseCallback<ApiGateWayResponse> callback) {
        beneficiaryService.beneficiaryOTPGenerate(searchParam, callback);
    }

    @Override
    public void beneficiaryOTPVerify(BeneficiaryOTPVerifyRequest request, ApiResponseCallback<BkashAddBeneficiaryResponse> callback) {
        beneficiaryService.beneficiaryOTPVerify(request, callback);
    }

    @Override
    public void beneficiaryRequest(BeneficiarySearchParam createParam, ApiResponseCallback<ApiGateWayResponse> callback) {
        beneficiaryService.beneficiaryRequest(createParam, callback);
    }

    @Override
    public void beneficiaryStatus(BeneficiarySearchParam searchParam, ApiResponseCallback<BeneficiaryStatusResponse> callback) {
        beneficiaryService.beneficiaryStatus(searchParam, callback);
    }

    /**
     * Passes the new PIN as the first argument and the current PIN as the second, which is the
     * reverse of this method's own parameter order.
     */
    @Override
    public void changePin(String currentPin, String newPin, VoidCallback callback) {
        konaPayApi.changeDfsPin(newPin, currentPin, callback);
    }

    /**
     * The status lookup for an order id is served by beneficiaryService, not by the transfer
     * services.
     */
    @Override
    public void checkBkashTransactionStatus(String orderId, ApiResponseCallback<BkashTransactionStatusResponse> callback) {
        beneficiaryService.checkBkashTransactionStatus(orderId,callback);
    }

    @Override
    public void checkOtp(String otp, OtpPurpose otpPurpose, VoidCallback callback) {
        authService.checkOtp(otp, otpPurpose, callback);
    }

    @Override
    public void checkUserAccountStatus(String userId, String userTypeCode, StatusCallback callback) {
        konaPayApi.checkUserAccountStatus(userId, callback);
    }

    /**
     * Reads the persisted application state and clears initialization data only when that state is
     * VOID. Any other state, including a partly set-up wallet, leaves the initialization data as
     * it is.
     */
    @Override
    public void clearInitDataIfNotConsistentWithAppState() {
        ApplicationState state = sessionStore.getApplicationState();
        if (state == ApplicationState.VOID) {
            konaPayInitializer.clearInitDataForInitialization();
        }
    }

    @Override
    public void clearPersistedData(boolean logoutFlag) {
        // The first call here creates the cleaner through Lazy.get; logoutFlag is passed on
        // unchanged so the cleaner decides what to keep.
        this.persistedDataProvider.get().clearData(logoutFlag);
    }

    @Override
    public void createAccount(AccountOpeningRequest request, ApiResponseCallback<AccountOpeningResponse> callback) {
        accountOpeningService.createAccount(request, callback);
    }

    @Override
    public void createBeneficiary(BeneficiaryCreationParam createParam, ApiResponseCallback<ApiGateWayResponse> callback) {
        beneficiaryService.createBeneficiary(createParam, callback);
    }

    /**
     * Forwards all four arguments, including the optional additional data object, without checking
     * them.
     */
    @Override
    public void customerSelfRegistration(String userId, String userTypeCode, AspAdditionalData aspAdditionalData, VoidCallback callback) {
        konaPayApi.customerSelfRegistration(userId, userTypeCode, aspAdditionalData, callback);
    }

    @Override
    public void digitizeAccount(OtpData otpData, StringResultCallback callback) {
        konaPayApi.digitizeAccount(otpData, callback);
    }

    @Override
    public void doCardBlock(DigitizedCard digitizedCard, String reason, VoidCallback callback) {
        konaPayApi.doCardBlock(digitizedCard, reason, callback);
    }

    @Override
    public void doIBRegistration(IBRegistrationRequest request, ApiResponseCallback<ApiGateWayResponse> callback) {
        ibRegistrationService.doIBRegistration(request, callback);
    }

    /**
     * Wraps the caller's callback instead of passing it straight through, so the downloaded card
     * is recorded as the basic card before anyone is told it succeeded.
     */
    @Override
    public void downloadKonaPaymentCard(String imei, StringResultCallback callback) {
        konaPayApi.downloadKonaPayCard(imei,
                new StringResultCallback() {
                    @Override
                    public void onSuccess(String cardId, String par) {
                        // The session store is updated first, so code in the caller's onSuccess
                        // that calls getBasicCard or getLimit already sees the new card id and
                        // PAR. The caller's callback must not be null, or success throws after the
                        // store has been updated.
                        sessionStore.updateBasicCardIdAndPar(cardId,par);
                        callback.onSuccess(cardId, par);
                    }

                    @Override
                    public void onFailure(String code, String message) {
                        // A failure passes the code and message through untouched and leaves the
                        // previously stored basic card id and PAR in place.
                        callback.onFailure(code, message);
                    }
                });
    }

    /**
     * The four account and wallet transfer directions (A2A, A2W, W2A, W2W) all go to
     * fundTransferService with the same userId, param and callback. RTGS and the other common
     * transfers use fundTransferService2 with a FundTransferRequest2 instead.
     */
    @Override
    public void fundTransferA2A(final String userId, final AccountTransferParam param, TxResultCallback callback) {
        fundTransferService.fundTransferA2A(userId, param, callback);
    }

    @Override
    public void fundTransferA2W(String userId, AccountTransferParam param, TxResultCallback callback) {
        fundTransferService.fundTransferA2W(userId, param, callback);
    }

    @Override
    public void fundTransferOtherCommon(String serviceId, String transactionId, FundTransferRequest2 request, TxResultCallback callback) {
        fundTransferService2.fundTransferOtherCommon(serviceId, transactionId, request, callback);
    }

    @Override
    public void fundTransferRtgs(String userId, FundTransferRequest2 request, TxResultCallback callback) {
        fundTransferService2.fundTransferRtgs(userId, request, callback);
    }

    @Override
    public void fundTransferW2A(String userId, AccountTransferParam param, TxResultCallback callback) {
        fundTransferService.fundTransferW2A(userId, param,callback);
    }

    @Override
    public void fundTransferW2W(String userId, AccountTransferParam param, TxResultCallback callback) {
        fundTransferService.fundTransferW2W(userId, param, callback);
    }

    @Override
    public void generateDeviceChangeToken(VoidCallback callback) {
        konaPayApi.generateDeviceChangeTokenDfs(callback);
    }

    /**
     * QR generation and the customer-to-merchant request both go to merchantService.
     */
    @Override
    public void generateQR(QRGenerateRequest qrGenerateRequest, QrGenerateListener qrGenerateListener) {
        merchantService.generateQR(qrGenerateRequest, qrGenerateListener);
    }

    @Override
    public void getAccountDetails(AccountDetailsRequest request, AccountDetailsCallback callback) {
        konaPayApi.getAccountDetails(request, callback);
    }

    @Override
    public void getAccountDetailsByAccountNumber(RecipientAccountDetailRequest request, RecipientAccountDetailCallback voidCallback) {
        konaPayApi.getAccountDetailsByAccountNumber(request, voidCallback);
    }

    @Override
    public void getAccountListWithBalance(List<String> digitizedAccounts, AccountListWithBalanceCallback callback) {
        konaPayApi.getAccountListWithBalance(digitizedAccounts, callback);
    }

    /**
     * Returns the backend's list directly, with no callback and no copy made here; the same holds
     * for getAllCardList and getAllCardsExceptBasicCard.
     */
    @Override
    public List<DigitizedCard> getAllActiveCards() {
        return konaPayApi.getAllActiveCards();
    }

    @Override
    public void getAllBillerList(BillerListCallback callback) {
        billService.getAllBillerList(callback);
    }

    /**
     * Branch and location lookups for account opening go to accountOpeningService, which is
     * separate from the bank, branch and district lookups used for transfers.
     */
    @Override
    public void getAllBranchList(String searchColumn, String searchTerm, DataListListener callback) {
        accountOpeningService.getAllBranchList(searchColumn, searchTerm, callback);
    }

    @Override
    public List<DigitizedCard> getAllCardList() {
        return konaPayApi.getAllCardList();
    }

    @Override
    public List<DigitizedCard> getAllCardsExceptBasicCard() {
        return konaPayApi.getAllCardsExceptBasicCard();
    }

    @Override
    public void getAllLocationList(NestedMapListener callback) {
        accountOpeningService.getAllLocationList(callback);
    }

    @Override
    public void getAvailableAccountList(AvailableAccountListRequest request, AvailableAccountListCallback callback) {
        konaPayApi.getAvailableAccountList(request, callback);
    }

    /**
     * Mini-statement for a digitized card; getNonDigitizedAccountMiniStatement does the same for a
     * plain account number.
     */
    @Override
    public void getBankAsiaMiniStatement(DigitizedCard card, DfsTransactionLogCallback callback) {
        konaPayApi.inquiryBankAsiaMiniStatement(card, callback);
    }

    /**
     * Bank, branch and district lookups needed to fill in a transfer all go to
     * fundTransferService2.
     */
    @Override
    public void getBankInfoForBftn(String searchColumn, BankInfoListener callback) {
        fundTransferService2.getBankInfoForBftn(searchColumn, callback);
    }

    @Override
    public void getBankList(String orderBy, BankListListener callback) {
        fundTransferService2.getBankList(orderBy, callback);
    }

    /**
     * Finds the basic card through two steps: it reads the stored basic card id, then asks the
     * backend for the card with that id. If no card download has stored an id yet, the result is
     * whatever getCardByCardId returns for the missing value.
     */
    @Override
    public DigitizedCard getBasicCard() {
        String basicCardId = this.sessionStore.findBasicCardId();
        return this.konaPayApi.getCardByCardId(basicCardId);
    }

    @Override
    public void getBillDetail(String billerId, String billNumber, BillDetailCallback callback) {
        billService.getBillDetail(billerId, billNumber, callback);
    }

    @Override
    public void getBranchList(String bankCode, String bankName, String searchColumn, DataListCallback callback) {
        fundTransferService2.getBranchList(bankCode, bankName, searchColumn, callback);
    }

    @Override
    public void getCreditCardBillingInfo(String cardId, ApiResponseCallback<CreditCardBillingInfoResponse> callback) {
        creditCardService.getCreditCardBillingInfo(cardId, callback);
    }

    @Override
    public void getDepotList(DepotSearchRequest request, ApiResponseCallback<DepotSearchResponse> callback) {
        depotService.searchDepot(request, callback);
    }

    /**
     * Looks a card up by an explicit id or PAR, without going through sessionStore as getBasicCard
     * does.
     */
    @Override
    public DigitizedCard getDigitizedCardByCardId(String cardId) {
        return this.konaPayApi.getCardByCardId(cardId);
    }

    @Override
    public DigitizedCard getDigitizedCardByPar(String par) {
        return this.konaPayApi.getCardByPar(par);
    }

    @Override
    public void getDistrictList(String searchColumn, DataItemListListener callback) {
        fundTransferService2.getDistrictList(searchColumn, callback);
    }

    @Override
    public void getExternalLimit(ExternalLimitInquiryListener callback) {
        limitQueryService.getExternalLimit(callback);
    }

    @Override
    public void getFeeCommissionBalanceV2(FeeCommissionRequestV2 request, FeeCommissionListener callback) {
        feeCommissionService.getFeeCommissionBalanceV2(request, callback);
    }

    @Override
    public void getIBRegistrationInfo(IbRegistrationListener callback) {
        ibRegistrationService.getIBRegistrationInfo(callback);
    }

    @Override
    public void getKonaPayBalance(DigitizedCard digitizedCard, BalanceInfoCallback callback) {
        konaPayApi.getKonaPayBalance(digitizedCard, callback);
    }

    /**
     * The limit inquiry is keyed on the basic card's stored PAR, so it reflects the card last
     * saved by a successful download.
     */
    @Override
    public void getLimit(LimitInquiryListener callback) {
        String basicPar = this.sessionStore.findBasicCardPar();
        limitQueryService.getLimit(basicPar, callback);
    }

    /**
     * Unlike getLimit, this version takes the account number and transaction type from the caller
     * and does not read sessionStore.
     */
    @Override
    public void getLimitV2(String accountNo, String transactionType, LimitConfigurationListener callback) {
        limitQueryService.getLimitV2(accountNo, transactionType, callback);
    }

    @Override
    public void getMnoBundle(String mobileNo, MnoBundleListener callback) {
        mnoBundleService.getMnoBundle(mobileNo, callback);
    }

    @Override
    public void getNonDigitizedAccountMiniStatement(String accountNo, DfsTransactionLogCallback callback) {
        konaPayApi.inquiryNonDigitizedAccountMiniStatement(accountNo, callback);
    }


    /**
     * Builds a single search criterion for the basic card and requests the first page of its
     * transaction log. For example, types ["X"] gives category ["X"], while an empty list gives a
     * null category. Either way the query asks for up to 20 records starting at offset 0, filtered
     * to response code "00".
     */
    @Override
    public void getTransactionHistory(List<String> types, DfsTransactionLogCallback callback) {
        String basicCardPar = sessionStore.findBasicCardPar();
        TransactionLogSearchCriteriaContent searchContent = new TransactionLogSearchCriteriaContent();
        // The account is identified by the basic card's PAR, so the type code must be
        // PaymentIdType.PAR for the backend to read the number correctly.
        searchContent.setAccountNo(basicCardPar);
        searchContent.setAccountNoType(PaymentIdType.PAR.getCode());
        // types must not be null, since size() is called on it; an empty list is turned into a
        // null category rather than sent as an empty list.
        if (types.size() == 0) {
            searchContent.setTransactionCategory(null);
        } else {
            searchContent.setTransactionCategory(types);
        }
        // Restricts the log to records whose response code is "00".
        searchContent.setResponseCode("00");
        // The backend takes a list of criteria, so the single criterion is wrapped in a
        // one-element list.
        List<TransactionLogSearchCriteriaContent> searchList = new ArrayList<>();
        searchList.add(searchContent);
        // Paging is fixed to the first 20 records, and callers have no way to ask for later pages
        // through this method.
        int limit = 20;
        int offset = 0;
        konaPayApi.inquiryDfsTransactionLog(searchList, offset, limit, callback);
    }

    @Override
    public void getUserActivityList(String userId, String startDate, String endDate, ApiResponseCallback<UserActivityListResponse> callback) {
        activityService.getUserActivityList(userId, startDate, endDate, callback);
    }

    @Override
    public void getUserInfo(String appUserType, UserInfoListener callback) {
        this.userInfoService.getUserInfo(appUserType, callback);
    }

    @Override
    public void getUserKYCInfo(String userMobileNo, ApiResponseCallback<UserKYCInfoResponse> callback) {
        accountOpeningService.getUserKYCInfo(userMobileNo, callback);
    }

    @Override
    public void getUserStatusInfo(String userId, UserStatusListener callback) {
        this.userInfoService.getUserStatusInfo(userId, callback);
    }


    /**
     * Wallet activation is passed to the DFS-specific initialization call on konaPayApi.
     */
    @Override
    public void initializeWallet(ActivationRequest activationRequest, VoidCallback callback) {
        konaPayApi.performInitializationDfs(activationRequest, callback);
    }

    /**
     * The amount is forwarded as a double with no rounding or range check here.
     */
    @Override
    public void initiateRecharge(double amount, InitiateRechargeCallback callback) {
        recordService.initiateRecharge(amount, callback);
    }


    /**
     * Packs the user id into the registration user id and the PIN into the password field of a
     * fresh LoginData, then hands it to the backend login.
     */
    @Override
    public void login(String userId, String pin, LoginCallback callback) {
        LoginData loginData = new LoginData();
        loginData.setRegistrationUserId(userId);
        loginData.setPassword(pin);
        this.konaPayApi.login(loginData, callback);
    }

    /**
     * Forwards to the service method named mechantPaymentWithKonaPay, spelled as it is there.
     */
    @Override
    public void merchantPaymentByKonaPay(String url, MerchantQrPaymentParam qrPaymentParam, TxResultCallback callback) {
        merchantPaymentService.mechantPaymentWithKonaPay(url, qrPaymentParam, callback);
    }

    /**
     * mfsTransfer and mfsTransferBkash take identical arguments and differ only in which
     * mfsTransferService method they call.
     */
    @Override
    public void mfsTransfer(String mfsType, MobileTransferParam param, FundTransferRequest2 param2, TxResultCallback callback) {
        mfsTransferService.mfsTransfer(mfsType, param, param2, callback);
    }

    @Override
    public void mfsTransferBkash(String mfsType, MobileTransferParam param, FundTransferRequest2 param2, TxResultCallback callback) {
        mfsTransferService.mfsTransferBkash(mfsType, param, param2, callback);
    }

    @Override
    public void payBillWithCard(String cardId, BillPayData billPayData, TxCallback callback) {
        this.billService.payBillWithCard(cardId, billPayData, callback);
    }

    @Override
    public void payCreditCardBill(CreditCardBillPaymentParam param, ApiResponseCallback<CreditCardBillPaymentResponse> callback) {
        creditCardService.payCreditCardBill(param, callback);
    }

    /**
     * Runs synchronously with no callback, so the caller learns nothing about success or failure
     * from this method.
     */
    @Override
    public void performLogOut() {
        logoutService.logout();
    }


    /**
     * The scanned qr string is passed as the service's url parameter.
     */
    @Override
    public void qrCashWithdrawal(String qr, MerchantQrPaymentParam param, TxResultCallback callback) {
        qrCashWithdrawalService.qrCashWithdrawal(qr, param, callback);
    }


    /**
     * Follows the same wrapping as downloadKonaPaymentCard, but without an IMEI and through
     * downloadDfsCard. On success it also replaces the stored basic card id and PAR before
     * notifying the caller.
     */
    @Override
    public void redownloadCard(StringResultCallback callback) {
        konaPayApi.downloadDfsCard(
                new StringResultCallback() {
                    @Override
                    public void onSuccess(String cardId, String par) {
                        sessionStore.updateBasicCardIdAndPar(cardId, par);
                        callback.onSuccess(cardId, par);
                    }

                    @Override
                    public void onFailure(String code, String message) {
                        callback.onFailure(code, message);
                    }
                });
    }



    @Override
    public void removeBeneficiary(Long beneficiaryId, ApiResponseCallback<ApiGateWayResponse> callback) {
        beneficiaryService.removeBeneficiary(beneficiaryId, callback);
    }


    @Override
    public void requestCustomerToMerchant(BecomeMerchantRequest request, ApiGatewayListener voidCallback) {
        merchantService.requestMerchant(request, voidCallback);
    }

    @Override
    public void resendOtpForBkash(VoidCallback callback) {
        konaPayApi.resendOtpForBkash(callback);
    }


    @Override
    public void resendTxOtp(TxOtpResendRequest txOtpResendRequest, ApiResponseCallback<TxOtpResendResponse> callback) {
        authService.resendTxOtp(txOtpResendRequest, callback);
    }

    /**
     * PIN reset takes the account number, the new PIN and the OTP together in one call;
     * setKonaPaymentPin follows the same pattern keyed by user id.
     */
    @Override
    public void resetPin(String accountNo, String pin, String otp, VoidCallback callback) {
        konaPayApi.resetPin(accountNo, pin, otp, callback);
    }

    @Override
    public void searchBeneficiary(BeneficiarySearchParam searchParam, ApiResponseCallback<BeneficiaryListResponse> callback) {
        beneficiaryService.searchBeneficiary(searchParam, callback);
    }


    @Override
    public void sendEmailVerificationOtp(String userId, ApiResponseCallback<ApiGateWayResponse> callback) {
        authService.sendEmailVerificationOtp(userId, callback);
    }

    @Override
    public void setKonaPaymentPin(String userId, String pin, String otp, StringResultListener callback) {
        konaPayApi.setKonaPaymentUserPin(userId, pin, otp, callback);
    }

    @Override
    public void topUpByKonaPay(String url, UssdTransactionParam ussdTransactionParam, TxResultCallback callback) {
        topUpService.topUpByKonaPay(url, ussdTransactionParam, callback);
    }

    /**
     * Transaction details are fetched through billService, using the app user type, the numeric
     * transaction id and the service id.
     */
    @Override
    public void txDetailsInfo(String appUserType, long txId, String serviceId, TxDetailsCallback callback) {
        billService.txDetailsInfo(appUserType, txId, serviceId, callback);
    }

    /**
     * Fire-and-forget: the platform version is passed on and nothing is returned.
     */
    @Override
    public void updateDeviceInfo(String platformVersion) {
        deviceInfoService.updateDeviceInfo(platformVersion);
    }

    @Override
    public void uploadDocument(FileUploadParam param, UploadedFileListener callback) {
        documentUploadService.uploadDocument(param, callback);
    }

    /**
     * The biller-specific fields are passed as a string map, and their keys depend on the chosen
     * biller.
     */
    @Override
    public void verifyBill(String billerId, Map<String, String> billerSpecificData, BillPayVerifyCallback callback) {
        billService.verifyBill(billerId, billerSpecificData, callback);
    }

    @Override
    public void verifyEmail(EmailVerificationParam param, ApiResponseCallback<ApiGateWayResponse> callback) {
        authService.verifyEmail(param, callback);
    }

    @Override
    public void verifyTxOtp(TxOtpVerificationParam param, ApiResponseCallback<TxOtpVerificationResponse> callback) {
        authService.verifyTxOtp(param, callback);
    }
}

package com.bradavio.dfs.sdk.service;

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
import com.bradavio.dfs.sdk.enums.OtpPurpose;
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
import com.bradavio.konapayment.sdk.model.data.OtpData;

import java.util.List;
import java.util.Map;

/**
 * WalletApi is the entry interface for the wallet operations of the DFS SDK.
 */

public interface WalletApi {
    /**
     * This method is to initialize SDK
     *
     * @param activationRequest request model containing application information required to initialize app
     * @param callback callback function
     */
    void initializeWallet(ActivationRequest activationRequest, VoidCallback callback);

    /**
     * Updates the persisted device info.
     *
     * @param deviceInfo device info to update
     */
    void updateDeviceInfo(String deviceInfo);

    /**
     * This method is to generate a device change token
     */
    void generateDeviceChangeToken(VoidCallback callback);

    /**
     * This method clears the init data if it is not consistent with the app state.
     */
    void clearInitDataIfNotConsistentWithAppState();


    /**
     * This method will log out the current user
     */
    void performLogOut();

    /**
     * This method is to check the account status of a user for the given service.
     *
     * @param mobileNo : mobile no of the user
     * @param serviceName : service name
     */
    void checkUserAccountStatus(String mobileNo, String serviceName, StatusCallback callback);


    /**
     * This api is for opening a new account.
     *
     * @param accountOpeningRequest the request model to create a new client account
     * @param callback  callback function
     */
    void createAccount(AccountOpeningRequest accountOpeningRequest, ApiResponseCallback<AccountOpeningResponse> callback);

    /**
     * Self registration of a customer
     *
     * @param mobileNo mobile no. of a user
     * @param pin pin of the user
     * @param aspAdditionalData additional data
     * @param callback callback function
     */
    void customerSelfRegistration(String mobileNo, String pin, AspAdditionalData aspAdditionalData, VoidCallback callback);


    /**
     * Log in user with the given information. Call back to the given callback function
     *
     * @param mobileNo mobile no. of a user
     * @param pin pin (numeric value in string format) of the user
     * @param callback  callback function
     */
    void login(String mobileNo, String pin, final LoginCallback callback);

    /**
     * Call this function to check if the OTP for the given reference number is correct. Notify callback with response
     *
     * @param referenceNo reference no of the otp
     * @param otpPurpose  purpose for the otp
     * @param callback  callback function
     */
    void checkOtp(String referenceNo, final OtpPurpose otpPurpose, final VoidCallback callback);

    /**
     * Resend Otp
     *
     * @param txOtpResendRequest otp resend request
     * @param callback callback function
     */
    void resendTxOtp(TxOtpResendRequest txOtpResendRequest, ApiResponseCallback<TxOtpResendResponse> callback);

    /**
     * Get User Activity List
     *
     * @param userId   user id
     * @param fromDate from date to search
     * @param toDate   to date to search
     * @param callback callback function
     */
    void getUserActivityList(String userId, String fromDate, String toDate, ApiResponseCallback<UserActivityListResponse> callback);

    /**
     * Get User KYC Info
     *
     * @param userId user id
     * @param callback callback function
     */
    void getUserKYCInfo(String userId, ApiResponseCallback<UserKYCInfoResponse> callback);

    /**
     * Verify Tx Otp
     *
     * @param txOtpVerificationParam otp verification param
     * @param callback callback function
     */
    void verifyTxOtp(TxOtpVerificationParam txOtpVerificationParam, ApiResponseCallback<TxOtpVerificationResponse> callback);



    /**
     * Account to Account transfer
     *
     * @param accountTransferParam {@link AccountTransferParam }
     * @param callback callback
     * @param userId sender id
     */
    void fundTransferA2A(String userId, AccountTransferParam accountTransferParam, TxResultCallback callback);

    /**
     * Account to Wallet transfer
     *
     * @param accountTransferParam {@link AccountTransferParam }
     * @param callback callback
     * @param userId sender id
     */
    void fundTransferA2W(String userId, AccountTransferParam accountTransferParam, TxResultCallback callback);

    /**
     * Wallet to Account transfer
     *
     * @param accountTransferParam {@link AccountTransferParam }
     * @param callback callback
     * @param userId sender id
     */
    void fundTransferW2A(String userId, AccountTransferParam accountTransferParam, TxResultCallback callback);

    /**
     * Wallet to Wallet transfer
     *
     * @param accountTransferParam {@link AccountTransferParam }
     * @param callback callback
     * @param userId sender id
     */
    void fundTransferW2W(String userId, AccountTransferParam accountTransferParam, TxResultCallback callback);


    /**
     * Fund transfer between accounts, may be of a different bank.
     *
     * @param userId source user Id
     * @param bankCountry bank country
     * @param fundTransferRequest   {@link FundTransferRequest2}
     * @param callback callback function
     */
    void fundTransferOtherCommon(String userId, String bankCountry, FundTransferRequest2 fundTransferRequest, TxResultCallback callback);

    /**
     * Fund transfer using RTGS.
     *
     * @param userId source user Id
     * @param fundTransferRequest   {@link FundTransferRequest2}
     * @param callback callback function
     */
    void fundTransferRtgs(String userId, FundTransferRequest2 fundTransferRequest, TxResultCallback callback);


    /**
     * This method is for create beneficiary of fund transfer service
     *
     * @param createBeneficiaryParam create beneficiary payload param
     * @param callback callback function for API response notification
     */
    void createBeneficiary(BeneficiaryCreationParam createBeneficiaryParam, ApiResponseCallback<ApiGateWayResponse> callback);

    /**
     * Search Beneficiaries from server
     *
     * @param searchBeneficiaryParam beneficiary payload param
     * @param callback callback function
     */
    void searchBeneficiary(BeneficiarySearchParam searchBeneficiaryParam, ApiResponseCallback<BeneficiaryListResponse> callback);

    /**
     * Remove beneficiary by beneficiary id
     * @param removeBeneficiaryId beneficiary id
     * @param callback callback function
     */
    void removeBeneficiary(Long removeBeneficiaryId, ApiResponseCallback<ApiGateWayResponse> callback);

    /**
     * This method is to do a mobile financial service transfer.
     *
     * @param userId sender id
     * @param accountTransferParam mobile transfer param, is parameter of type {@code MobileTransferParam}
     * @param fundTransferRequest {@link FundTransferRequest2}
     * @param callback  response callback
     */
    void mfsTransfer(String userId, MobileTransferParam accountTransferParam, FundTransferRequest2 fundTransferRequest, TxResultCallback callback);

    /**
     * This method is to do a mobile financial service transfer to bKash.
     *
     * @param userId sender id
     * @param accountTransferParam mobile transfer param, is parameter of type {@code MobileTransferParam}
     * @param fundTransferRequest {@link FundTransferRequest2}
     * @param callback  response callback
     */
    void mfsTransferBkash(String userId, MobileTransferParam accountTransferParam, FundTransferRequest2 fundTransferRequest, TxResultCallback callback);


    /**
     * Get Bills List for all Biller category
     *
     * @param callback callback function
     */
    void getAllBillerList(BillerListCallback callback);

    /**
     * Get all location list
     *
     * @param callback callback function
     */
    void getAllLocationList(NestedMapListener callback);

    /**
     * Get all Branch list
     *
     * @param bankCode     search field
     * @param districtCode search field
     * @param listener     callback
     */
    void getAllBranchList(String bankCode, String districtCode, DataListListener listener);



    /**
     * Verify bill
     *
     * @param billerId billerId
     * @param requiredParams input parameters
     * @param callback callback function
     */
    void verifyBill(String billerId, Map<String, String> requiredParams, BillPayVerifyCallback callback);

    /**
     * Get bill detail
     *
     * @param billerId billerId
     * @param transactionId transaction id
     * @param callback callback function
     */
    void getBillDetail(String billerId, String transactionId, BillDetailCallback callback);



    /**
     * get Payment card list
     *
     * @return return value type will {@code DigitizedCard}
     */
    List<DigitizedCard> getAllCardList();

    /**
     * Returns cards as DigitizedCard objects, the same element type as getAllCardList and
     * getBasicCard.
     */
    List<DigitizedCard> getAllCardsExceptBasicCard();

    /**
     * Starts account digitization.
     *
     * @param otpData otpData is parameter of type {@code OtpData}
     * @param callback callback function
     */
    void digitizeAccount(OtpData otpData, final StringResultCallback callback);

    /**
     * change card status
     *
     * @param card card is parameter of type {@code DigitizedCard}
     * @param cardStatus cardStatus is parameter of type {@code String}
     * @param callback callback function
     */
    void doCardBlock(DigitizedCard card, String cardStatus, final VoidCallback callback);


    /************************** digitized card related api **************/

    /**
     * get DigitizedCard
     *
     * @param par par is parameter of type {@code String}
     * @return return value type will {@code DigitizedCard}
     */
    DigitizedCard getDigitizedCardByPar(String par);

    /**
     * get DigitizedCard
     *
     * @param cardId cardId is parameter of type {@code String}
     * @return return value type will {@code DigitizedCard}
     */
    DigitizedCard getDigitizedCardByCardId(String cardId);

    /**
     * get Basic card
     *
     * @return return value type will {@code DigitizedCard}
     */
    DigitizedCard getBasicCard();

    /**
     * get All Active Cards
     *
     * @return return value type will {@code DigitizedCard}
     */
    List<DigitizedCard> getAllActiveCards();


    /**
     * Get KonaPay wallet balance
     *
     * @param digitizedCard digitized card object
     * @param callback callback function
     */
    void getKonaPayBalance(DigitizedCard digitizedCard, BalanceInfoCallback callback);


    /**
     * Get Bank Asia card mini statement
     *
     * @param digitizedCard : digitized card object
     * @param callback      : callback function
     */
    void getBankAsiaMiniStatement(DigitizedCard digitizedCard, DfsTransactionLogCallback callback);

    /**
     * Get PG non-digitized account mini statement
     *
     * @param accountNumber accountNumber
     * @param callback      callback: function
     */
    void getNonDigitizedAccountMiniStatement(String accountNumber, DfsTransactionLogCallback callback);

    /**
     * get transaction history
     *
     * @param accountNumbers     account numbers
     * @param callback           callback is parameter of type {@code DfsTransactionLogCallback}
     */
    void getTransactionHistory(List<String> accountNumbers, DfsTransactionLogCallback callback);


    /************************** PG card account related ****************/

    /**
     * getAccountDetails
     *
     * @param request request is parameter of type {@code AccountDetailsRequest}
     * @param callback callback is parameter of type {@code AccountDetailsCallback}
     */
    void getAccountDetails(AccountDetailsRequest request, AccountDetailsCallback callback);

    /**
     * Get any account's details by account number
     *
     * @param request  : reference request to get recipient account details
     * @param callback : callback function
     */
    void getAccountDetailsByAccountNumber(RecipientAccountDetailRequest request, RecipientAccountDetailCallback callback);

    /**
     * Get account list with balance
     *
     * @param accountNumbers : account numbers
     * @param callback : callback function
     */
    void getAccountListWithBalance(List<String> accountNumbers, AccountListWithBalanceCallback callback);

    /**
     * Get Available Account List for the customer
     *
     * @param availableAccountListRequest : available account list request
     * @param callback : callback function
     */
    void getAvailableAccountList(AvailableAccountListRequest availableAccountListRequest, AvailableAccountListCallback callback);

    /**************** end pg card account **********************/

    /**
     * this method is for redownloading the KonaPay card.
     *
     * @param callback callback function
     */
    void redownloadCard(final StringResultCallback callback);

    /**
     * this method is for downloading a KonaPay card.
     *
     * @param cardProfileId cardProfileId is parameter of type {@code String}
     * @param callback      callback function
     */
    void downloadKonaPaymentCard(String cardProfileId, StringResultCallback callback);


    /**
     * Initiate Recharge
     *
     * @param rechargeAmount  recharge amount
     * @param callback callback function
     */
    void initiateRecharge(double rechargeAmount, InitiateRechargeCallback callback);

    /**
     * Resend OTP for bKash
     *
     * @param callback callback function
     */
    void resendOtpForBkash(VoidCallback callback);

    /**
     * This method is to do a top up paid by KonaPay.
     *
     * @param userId sender id
     * @param ussdTxParam top up param, is parameter of type {@code UssdTransactionParam}
     * @param transactionResponseCallback   callback function
     */
    void topUpByKonaPay(String userId, UssdTransactionParam ussdTxParam, final TxResultCallback transactionResponseCallback);


    /**
     * Request to become agent or merchant.
     *
     * @param becomeMerchantRequest becomeMerchantRequest is parameter of type {@code BecomeMerchantRequest}
     */
    void requestCustomerToMerchant(BecomeMerchantRequest becomeMerchantRequest, final ApiGatewayListener callback);

    /**
     * Do IB registration
     *
     * @param ibRegistrationRequest ibRegistrationRequest is parameter of type {@code IBRegistrationRequest}
     * @param callback callback is parameter of type {@code ApiResponseCallback<ApiGateWayResponse>}
     */
    void doIBRegistration(final IBRegistrationRequest ibRegistrationRequest, final ApiResponseCallback<ApiGateWayResponse> callback);

    /**
     * Get Status of IB REgistration
     *
     * @param callback callback function
     */
    void getIBRegistrationInfo(IbRegistrationListener callback);

    /**
     * check bKash Transaction Status
     *
     * @param trxId trxId is parameter of type {@code String}
     * @param callback callback is parameter of type {@code ApiResponseCallback<BkashTransactionStatusResponse>}
     */
    void checkBkashTransactionStatus(String trxId, ApiResponseCallback<BkashTransactionStatusResponse> callback);


    /**
     * This method is to resend the otp for account digitization.
     *
     * @param accountDigitizationResendRequest account digitization resend request
     * @param callback callback function
     */
    void accountDigitizationResendOtp(AccountDigitizationResendRequest accountDigitizationResendRequest, final ApiResponseCallback<TxOtpResendResponse> callback);


    /**
     * Change user's old PIN number to new PIN number
     *
     * @param oldPin old pin
     * @param newPin new pin
     * @param callback callback function
     */
    void changePin(String oldPin, String newPin, final VoidCallback callback);

    /**
     * Reset user's PIN
     *
     * @param mobileNo mobile no. of a user
     * @param newPin new pin
     * @param otpReferenceNo otp reference no
     * @param callback callback function
     */
    void resetPin(String mobileNo, String newPin, String otpReferenceNo, VoidCallback callback);

    /**
     * set new KonaPayment PIN
     *
     * @param mobileNo           : mobileNo
     * @param newKonaPaymentPin  : new KonaPayment pin
     * @param otpReferenceNumber : otp reference number
     * @param callback           : callback function
     */
    void setKonaPaymentPin(String mobileNo, String newKonaPaymentPin, String otpReferenceNumber, StringResultListener callback);


    /**
     * method to generate qr code for fund transfer, payment etc
     *
     * @param request  QR generator payload
     * @param callback callback to generate qr image
     */
    void generateQR(QRGenerateRequest request, QrGenerateListener callback);


    /**
     * Make a merchant payment by KonaPay.
     *
     * @param userId           sender user id
     * @param merchantQrPaymentParam  {@link MerchantQrPaymentParam}
     * @param callback callback for completion
     */
    void merchantPaymentByKonaPay(String userId, MerchantQrPaymentParam merchantQrPaymentParam, TxResultCallback callback);

    /**
     * Cash withdrawal by QR
     *
     * @param userId           sender user id
     * @param merchantQrPaymentParam  {@link MerchantQrPaymentParam}
     * @param callback callback for completion
     */
    void qrCashWithdrawal(String userId, MerchantQrPaymentParam merchantQrPaymentParam, TxResultCallback callback);

    /**
     * pay bill with card
     *
     * @param userId user id
     * @param billPayData bill pay data
     * @param callback callback function
     */
    void payBillWithCard(String userId, BillPayData billPayData, TxCallback callback);

    /**
     * Get User Info
     *
     * @param mobileNo user mobile number
     * @param callback callback function
     */
    void getUserInfo(String mobileNo, UserInfoListener callback);

    /**
     * Get User Status Info
     *
     * @param mobileNo user mobile number
     * @param callback callback function
     */
    void getUserStatusInfo(String mobileNo, UserStatusListener callback);


    /**
     * Get Bank Info for BFTN
     *
     * @param bankCode bank code
     * @param callback callback function
     */
    void getBankInfoForBftn(String bankCode, BankInfoListener callback);

    /**
     * Get Bank List
     *
     * @param countryCode country code
     * @param callback    callback function
     */
    void getBankList(String countryCode, BankListListener callback);

    /**
     * Get District List
     *
     * @param divisionCode :division code
     * @param callback     :callback function
     */
    void getDistrictList(String divisionCode, DataItemListListener callback);


    /**
     * Unlike getAllBranchList, this also takes a location filter and reports through a
     * DataListCallback rather than a DataListListener.
     */
    void getBranchList(String bankCode, String districtCode, String location, DataListCallback callback);



    /**
     * get txn details info
     *
     * @param userId user id
     * @param txId the server transaction ID
     * @param transactionPurpose transaction purpose
     * @param callback return value type will {@code TxDetailsCallback}
     */
    void txDetailsInfo(String userId, long txId, String transactionPurpose, TxDetailsCallback callback);



    /**
     * Search Depot
     *
     * @param callback callback function.
     */
    void getDepotList(DepotSearchRequest depotSearchRequest, ApiResponseCallback<DepotSearchResponse> callback);

    /**
     * Get CreditCard Billing Info
     *
     * @param cardId creditCardId
     * @param callback callback function.
     */
    void getCreditCardBillingInfo(String cardId, ApiResponseCallback<CreditCardBillingInfoResponse> callback);

    /**
     * Verify Email
     *
     * @param emailVerificationParam email verification param
     * @param callback callback function.
     */
    void verifyEmail(EmailVerificationParam emailVerificationParam, ApiResponseCallback<ApiGateWayResponse> callback);

    /**
     * Reports through the same ApiResponseCallback<ApiGateWayResponse> type as verifyEmail, so one
     * callback implementation can serve both calls.
     */
    void sendEmailVerificationOtp(String emailAddress, ApiResponseCallback<ApiGateWayResponse> callback);

    /**
     * get Limit Info
     *
     * @param callback callback function
     */
    void getLimit(LimitInquiryListener callback);

    /**
     * get External Limit Info
     *
     * @param callback callback function
     */
    void getExternalLimit(ExternalLimitInquiryListener callback);


    /**
     * get Limit List Info
     *
     * @param serviceName service name for limit
     * @param accountType account type for limit
     * @param callback callback function
     */
    void getLimitV2(String serviceName, String accountType, LimitConfigurationListener callback);

    /**
     * Get Fee Commission Balance
     *
     * @param feeCommissionRequest fee commission balance request
     * @param callback callback
     */
    void getFeeCommissionBalanceV2(FeeCommissionRequestV2 feeCommissionRequest, FeeCommissionListener callback);

    /**
     * Upload Document
     *
     * @param fileUploadParam File Upload Params
     * @param callback callback function
     */
    void uploadDocument(FileUploadParam fileUploadParam, UploadedFileListener callback);

    /**
     * Verify beneficiary OTP
     *
     * @param beneficiaryCreationRequest beneficiary OTP verify request
     * @param callback callback function
     */
    void beneficiaryOTPVerify(BeneficiaryOTPVerifyRequest beneficiaryCreationRequest, ApiResponseCallback<BkashAddBeneficiaryResponse> callback);

    /**
     * check Beneficiary Status
     *
     * @param beneficiarySearchParam beneficiary search params
     * @param callback callback
     */
    void beneficiaryStatus(BeneficiarySearchParam beneficiarySearchParam, ApiResponseCallback<BeneficiaryStatusResponse> callback);

    /**
     * Beneficiary Request
     *
     * @param beneficiarySearchParam beneficiary params
     * @param callback callback
     */
    void beneficiaryRequest(BeneficiarySearchParam beneficiarySearchParam, ApiResponseCallback<ApiGateWayResponse> callback);

    /**
     * Beneficiary OTP Generate
     *
     * @param beneficiarySearchParam beneficiary search param
     * @param callback callback
     */
    void beneficiaryOTPGenerate(BeneficiarySearchParam beneficiarySearchParam, ApiResponseCallback<ApiGateWayResponse> callback);

    /**
     * this method will pay a credit card bill
     */
    void payCreditCardBill(CreditCardBillPaymentParam creditCardBillPaymentRequest, ApiResponseCallback<CreditCardBillPaymentResponse> apiResponseCallback);

    /**
     * Get Mno Bundle info
     *
     * @param mobileNo receiver Mobile No
     * @param callback callback function.
     */
    void getMnoBundle(String mobileNo, MnoBundleListener callback);


    /**
     * Call this method to clear persisted data.
     *
     * @param clearAll whether all persisted data should be cleared
     */
    void clearPersistedData(boolean clearAll);

}

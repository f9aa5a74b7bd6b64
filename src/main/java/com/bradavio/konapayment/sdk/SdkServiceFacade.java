/*
 * Single entry point behind BackendService that forwards each call to one of its injected services
 * or to the card repository, without adding logic of its own beyond a card-type branch for
 * balances and one fixed resend code. Its fields stay null until setupComponent builds a Dagger
 * component around the given SdkComponent and injects this instance, so setupComponent must run
 * before any other method. Results arrive either through the passed callback or listener, or, for
 * card lookups and the auth token, as return values.
 */
package com.bradavio.konapayment.sdk;

import com.bradavio.konapayment.sdk.card2.AccountType;
import com.bradavio.konapayment.sdk.callback.AccountDetailsCallback;
import com.bradavio.konapayment.sdk.callback.AccountListWithBalanceCallback;
import com.bradavio.konapayment.sdk.callback.AvailableAccountListCallback;
import com.bradavio.konapayment.sdk.callback.BalanceInfoCallback;
import com.bradavio.konapayment.sdk.callback.DfsTransactionLogCallback;
import com.bradavio.konapayment.sdk.callback.RecipientAccountDetailCallback;
import com.bradavio.konapayment.sdk.callback.StatusCallback;
import com.bradavio.konapayment.sdk.callback.StringResultCallback;
import com.bradavio.konapayment.sdk.callback.StringResultListener;
import com.bradavio.konapayment.sdk.callback.VoidCallback;
import com.bradavio.konapayment.sdk.dao.interfaces.SeModelDao;
import com.bradavio.konapayment.sdk.dao.interfaces.ServiceModelDao;
import com.bradavio.konapayment.sdk.dao.interfaces.ServiceProfileDao;
import com.bradavio.konapayment.sdk.dao.interfaces.WalletPropertiesDao;
import com.bradavio.konapayment.sdk.di.SdkComponent;
import com.bradavio.konapayment.sdk.di.SdkComponentHolder;
import com.bradavio.konapayment.sdk.repository.CardRepository;
import com.bradavio.konapayment.sdk.map.client.enums.ResendAuthenticationCode;
import com.bradavio.konapayment.sdk.map.client.model.AspAdditionalData;
import com.bradavio.konapayment.sdk.map.client.model.TransactionLogSearchCriteriaContent;
import com.bradavio.konapayment.sdk.map.client.model.requests.AccountDetailsRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.AvailableAccountListRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.RecipientAccountDetailRequest;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.LoginCallback;
import com.bradavio.konapayment.sdk.model.data.ActivationRequest;
import com.bradavio.konapayment.sdk.model.data.DigitizedCard;
import com.bradavio.konapayment.sdk.model.data.LoginData;
import com.bradavio.konapayment.sdk.model.data.OtpData;
import com.bradavio.konapayment.sdk.remote.base.SdkMarker;
import com.bradavio.konapayment.sdk.remote.contract.ApkVersionService;
import com.bradavio.konapayment.sdk.remote.contract.AccountService;
import com.bradavio.konapayment.sdk.remote.contract.AuthService;
import com.bradavio.konapayment.sdk.remote.contract.AuthenticationResendService;
import com.bradavio.konapayment.sdk.remote.contract.BalanceService;
import com.bradavio.konapayment.sdk.remote.contract.CallbackMarker;
import com.bradavio.konapayment.sdk.remote.contract.CardDownloadService;
import com.bradavio.konapayment.sdk.remote.contract.DeviceChangeTokenService;
import com.bradavio.konapayment.sdk.remote.contract.DfsInitializationService;
import com.bradavio.konapayment.sdk.remote.contract.DfsPinService;
import com.bradavio.konapayment.sdk.remote.contract.EmptyServiceMarker;
import com.bradavio.konapayment.sdk.remote.contract.KcmService;
import com.bradavio.konapayment.sdk.remote.contract.ListenerMarker;
import com.bradavio.konapayment.sdk.remote.contract.MiniStatementService;
import com.bradavio.konapayment.sdk.remote.contract.MobileKeyReplenishService;
import com.bradavio.konapayment.sdk.remote.contract.PinService;
import com.bradavio.konapayment.sdk.remote.contract.PushNotificationService;
import com.bradavio.konapayment.sdk.remote.contract.RegistrationService;
import com.bradavio.konapayment.sdk.remote.contract.SessionService;
import com.bradavio.konapayment.sdk.remote.contract.UserAccountStatusService;
import com.bradavio.konapayment.sdk.keys.KeyReplenishmentService;
import com.bradavio.konapayment.sdk.storage.BackendService;

import java.util.List;

import javax.inject.Inject;

class SdkServiceFacade extends SdkComponentHolder implements BackendService {
    /**
     * The fields are package-private and are written only by members injection; nothing in this
     * class assigns them. Several are injected but not read by any method below.
     */
    @Inject
    DeviceChangeTokenService deviceChangeService;

    @Inject
    RegistrationService registrationService;

    @Inject
    AuthenticationResendService resendAuthenticationDataService;

    @Inject
    DfsInitializationService walletInitializationService;

    @Inject
    EmptyServiceMarker changeCredentialService;

    @Inject
    AccountService accountDigitizationService;

    @Inject
    CallbackMarker serviceRequestService;

    @Inject
    ListenerMarker serviceStateChangeService;

    @Inject
    CardRepository cardRepository;

    @Inject
    ServiceProfileDao serviceProfileDao;

    @Inject
    WalletPropertiesDao walletPropertiesDao;

    @Inject
    ServiceModelDao serviceModelDao;

    @Inject
    SeModelDao seModelDao;

    @Inject
    SessionService messagingService;

    @Inject
    ApkVersionService walletInformationService;

    @Inject
    PushNotificationService notificationService;

    @Inject
    KeyReplenishmentService transactionKeyReplenishmentService;

    @Inject
    MobileKeyReplenishService mobileKeyReplenishService;

    @Inject
    AuthService loginService;

    @Inject
    SdkMarker cardSeService;

    @Inject
    CardDownloadService cardIssuenceService;

    @Inject
    MiniStatementService transactionLogInquiryService;

    @Inject
    BalanceService balanceInquiryService;

    @Inject
    UserAccountStatusService checkAccountStatusService;

    @Inject
    DfsPinService changePinService;

    @Inject
    PinService setPinService;

    @Inject public SdkServiceFacade() {
    }

    /**
     * Like the other delegating methods, this passes its arguments through unchecked; before
     * injection the null service field makes the call throw NullPointerException.
     */
    @Override public void changeDfsPin(String currentPin, String newPin, VoidCallback listener) {
        changePinService.changeDfsPin(currentPin, newPin, listener);
    }

    @Override
    public void checkUserAccountStatus(String phnNum, StatusCallback callback) {
        checkAccountStatusService.checkUserAccountStatus(phnNum, callback);
    }

    @Override
    public void customerSelfRegistration(String mobileNumber, String otp, AspAdditionalData additionalData,
                                         VoidCallback listener) {
        registrationService.customerSelfRegistration(mobileNumber, otp, additionalData, listener);
    }

    @Override
    public void digitizeAccount(OtpData otpData, StringResultCallback listener) {
        accountDigitizationService.digitizeAccount(otpData, listener);
    }

    @Override
    public void doCardBlock(DigitizedCard card, String reason, VoidCallback listener) {
        accountDigitizationService.doCardBlock(card, reason, listener);
    }

    @Override
    public void downloadDfsCard(StringResultCallback cardDownloadListener) {
        cardIssuenceService.downloadDfsPaymentCard(cardDownloadListener);
    }

    @Override
    public void downloadKonaPayCard(String userPin, StringResultCallback cardDownloadListener) {
        cardIssuenceService.downloadKonaPaymentCard(userPin, cardDownloadListener);
    }

    @Override
    public void generateDeviceChangeTokenDfs(VoidCallback listener) {
        deviceChangeService.generateDeviceChangeTokenDfs(listener);
    }

    @Override
    public void getAccountDetails(AccountDetailsRequest accountDetailsRequest, AccountDetailsCallback listener) {
        accountDigitizationService.getAccountDetails(accountDetailsRequest, listener);
    }

    @Override
    public void getAccountDetailsByAccountNumber(RecipientAccountDetailRequest recipientAccountDetailRequest,
                                                 RecipientAccountDetailCallback listener) {
        accountDigitizationService.getAccountDetailsByAccountNumber(recipientAccountDetailRequest, listener);
    }

    @Override
    public void getAccountListWithBalance(List<String> otcTokenList, AccountListWithBalanceCallback listener) {
        accountDigitizationService.getAccountListWithBalance(otcTokenList, listener);
    }

    /**
     * The three list methods return the repository's lists as they come, with no filtering or
     * copying here.
     */
    @Override
    public List<DigitizedCard> getAllActiveCards() {
        return cardRepository.getAllActiveCards();
    }

    @Override
    public List<DigitizedCard> getAllCardList() {
        return cardRepository.getAllCards();
    }

    @Override
    public List<DigitizedCard> getAllCardsExceptBasicCard() {
        return cardRepository.getAllCardsExceptBasicCard();
    }

    @Override
    public void getAvailableAccountList(AvailableAccountListRequest availableAccountListRequest,
                                        AvailableAccountListCallback callback) {
        accountDigitizationService.getAvailableAccountList(availableAccountListRequest, callback);
    }

    /**
     * Returns whatever the repository yields for the id; this method does no lookup of its own.
     */
    @Override public DigitizedCard getCardByCardId(String cardId) {
        return cardRepository.getCardByCardId(cardId);
    }

    @Override public DigitizedCard getCardByPar(String par) {
        return cardRepository.getCardByPar(par);
    }

    public void getDfsBalance(String userPin, BalanceInfoCallback listener) {
        balanceInquiryService.getDfsBalance(userPin, listener);
    }

    @Override
    public void getKonaPayBalance(DigitizedCard card, BalanceInfoCallback balanceInfoCallback) {
        // Basic cards go through the DFS balance path with a PAR resolved from the card id; every
        // other card type goes to getAsiaPayCardBalance with the card itself. For example, a card
        // whose getCardType() is BASIC_CARD with id X calls getParByCardId(X) and then
        // getDfsBalance with that PAR, while any other type never touches the repository. A null
        // card throws NullPointerException at the type check.
        if (card.getCardType() == AccountType.BASIC_CARD) {
            String par = cardRepository.getParByCardId(card.getCardId());
            // The resolved PAR is passed as getDfsBalance's first argument, the parameter named
            // userPin there.
            getDfsBalance(par, balanceInfoCallback);
        } else {
            balanceInquiryService.getAsiaPayCardBalance(card, balanceInfoCallback);
        }
    }

    @Override
    public String getNewXAuthToken() {
        // Unlike the callback-based methods, the token comes back as the return value on the
        // calling thread.
        return loginService.getNewXAuthTokenSynchronously();
    }

    @Override
    public void inquiryBankAsiaMiniStatement(DigitizedCard card, DfsTransactionLogCallback listener) {
        transactionLogInquiryService.inquiryBankAsiaMiniStatement(card, listener);
    }

    @Override
    public void inquiryDfsTransactionLog(List<TransactionLogSearchCriteriaContent> criteriaContentList, int start,
                                         int length, DfsTransactionLogCallback listener) {
        // start and length are forwarded as given; no range check happens here.
        transactionLogInquiryService.inquiryDfsTransactionLog(criteriaContentList, start, length, listener);
    }

    @Override
    public void inquiryNonDigitizedAccountMiniStatement(String folioId, DfsTransactionLogCallback listener) {
        transactionLogInquiryService.inquiryNonDigitizedAccountMiniStatement(folioId, listener);
    }

    @Override public void login(LoginData data, LoginCallback listener) {
        loginService.login(data, listener);
    }

    @Override
    public void performInitializationDfs(ActivationRequest activationRequest, VoidCallback callback) {
        walletInitializationService.performInitializationDfs(activationRequest, callback);
    }

    @Override
    public void performLogOut() {
        loginService.performLogOut();
    }

    @Override
    public void registerRnsTopicListAndSendFcmTokenToServerIfRequired() {
        rnsMessageProviderService.registerRnsTopicListAndSendFcmTokenToServerIfRequired();
    }

    @Override public void replenishKey(String keyId, VoidCallback listener) {
        transactionKeyReplenishmentService.replenishTransactionKey(keyId, listener);
    }

    @Override public void replenishTransactionKeyIfRequired(String par) {
        transactionKeyReplenishmentService.replenishTransactionKeyIfRequired(par);
    }

    @Override
    public void resendOtpForBkash(VoidCallback callback) {
        // The resend code is fixed to IB_ADD_BENEFICENT, so callers of this method cannot request
        // any other code.
        resendAuthenticationDataService.resendAuthenticationData(ResendAuthenticationCode.IB_ADD_BENEFICENT, callback);
    }

    @Override
    public void resetPin(String par, String newPassword, String otp, VoidCallback listener) {
        setPinService.resetPin(par, newPassword, otp, listener);
    }

    @Override public void setKonaPaymentUserPin(String userPin, String otp, String cvm,
                                                StringResultListener listener) {
        setPinService.setKonaPaymentPin(userPin, otp, cvm, listener);
    }

    @Override public void setupComponent(SdkComponent component) {
        // Builds a new component on each call, wiring the given SdkComponent and a fresh
        // SdkModule2, and then injects this instance, which fills the fields declared above.
        // Calling it again rebuilds the component and reassigns the fields.
        DaggerServiceComponent.builder()
                .konaPaymentComponent(component)
                .serviceProviderModule(new SdkModule2())
                .build()
                .inject(this);
    }

    @Override
    public void startKcmClientService() {
        rnsMessageProviderService.startKcmClientService();
    }

    @Override
    public void stopKcmClientService() {
        rnsMessageProviderService.stopKcmClientService();
    }

    /**
     * Declared after the methods but injected like the other fields; SdkMembersInjector writes it
     * as its final step.
     */
    @Inject
    KcmService rnsMessageProviderService;
}

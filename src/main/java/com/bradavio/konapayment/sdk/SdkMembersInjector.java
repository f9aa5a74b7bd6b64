/*
 * Dagger members injector that fills an SdkServiceFacade with its twenty-seven service, repository
 * and DAO dependencies. The constructor stores one javax.inject Provider per dependency;
 * injectMembers then calls get() on each and passes the result to a public static setter, which
 * casts the target to SdkServiceFacade and writes the field directly. The setters also work on
 * their own, so one field can be replaced after a full injection. The facade class and its fields
 * are package-private, so this injector has to stay in the same package to compile.
 */
package com.bradavio.konapayment.sdk;

import com.bradavio.konapayment.sdk.dao.interfaces.SeModelDao;
import com.bradavio.konapayment.sdk.dao.interfaces.ServiceModelDao;
import com.bradavio.konapayment.sdk.dao.interfaces.ServiceProfileDao;
import com.bradavio.konapayment.sdk.dao.interfaces.WalletPropertiesDao;
import com.bradavio.konapayment.sdk.repository.CardRepository;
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

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SdkMembersInjector implements MembersInjector<SdkServiceFacade> {
  /**
   * One provider per facade field. Each one is queried once per injectMembers call, so the
   * provider's scoping decides whether two facades share an instance or each gets its own. Several
   * provider names differ from the type they supply, for example changeCredentialServiceProvider
   * yields an EmptyServiceMarker; the name in each pair matches the facade field it fills.
   */
  private final Provider<DeviceChangeTokenService> deviceChangeServiceProvider;
  private final Provider<RegistrationService> registrationServiceProvider;
  private final Provider<AuthenticationResendService> resendAuthenticationDataServiceProvider;
  private final Provider<DfsInitializationService> walletInitializationServiceProvider;
  private final Provider<EmptyServiceMarker> changeCredentialServiceProvider;
  private final Provider<AccountService> accountDigitizationServiceProvider;
  private final Provider<CallbackMarker> serviceRequestServiceProvider;
  private final Provider<ListenerMarker> serviceStateChangeServiceProvider;
  private final Provider<CardRepository> cardRepositoryProvider;
  private final Provider<ServiceProfileDao> serviceProfileDaoProvider;
  private final Provider<WalletPropertiesDao> walletPropertiesDaoProvider;
  private final Provider<ServiceModelDao> serviceModelDaoProvider;
  private final Provider<SeModelDao> seModelDaoProvider;
  private final Provider<SessionService> messagingServiceProvider;
  private final Provider<ApkVersionService> walletInformationServiceProvider;
  private final Provider<PushNotificationService> notificationServiceProvider;
  private final Provider<KeyReplenishmentService> transactionKeyReplenishmentServiceProvider;
  private final Provider<MobileKeyReplenishService> mobileKeyReplenishServiceProvider;
  private final Provider<AuthService> loginServiceProvider;
  private final Provider<SdkMarker> cardSeServiceProvider;
  private final Provider<CardDownloadService> cardIssuenceServiceProvider;
  private final Provider<MiniStatementService> transactionLogInquiryServiceProvider;
  private final Provider<BalanceService> balanceInquiryServiceProvider;
  private final Provider<UserAccountStatusService> checkAccountStatusServiceProvider;
  private final Provider<DfsPinService> changePinServiceProvider;
  private final Provider<PinService> setPinServiceProvider;
  private final Provider<KcmService> rnsMessageProviderServiceProvider;

  /**
   * Each of the twenty-seven Provider parameters has a different type argument, so passing two of
   * them in swapped positions fails to compile rather than wiring the wrong service. The parameter
   * order must still match the order in which the generated component passes its providers.
   */
  public SdkMembersInjector(
      Provider<DeviceChangeTokenService> deviceChangeServiceProvider,
      Provider<RegistrationService> registrationServiceProvider,
      Provider<AuthenticationResendService> resendAuthenticationDataServiceProvider,
      Provider<DfsInitializationService> walletInitializationServiceProvider,
      Provider<EmptyServiceMarker> changeCredentialServiceProvider,
      Provider<AccountService> accountDigitizationServiceProvider,
      Provider<CallbackMarker> serviceRequestServiceProvider,
      Provider<ListenerMarker> serviceStateChangeServiceProvider,
      Provider<CardRepository> cardRepositoryProvider,
      Provider<ServiceProfileDao> serviceProfileDaoProvider,
      Provider<WalletPropertiesDao> walletPropertiesDaoProvider,
      Provider<ServiceModelDao> serviceModelDaoProvider,
      Provider<SeModelDao> seModelDaoProvider,
      Provider<SessionService> messagingServiceProvider,
      Provider<ApkVersionService> walletInformationServiceProvider,
      Provider<PushNotificationService> notificationServiceProvider,
      Provider<KeyReplenishmentService> transactionKeyReplenishmentServiceProvider,
      Provider<MobileKeyReplenishService> mobileKeyReplenishServiceProvider,
      Provider<AuthService> loginServiceProvider,
      Provider<SdkMarker> cardSeServiceProvider,
      Provider<CardDownloadService> cardIssuenceServiceProvider,
      Provider<MiniStatementService> transactionLogInquiryServiceProvider,
      Provider<BalanceService> balanceInquiryServiceProvider,
      Provider<UserAccountStatusService> checkAccountStatusServiceProvider,
      Provider<DfsPinService> changePinServiceProvider,
      Provider<PinService> setPinServiceProvider,
      Provider<KcmService> rnsMessageProviderServiceProvider) {
    this.deviceChangeServiceProvider = deviceChangeServiceProvider;
    this.registrationServiceProvider = registrationServiceProvider;
    this.resendAuthenticationDataServiceProvider = resendAuthenticationDataServiceProvider;
    this.walletInitializationServiceProvider = walletInitializationServiceProvider;
    this.changeCredentialServiceProvider = changeCredentialServiceProvider;
    this.accountDigitizationServiceProvider = accountDigitizationServiceProvider;
    this.serviceRequestServiceProvider = serviceRequestServiceProvider;
    this.serviceStateChangeServiceProvider = serviceStateChangeServiceProvider;
    this.cardRepositoryProvider = cardRepositoryProvider;
    this.serviceProfileDaoProvider = serviceProfileDaoProvider;
    this.walletPropertiesDaoProvider = walletPropertiesDaoProvider;
    this.serviceModelDaoProvider = serviceModelDaoProvider;
    this.seModelDaoProvider = seModelDaoProvider;
    this.messagingServiceProvider = messagingServiceProvider;
    this.walletInformationServiceProvider = walletInformationServiceProvider;
    this.notificationServiceProvider = notificationServiceProvider;
    this.transactionKeyReplenishmentServiceProvider = transactionKeyReplenishmentServiceProvider;
    this.mobileKeyReplenishServiceProvider = mobileKeyReplenishServiceProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.cardSeServiceProvider = cardSeServiceProvider;
    this.cardIssuenceServiceProvider = cardIssuenceServiceProvider;
    this.transactionLogInquiryServiceProvider = transactionLogInquiryServiceProvider;
    this.balanceInquiryServiceProvider = balanceInquiryServiceProvider;
    this.checkAccountStatusServiceProvider = checkAccountStatusServiceProvider;
    this.changePinServiceProvider = changePinServiceProvider;
    this.setPinServiceProvider = setPinServiceProvider;
    this.rnsMessageProviderServiceProvider = rnsMessageProviderServiceProvider;
  }

  @Override
  public void injectMembers(SdkServiceFacade instance) {
    // Calls run top to bottom with get() right before each write. If a provider throws part way,
    // the facade is left half injected: fields above the failing line hold new values, and fields
    // below keep whatever they held before, which is null on a freshly built facade.
    injectDeviceChangeService(instance, deviceChangeServiceProvider.get());
    injectRegistrationService(instance, registrationServiceProvider.get());
    injectResendAuthenticationDataService(instance, resendAuthenticationDataServiceProvider.get());
    injectWalletInitializationService(instance, walletInitializationServiceProvider.get());
    injectChangeCredentialService(instance, changeCredentialServiceProvider.get());
    injectAccountDigitizationService(instance, accountDigitizationServiceProvider.get());
    injectServiceRequestService(instance, serviceRequestServiceProvider.get());
    injectServiceStateChangeService(instance, serviceStateChangeServiceProvider.get());
    injectCardRepository(instance, cardRepositoryProvider.get());
    injectServiceProfileDao(instance, serviceProfileDaoProvider.get());
    injectWalletPropertiesDao(instance, walletPropertiesDaoProvider.get());
    injectServiceModelDao(instance, serviceModelDaoProvider.get());
    injectSeModelDao(instance, seModelDaoProvider.get());
    injectMessagingService(instance, messagingServiceProvider.get());
    injectWalletInformationService(instance, walletInformationServiceProvider.get());
    injectNotificationService(instance, notificationServiceProvider.get());
    injectTransactionKeyReplenishmentService(instance, transactionKeyReplenishmentServiceProvider.get());
    injectMobileKeyReplenishService(instance, mobileKeyReplenishServiceProvider.get());
    injectLoginService(instance, loginServiceProvider.get());
    injectCardSeService(instance, cardSeServiceProvider.get());
    injectCardIssuenceService(instance, cardIssuenceServiceProvider.get());
    injectTransactionLogInquiryService(instance, transactionLogInquiryServiceProvider.get());
    injectBalanceInquiryService(instance, balanceInquiryServiceProvider.get());
    injectCheckAccountStatusService(instance, checkAccountStatusServiceProvider.get());
    injectChangePinService(instance, changePinServiceProvider.get());
    injectSetPinService(instance, setPinServiceProvider.get());
    // rnsMessageProviderService is filled last, even though the facade needs it for its RNS and
    // KCM methods; those methods throw NullPointerException only if this line is never reached.
    injectRnsMessageProviderService(instance, rnsMessageProviderServiceProvider.get());
  }

  /**
   * Takes Object rather than SdkServiceFacade, so the type check happens at run time: a non-facade
   * argument throws ClassCastException, and a null one throws NullPointerException on the field
   * write. The facade's generateDeviceChangeTokenDfs forwards to the field set here.
   */
  public static void injectDeviceChangeService(Object instance,
      DeviceChangeTokenService deviceChangeService) {
    ((SdkServiceFacade) instance).deviceChangeService = deviceChangeService;
  }

  /**
   * customerSelfRegistration on the facade forwards its mobile number, OTP, additional data and
   * listener to the service stored here.
   */
  public static void injectRegistrationService(Object instance,
      RegistrationService registrationService) {
    ((SdkServiceFacade) instance).registrationService = registrationService;
  }

  /**
   * The facade's resendOtpForBkash calls this service with one fixed ResendAuthenticationCode, so
   * replacing it changes that resend path only.
   */
  public static void injectResendAuthenticationDataService(Object instance,
      AuthenticationResendService resendAuthenticationDataService) {
    ((SdkServiceFacade) instance).resendAuthenticationDataService = resendAuthenticationDataService;
  }

  /**
   * performInitializationDfs on the facade delegates to the service stored here.
   */
  public static void injectWalletInitializationService(Object instance,
      DfsInitializationService walletInitializationService) {
    ((SdkServiceFacade) instance).walletInitializationService = walletInitializationService;
  }

  public static void injectChangeCredentialService(Object instance,
      EmptyServiceMarker changeCredentialService) {
    ((SdkServiceFacade) instance).changeCredentialService = changeCredentialService;
  }

  /**
   * This field carries the widest share of facade traffic: digitizeAccount, doCardBlock,
   * getAccountDetails, getAccountDetailsByAccountNumber, getAccountListWithBalance and
   * getAvailableAccountList all forward to it.
   */
  public static void injectAccountDigitizationService(Object instance,
      AccountService accountDigitizationService) {
    ((SdkServiceFacade) instance).accountDigitizationService = accountDigitizationService;
  }

  public static void injectServiceRequestService(Object instance,
      CallbackMarker serviceRequestService) {
    ((SdkServiceFacade) instance).serviceRequestService = serviceRequestService;
  }

  public static void injectServiceStateChangeService(Object instance,
      ListenerMarker serviceStateChangeService) {
    ((SdkServiceFacade) instance).serviceStateChangeService = serviceStateChangeService;
  }

  /**
   * Every card lookup on the facade reads through this repository, and so does getKonaPayBalance
   * when it maps a basic card's id to its PAR.
   */
  public static void injectCardRepository(Object instance,
      CardRepository cardRepository) {
    ((SdkServiceFacade) instance).cardRepository = cardRepository;
  }

  public static void injectServiceProfileDao(Object instance,
      ServiceProfileDao serviceProfileDao) {
    ((SdkServiceFacade) instance).serviceProfileDao = serviceProfileDao;
  }

  public static void injectWalletPropertiesDao(Object instance,
      WalletPropertiesDao walletPropertiesDao) {
    ((SdkServiceFacade) instance).walletPropertiesDao = walletPropertiesDao;
  }

  public static void injectServiceModelDao(Object instance,
      ServiceModelDao serviceModelDao) {
    ((SdkServiceFacade) instance).serviceModelDao = serviceModelDao;
  }

  public static void injectSeModelDao(Object instance, SeModelDao seModelDao) {
    ((SdkServiceFacade) instance).seModelDao = seModelDao;
  }

  public static void injectMessagingService(Object instance,
      SessionService messagingService) {
    ((SdkServiceFacade) instance).messagingService = messagingService;
  }

  public static void injectWalletInformationService(Object instance,
      ApkVersionService walletInformationService) {
    ((SdkServiceFacade) instance).walletInformationService = walletInformationService;
  }

  public static void injectNotificationService(Object instance,
      PushNotificationService notificationService) {
    ((SdkServiceFacade) instance).notificationService = notificationService;
  }

  /**
   * replenishKey and replenishTransactionKeyIfRequired on the facade both forward to this field,
   * so swapping it affects both the explicit and the conditional replenishment paths.
   */
  public static void injectTransactionKeyReplenishmentService(Object instance,
      KeyReplenishmentService transactionKeyReplenishmentService) {
    ((SdkServiceFacade) instance).transactionKeyReplenishmentService = transactionKeyReplenishmentService;
  }

  public static void injectMobileKeyReplenishService(Object instance,
      MobileKeyReplenishService mobileKeyReplenishService) {
    ((SdkServiceFacade) instance).mobileKeyReplenishService = mobileKeyReplenishService;
  }

  /**
   * The facade's login, performLogOut and getNewXAuthToken all use this service; getNewXAuthToken
   * returns its result directly instead of through a callback.
   */
  public static void injectLoginService(Object instance, AuthService loginService) {
    ((SdkServiceFacade) instance).loginService = loginService;
  }

  public static void injectCardSeService(Object instance, SdkMarker cardSeService) {
    ((SdkServiceFacade) instance).cardSeService = cardSeService;
  }

  /**
   * downloadDfsCard and downloadKonaPayCard on the facade both delegate here, calling two
   * different download methods on the same instance.
   */
  public static void injectCardIssuenceService(Object instance,
      CardDownloadService cardIssuenceService) {
    ((SdkServiceFacade) instance).cardIssuenceService = cardIssuenceService;
  }

  /**
   * Backs all three statement and log inquiries on the facade, including the paged DFS transaction
   * log query that passes start and length through unchanged.
   */
  public static void injectTransactionLogInquiryService(Object instance,
      MiniStatementService transactionLogInquiryService) {
    ((SdkServiceFacade) instance).transactionLogInquiryService = transactionLogInquiryService;
  }

  /**
   * getDfsBalance uses this service, and getKonaPayBalance uses it as well, taking the DFS path
   * for basic cards and the card balance call for every other card type.
   */
  public static void injectBalanceInquiryService(Object instance,
      BalanceService balanceInquiryService) {
    ((SdkServiceFacade) instance).balanceInquiryService = balanceInquiryService;
  }

  /**
   * checkUserAccountStatus on the facade passes the phone number straight to this service.
   */
  public static void injectCheckAccountStatusService(Object instance,
      UserAccountStatusService checkAccountStatusService) {
    ((SdkServiceFacade) instance).checkAccountStatusService = checkAccountStatusService;
  }

  /**
   * The facade's changeDfsPin forwards to the service set here.
   */
  public static void injectChangePinService(Object instance,
      DfsPinService changePinService) {
    ((SdkServiceFacade) instance).changePinService = changePinService;
  }

  /**
   * Used by both resetPin and setKonaPaymentUserPin on the facade, which call different methods of
   * this one instance.
   */
  public static void injectSetPinService(Object instance, PinService setPinService) {
    ((SdkServiceFacade) instance).setPinService = setPinService;
  }

  /**
   * The facade's registerRnsTopicListAndSendFcmTokenToServerIfRequired, startKcmClientService and
   * stopKcmClientService all forward to this field.
   */
  public static void injectRnsMessageProviderService(Object instance,
      KcmService rnsMessageProviderService) {
    ((SdkServiceFacade) instance).rnsMessageProviderService = rnsMessageProviderService;
  }
}

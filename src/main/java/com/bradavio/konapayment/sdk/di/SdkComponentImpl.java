/*
 * Builds the SDK's object graph from one SdkServiceModule and hands out its services and DAOs. The
 * private constructor runs initialize, which wraps module-backed factories in DoubleCheck, so each
 * object is created on its first request and then shared for the component's lifetime. Most
 * getters return those cached instances, while getCardSeService, getMobileDeviceInfoService and
 * localCardRepository ask the module on every call. inject pushes three of the cached DAOs into a
 * KonaPaySdk instance, and instances of the component come only from builder().build().
 */
package com.bradavio.konapayment.sdk.di;

import com.bradavio.konapayment.sdk.KonaPaySdk;
import com.bradavio.konapayment.sdk.ModelMembersInjector;
import com.bradavio.konapayment.sdk.dao.interfaces.ConnectedCardSeServiceMappingDao;
import com.bradavio.konapayment.sdk.dao.interfaces.DbModelHelper;
import com.bradavio.konapayment.sdk.dao.interfaces.MerchantDataDao;
import com.bradavio.konapayment.sdk.dao.interfaces.MessageBundleDao;
import com.bradavio.konapayment.sdk.dao.interfaces.NotificationQueueDao;
import com.bradavio.konapayment.sdk.dao.interfaces.OldCardInfoDao;
import com.bradavio.konapayment.sdk.dao.interfaces.PolicyDao;
import com.bradavio.konapayment.sdk.dao.interfaces.RequestedServiceListDao;
import com.bradavio.konapayment.sdk.dao.interfaces.RnsMessageDao;
import com.bradavio.konapayment.sdk.dao.interfaces.SeModelDao;
import com.bradavio.konapayment.sdk.dao.interfaces.ServiceModelDao;
import com.bradavio.konapayment.sdk.dao.interfaces.ServiceProfileDao;
import com.bradavio.konapayment.sdk.dao.interfaces.TransactionHistoryDao;
import com.bradavio.konapayment.sdk.dao.interfaces.TransactionLogDao;
import com.bradavio.konapayment.sdk.dao.interfaces.UserInfoDao;
import com.bradavio.konapayment.sdk.dao.interfaces.WalletPropertiesDao;
import com.bradavio.konapayment.sdk.fcm.RnsIdManager;
import com.bradavio.konapayment.sdk.json.JsonConverter;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.remote.CsrGenerator;
import com.bradavio.konapayment.sdk.remote.base.SdkMarker;
import com.bradavio.konapayment.sdk.remote.contract.ApkVersionService;
import com.bradavio.konapayment.sdk.remote.contract.AuthenticationResendService;
import com.bradavio.konapayment.sdk.remote.contract.CardDownloadService;
import com.bradavio.konapayment.sdk.remote.contract.DeviceInfoProvider;
import com.bradavio.konapayment.sdk.remote.contract.KcmService;
import com.bradavio.konapayment.sdk.remote.contract.MessageCodeConverter;
import com.bradavio.konapayment.sdk.remote.contract.MiniStatementService;
import com.bradavio.konapayment.sdk.remote.contract.MobileKeyReplenishService;
import com.bradavio.konapayment.sdk.remote.contract.PushNotificationService;
import com.bradavio.konapayment.sdk.remote.contract.RemoteManagementService;
import com.bradavio.konapayment.sdk.remote.contract.RnsIdService;
import com.bradavio.konapayment.sdk.remote.contract.SessionService;
import com.bradavio.konapayment.sdk.remote.contract.ReservedMarker;
import com.bradavio.konapayment.sdk.remote.contract.ExtraMarker;
import com.bradavio.konapayment.sdk.keys.KeyReplenishmentService;
import com.bradavio.konapayment.sdk.validation.RequestValidationService;
import com.bradavio.konapayment.sdk.repository.LocalCardRepository;
import com.bradavio.konapayment.sdk.transaction.CardSelectionService;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class SdkComponentImpl implements SdkComponent {
  /**
   * Every Provider field below is assigned once, inside initialize during construction, and holds
   * a DoubleCheck wrapper. That wrapper calls its factory on the first get and returns the same
   * object afterwards.
   */
  private Provider<RnsIdManager> fcmTokenUpdateServiceProvider;

  private Provider<DbModelHelper> dbModelHelperProvider;

  private Provider<WalletPropertiesDao> walletPropertiesDaoProvider;

  private Provider<MobilePlatformDao> mobilePlatformDaoProvider;

  private Provider<TransactionHistoryDao> transactionHistoryDaoProvider;

  private Provider<RnsMessageDao> rnsMessageDaoProvider;

  private Provider<RemoteManagementService> remoteManagementServiceProvider;

  private Provider<ServiceModelDao> serviceModelDaoProvider;

  private Provider<ServiceProfileDao> serviceProfileDaoProvider;

  private Provider<RequestedServiceListDao> requestedServiceListDaoProvider;

  private Provider<CsrGenerator> softSeCsrGeneratorServiceProvider;

  private Provider<JsonConverter> jsonProcessorProvider;

  private Provider<NotificationQueueDao> notificationQueueDaoProvider;

  private Provider<SeModelDao> seModelDaoProvider;

  private Provider<CardSelectionService> defaultCardSelectionServiceProvider;

  private Provider<ApkVersionService> cardInformationServiceProvider;

  private Provider<RequestValidationService> requestValidationServiceProvider;

  private Provider<PushNotificationService> notificationServiceProvider;

  private Provider<SessionService> messagingServiceProvider;

  private Provider<MessageCodeConverter> messageCodeToMessageConverterServiceProvider;

  private Provider<MessageBundleDao> messageBundleDaoProvider;

  private Provider<UserInfoDao> userInfoDaoProvider;

  private Provider<MerchantDataDao> merchantDataDaoProvider;

  private Provider<KeyReplenishmentService> keyReplenishmentServiceProvider;

  private Provider<ExtraMarker> transactionServiceProvider;

  private Provider<AuthenticationResendService> resendAuthenticationDataServiceProvider;

  private Provider<PolicyDao> policyDaoProvider;

  private Provider<MobileKeyReplenishService> mobileKeyReplenishServiceProvider;

  private Provider<ReservedMarker> transactionDataGeneratorServiceProvider;

  private Provider<ConnectedCardSeServiceMappingDao> connectedCardSeServiceMappingDaoProvider;

  private Provider<CardDownloadService> cardIssuenceServiceProvider;

  private Provider<MiniStatementService> transactionLogInquiryServiceProvider;

  private Provider<TransactionLogDao> transactionLogDaoProvider;

  private Provider<OldCardInfoDao> oldCardInfoDaoProvider;

  private Provider<RnsIdService> walletInfoUpdateServiceProvider;

  private Provider<KcmService> rnsMessageProviderServiceProvider;

  /**
   * Kept for the getters that bypass the providers and call module-level factory methods directly;
   * initialize receives the same object as a parameter.
   */
  private final SdkServiceModule module;

  /**
   * DoubleCheck.provider only wraps a factory and defers its get until first use, so this method
   * wires providers without creating any service or DAO.
   */
  private void initialize(final SdkServiceModule module) {
    this.dbModelHelperProvider = DoubleCheck.provider(DbModelHelperFactory.create(module));
    this.walletPropertiesDaoProvider = DoubleCheck.provider(WalletInitializationDaoFactory.create(module));
    this.mobilePlatformDaoProvider = DoubleCheck.provider(MobilePlatformDaoFactory.create(module));
    this.transactionHistoryDaoProvider = DoubleCheck.provider(TransactionHistoryDaoFactory.create(module));
    this.rnsMessageDaoProvider = DoubleCheck.provider(RnsMessageDaoFactory.create(module));
    this.remoteManagementServiceProvider = DoubleCheck.provider(RemoteManagementServiceFactory.create(module));
    this.serviceModelDaoProvider = DoubleCheck.provider(ServiceModelDaoFactory.create(module));
    this.serviceProfileDaoProvider = DoubleCheck.provider(ServiceProfileDaoFactory.create(module));
    this.requestedServiceListDaoProvider = DoubleCheck.provider(RequestedServiceListDaoFactory.create(module));
    this.softSeCsrGeneratorServiceProvider = DoubleCheck.provider(SoftSeCsrGeneratorFactory.create(module));
    this.jsonProcessorProvider = DoubleCheck.provider(JsonProcessorFactory.create(module));
    this.notificationQueueDaoProvider = DoubleCheck.provider(NotificationQueueDaoFactory.create(module));
    this.seModelDaoProvider = DoubleCheck.provider(CardSeModelDaoFactory.create(module));
    // This line depends on the line above: moved before the seModelDaoProvider assignment, it
    // would pass null. Because the shared provider is passed, any SeModelDao that card selection
    // draws from it is the same cached instance that getCardSEModelDao returns.
    this.defaultCardSelectionServiceProvider = DoubleCheck.provider(DefaultCardSelectionFactory.create(module, seModelDaoProvider));
    // Built but not exposed by this component
    DoubleCheck.provider(DisplayImageOptionsFactory.create(module));
    this.cardInformationServiceProvider = DoubleCheck.provider(CardInformationServiceFactory.create(module));
    this.requestValidationServiceProvider = DoubleCheck.provider(RequestValidationServiceFactory.create(module));
    this.notificationServiceProvider = DoubleCheck.provider(NotificationServiceFactory.create(module));
    this.messagingServiceProvider = DoubleCheck.provider(MessagingServiceFactory.create(module));
    this.messageCodeToMessageConverterServiceProvider = DoubleCheck.provider(MessageCodeConverterFactory.create(module));
    this.messageBundleDaoProvider = DoubleCheck.provider(MessageBundleDaoFactory.create(module));
    // Like the display-image wrapper above, this one is dropped at once. Since DoubleCheck is
    // lazy, the module method behind SecurityQuestionModelDaoFactory never runs through this
    // component.
    DoubleCheck.provider(SecurityQuestionModelDaoFactory.create(module));
    this.userInfoDaoProvider = DoubleCheck.provider(UserInfoDaoFactory.create(module));
    this.merchantDataDaoProvider = DoubleCheck.provider(MerchantDataDaoFactory.create(module));
    this.keyReplenishmentServiceProvider = DoubleCheck.provider(KeyReplenishmentFactory.create(module));
    this.transactionServiceProvider = DoubleCheck.provider(TransactionServiceFactory.create(module));
    // The RequestManagerDaoFactory wrapper is discarded as well, so provideRequestManagerModelDao
    // is never called from here.
    DoubleCheck.provider(RequestManagerDaoFactory.create(module));
    this.resendAuthenticationDataServiceProvider = DoubleCheck.provider(ResendAuthenticationDataServiceFactory.create(
        module));
    this.policyDaoProvider = DoubleCheck.provider(PolicyDaoFactory.create(module));
    this.mobileKeyReplenishServiceProvider = DoubleCheck.provider(MobileKeyReplenishFactory.create(module));
    this.transactionDataGeneratorServiceProvider = DoubleCheck.provider(TransactionDataGeneratorFactory.create(module));
    this.connectedCardSeServiceMappingDaoProvider = DoubleCheck.provider(ConnectedCardSeServiceMappingDaoFactory.create(module));
    this.cardIssuenceServiceProvider = DoubleCheck.provider(CardIssueServiceFactory.create(module));
    this.transactionLogInquiryServiceProvider = DoubleCheck.provider(TransactionLogInquiryFactory.create(module));
    this.transactionLogDaoProvider = DoubleCheck.provider(TransactionLogDaoFactory.create(module));
    this.oldCardInfoDaoProvider = DoubleCheck.provider(OldCardInfoDaoFactory.create(module));
    this.walletInfoUpdateServiceProvider = DoubleCheck.provider(WalletInfoUpdateFactory.create(module));
    this.fcmTokenUpdateServiceProvider = DoubleCheck.provider(FcmRnsIdUpdateFactory.create(module));
    this.rnsMessageProviderServiceProvider = DoubleCheck.provider(RnsMessageProviderFactory.create(module));

  }

  /**
   * Calling get on each provider creates the object on first use, so inject may be what first
   * instantiates these three DAOs. Later, getDbHelper, getWalletInitializationDao and
   * getMobilePlatformDao return those same instances.
   */
  private KonaPaySdk injectSdk(KonaPaySdk instance) {
    ModelMembersInjector.injectDbModelHelper(instance, dbModelHelperProvider.get());
    ModelMembersInjector.injectWalletPropertiesDao(instance, walletPropertiesDaoProvider.get());
    ModelMembersInjector.injectMobilePlatformDao(instance, mobilePlatformDaoProvider.get());

    return instance;
  }

  /**
   * This is the only entry point for building the component, because the constructor is private.
   */
  public static SdkComponentBuilder builder() {
    return new SdkComponentBuilder();
  }

  /**
   * build is the only place in this code that assigns module. The first build creates a default
   * SdkServiceModule, and later builds on the same builder reuse it, which gives components that
   * share one module but each have their own cached providers.
   */
  public static final class SdkComponentBuilder {
    private SdkServiceModule module;

    private SdkComponentBuilder() {
    }

    public SdkComponent build() {
      if (module == null) {
        this.module = new SdkServiceModule();
      }
      return new SdkComponentImpl(module);
    }

    /** @deprecated */
    @Deprecated
    public SdkComponentBuilder konaPaymentModule(ApplicationModule konaPaymentModule) {
      Preconditions.checkNotNull(konaPaymentModule);
      return this;
    }
  }

  @Override
  public RnsIdManager fcmTokenUpdateService() {
    // Assigned last in initialize, but like every cached getter this returns one shared
    // RnsIdManager for the component's lifetime.
    return fcmTokenUpdateServiceProvider.get();
  }

  @Override
  public ApkVersionService getCardInformationService() {
    return cardInformationServiceProvider.get();
  }

  @Override
  public CardDownloadService getCardIssuenceService() {
    return cardIssuenceServiceProvider.get();
  }

  @Override
  public SeModelDao getCardSEModelDao() {
    // This is the same provider that initialize hands to the default card selection factory.
    return seModelDaoProvider.get();
  }

  @Override
  public SdkMarker getCardSeService() {
    // No cached provider is used here: each call goes straight to the module through
    // CardSeServiceFactory, so whether calls share an instance depends on the module.
    return CardSeServiceFactory.provideCardSeService(module);
  }

  @Override
  public ConnectedCardSeServiceMappingDao getConnectedCardSeServiceMappingDao() {
    return connectedCardSeServiceMappingDaoProvider.get();
  }

  @Override
  public DbModelHelper getDbHelper() {
    // Returns the same DbModelHelper that inject places on KonaPaySdk.
    return dbModelHelperProvider.get();
  }

  @Override
  public CardSelectionService getDefaultCardSelectionService() {
    // The first call creates the selection service with access to the shared seModelDaoProvider.
    return defaultCardSelectionServiceProvider.get();
  }

  @Override
  public JsonConverter getJsonProcessor() {
    return jsonProcessorProvider.get();
  }

  @Override
  public KeyReplenishmentService getKeyReplenishmentService() {
    return keyReplenishmentServiceProvider.get();
  }

  @Override
  public MerchantDataDao getMerchantDataDao() {
    return merchantDataDaoProvider.get();
  }

  @Override
  public MessageBundleDao getMessageBundleDao() {
    return messageBundleDaoProvider.get();
  }

  @Override
  public MessageCodeConverter getMessageCodeToMessageConverterService() {
    return messageCodeToMessageConverterServiceProvider.get();
  }

  @Override
  public SessionService getMessagingService() {
    return messagingServiceProvider.get();
  }

  @Override
  public DeviceInfoProvider getMobileDeviceInfoService() {
    // Uncached like getCardSeService: the module is asked again on every call.
    return MobileDeviceInfoFactory.provideMobileDeviceInfoService(module);
  }

  @Override
  public MobileKeyReplenishService getMobileKeyReplenishService() {
    return mobileKeyReplenishServiceProvider.get();
  }

  @Override
  public MobilePlatformDao getMobilePlatformDao() {
    // Returns the same instance that injectSdk gives to KonaPaySdk.
    return mobilePlatformDaoProvider.get();
  }

  @Override
  public NotificationQueueDao getNotificationQueueDao() {
    return notificationQueueDaoProvider.get();
  }

  @Override
  public PushNotificationService getNotificationService() {
    return notificationServiceProvider.get();
  }

  @Override
  public OldCardInfoDao getOldCardInfoDao() {
    return oldCardInfoDaoProvider.get();
  }

  @Override
  public PolicyDao getPolicyDao() {
    return policyDaoProvider.get();
  }

  @Override
  public RemoteManagementService getRemoteManagementService() {
    // The first call runs RemoteManagementServiceFactory, whose null check applies here; later
    // calls reuse the cached result.
    return remoteManagementServiceProvider.get();
  }

  @Override
  public RequestValidationService getRequestValidationService() {
    return requestValidationServiceProvider.get();
  }

  @Override
  public RequestedServiceListDao getRequestedServiceListDao() {
    return requestedServiceListDaoProvider.get();
  }

  @Override
  public AuthenticationResendService getResendAuthenticationDataService() {
    return resendAuthenticationDataServiceProvider.get();
  }

  @Override
  public RnsMessageDao getRnsMessageDao() {
    return rnsMessageDaoProvider.get();
  }

  @Override
  public ServiceModelDao getServiceModelDao() {
    return serviceModelDaoProvider.get();
  }

  @Override
  public ServiceProfileDao getServiceProfileDao() {
    return serviceProfileDaoProvider.get();
  }

  @Override
  public CsrGenerator getSoftSeCsrGeneratorService() {
    return softSeCsrGeneratorServiceProvider.get();
  }

  @Override
  public ReservedMarker getTransactionDataGeneratorService() {
    // Exposes the cached object built by TransactionDataGeneratorFactory only through the
    // ReservedMarker type.
    return transactionDataGeneratorServiceProvider.get();
  }

  @Override
  public TransactionHistoryDao getTransactionHistoryDao() {
    return transactionHistoryDaoProvider.get();
  }

  @Override
  public TransactionLogDao getTransactionLogDao() {
    return transactionLogDaoProvider.get();
  }

  @Override
  public MiniStatementService getTransactionLogInquiryService() {
    return transactionLogInquiryServiceProvider.get();
  }

  @Override
  public ExtraMarker getTransactionService() {
    // Exposes the cached object built by TransactionServiceFactory only through the ExtraMarker
    // type.
    return transactionServiceProvider.get();
  }

  @Override
  public UserInfoDao getUserInfoDao() {
    return userInfoDaoProvider.get();
  }

  @Override
  public WalletPropertiesDao getWalletInitializationDao() {
    // Backed by walletPropertiesDaoProvider, which is built from WalletInitializationDaoFactory;
    // KonaPaySdk receives this same instance through inject.
    return walletPropertiesDaoProvider.get();
  }

  @Override
  public void inject(KonaPaySdk konaPaymentSdk) {
    // Delegates to injectSdk. The three DAOs are created here if no getter has requested them yet.
    injectSdk(konaPaymentSdk);
  }

    @Override public LocalCardRepository localCardRepository() {
        // Also uncached: every call reaches the module through LocalCardRepositoryFactory.
        return LocalCardRepositoryFactory.localCardRepository(module);
    }

    @Override public KcmService rnsMessageProviderService() {
        return rnsMessageProviderServiceProvider.get();
    }

    @Override public RnsIdService walletInfoUpdateService() {
        return walletInfoUpdateServiceProvider.get();
    }

    /**
     * module is stored before initialize runs, and all providers are wired before the constructor
     * returns, so every getter works on a built component.
     */
    private SdkComponentImpl(SdkServiceModule module) {
    this.module = module;
    initialize(module);
  }
}

/*
 * Tells Dagger how to build the SDK's services and data-access objects. Most providers fetch a
 * ready object from the ServiceFactory or KonaPaymentDaoFactory singletons, so this module creates
 * none of those objects itself. A few providers build new objects: a GsonJsonConverter, image
 * display options, and a DefaultCardSelectionService that takes the SeModelDao binding. Methods
 * marked @Singleton run at most once per component and their result is reused.
 * localCardRepository, provideCardSeService and provideMobileDeviceInfoService have no scope and
 * are called again on each injection. provideMobilePlatformDao is the one provider that branches:
 * it reads the static MapUrls settings, initializes the platform SDK with device and wallet data,
 * and otherwise throws.
 */
package com.bradavio.konapayment.sdk.di;

import com.bradavio.konapayment.sdk.auth.impl.ServiceFactory;
import com.bradavio.konapayment.sdk.dao.core.KonaPaymentDaoFactory;
import com.bradavio.konapayment.sdk.dao.interfaces.ConnectedCardSeServiceMappingDao;
import com.bradavio.konapayment.sdk.dao.interfaces.DbModelHelper;
import com.bradavio.konapayment.sdk.dao.interfaces.MerchantDataDao;
import com.bradavio.konapayment.sdk.dao.interfaces.MessageBundleDao;
import com.bradavio.konapayment.sdk.dao.interfaces.NotificationQueueDao;
import com.bradavio.konapayment.sdk.dao.interfaces.OldCardInfoDao;
import com.bradavio.konapayment.sdk.dao.interfaces.PolicyDao;
import com.bradavio.konapayment.sdk.dao.interfaces.RequestManagerDao;
import com.bradavio.konapayment.sdk.dao.interfaces.RequestedServiceListDao;
import com.bradavio.konapayment.sdk.dao.interfaces.RnsMessageDao;
import com.bradavio.konapayment.sdk.dao.interfaces.SeModelDao;
import com.bradavio.konapayment.sdk.dao.interfaces.SecurityQuestionModelDao;
import com.bradavio.konapayment.sdk.dao.interfaces.ServiceModelDao;
import com.bradavio.konapayment.sdk.dao.interfaces.ServiceProfileDao;
import com.bradavio.konapayment.sdk.dao.interfaces.TransactionHistoryDao;
import com.bradavio.konapayment.sdk.dao.interfaces.TransactionLogDao;
import com.bradavio.konapayment.sdk.dao.interfaces.UserInfoDao;
import com.bradavio.konapayment.sdk.dao.interfaces.WalletPropertiesDao;
import com.bradavio.konapayment.sdk.fcm.RnsIdManager;
import com.bradavio.konapayment.sdk.interceptor.EncryptionInterceptor;
import com.bradavio.konapayment.sdk.interceptor.HeaderInterceptor;
import com.bradavio.konapayment.sdk.interceptor.TokenAuthenticator;
import com.bradavio.konapayment.sdk.json.GsonJsonConverter;
import com.bradavio.konapayment.sdk.json.JsonConverter;
import com.bradavio.konapayment.sdk.KonaPaySdk;
import com.bradavio.konapayment.sdk.SdkDrawableIds;
import com.bradavio.konapayment.sdk.map.facade.MapSdk;
import com.bradavio.konapayment.sdk.repository.LocalCardRepository;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.map.client.model.MapSdkInitData;
import com.bradavio.konapayment.sdk.remote.CsrGenerator;
import com.bradavio.konapayment.sdk.remote.contract.ApkVersionService;
import com.bradavio.konapayment.sdk.remote.contract.AuthenticationResendService;
import com.bradavio.konapayment.sdk.remote.contract.CardDownloadService;
import com.bradavio.konapayment.sdk.remote.contract.DeviceInfoProvider;
import com.bradavio.konapayment.sdk.remote.contract.ExtraMarker;
import com.bradavio.konapayment.sdk.remote.contract.KcmService;
import com.bradavio.konapayment.sdk.remote.contract.MessageCodeConverter;
import com.bradavio.konapayment.sdk.remote.contract.MiniStatementService;
import com.bradavio.konapayment.sdk.remote.contract.MobileKeyReplenishService;
import com.bradavio.konapayment.sdk.remote.contract.PushNotificationService;
import com.bradavio.konapayment.sdk.remote.contract.RemoteManagementService;
import com.bradavio.konapayment.sdk.remote.contract.ReservedMarker;
import com.bradavio.konapayment.sdk.remote.contract.RnsIdService;
import com.bradavio.konapayment.sdk.remote.contract.SessionService;
import com.bradavio.konapayment.sdk.remote.base.SdkMarker;
import com.bradavio.konapayment.sdk.keys.KeyReplenishmentService;
import com.bradavio.konapayment.sdk.transaction.CardSelectionService;
import com.bradavio.konapayment.sdk.transaction.DefaultCardSelectionService;
import com.bradavio.konapayment.sdk.utils.Logger;
import com.bradavio.konapayment.sdk.utils.MapUrls;
import com.bradavio.konapayment.sdk.validation.RequestValidationService;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import dagger.Module;
import dagger.Provides;

import java.io.IOException;
import java.io.InputStream;

import javax.inject.Named;
import javax.inject.Singleton;

/**
 * SdkServiceModule provides services requested by components annotated with @Inject
 *
 * <p>To provide some other service contract you may add a providing method annotated with
 * {@code @Provides} or {@code @Binds}.
 */
@Module
public class SdkServiceModule {

  /**
   * Log tag passed to Logger by every log call in provideMobilePlatformDao.
   */
  public static String TAG = "com.bradavio.konapayment.sdk.g0.d";

  /**
   * Unscoped, so Dagger calls this for each injection of LocalCardRepository; whether the same
   * object comes back depends on ServiceFactory.
   */
  @Provides
  public LocalCardRepository localCardRepository() {
    return ServiceFactory.getInstance().getLocalCardRepository();
  }

  /**
   * Binds ApkVersionService, the type that injection sites request, to ServiceFactory's wallet
   * information service; CardInformationServiceFactory calls this method.
   */
  @Provides
  @Singleton
  public ApkVersionService provideCardInformationService() {
    return ServiceFactory.getInstance().getWalletInformationService();
  }

  @Provides
  @Singleton
  public CardDownloadService provideCardIssueService() {
    return ServiceFactory.getInstance().getCardIssuenceService();
  }

  /**
   * This SeModelDao is also the argument Dagger passes to provideDefaultCardSelectionService,
   * because it is the module's unqualified SeModelDao binding.
   */
  @Provides
  @Singleton
  public SeModelDao provideCardSEModelDao() {
    return KonaPaymentDaoFactory.getInstance().getSeModelDao();
  }

  /**
   * Unscoped like localCardRepository, so each request for SdkMarker goes back to ServiceFactory.
   */
  @Provides
  public SdkMarker provideCardSeService() {
    return ServiceFactory.getInstance().getCardSeService();
  }

  @Provides
  @Singleton
  public ConnectedCardSeServiceMappingDao provideConnectedCardSeServiceMappingDao() {
    return KonaPaymentDaoFactory.getInstance().getConnectedCardSeServiceMappingDao();
  }

  /**
   * The DbModelHelper comes from the same KonaPaymentDaoFactory singleton as the individual DAOs
   * in this module.
   */
  @Provides
  @Singleton
  public DbModelHelper provideDbHelper() {
    return KonaPaymentDaoFactory.getInstance().getDbModelHelper();
  }

  @Provides
  @Singleton
  public CardSelectionService provideDefaultCardSelectionService(SeModelDao seModelDao) {
    return new DefaultCardSelectionService(seModelDao);
  }

  @Provides
  @Singleton
  public DisplayImageOptions provideDisplayImageOptions() {
    return new DisplayImageOptions.Builder()
        .showImageOnFail(SdkDrawableIds.konapayment_sdk_ic_error_red)
        .cacheInMemory(true)
        .cacheOnDisk(true)
        .build();
  }

  /**
   * Binds RnsIdManager to ServiceFactory's FCM RNS id update service.
   */
  @Provides
  @Singleton
  public RnsIdManager provideFcmRnsIdUpdateService() {
    return ServiceFactory.getInstance().getFcmRnsIdUpdateService();
  }

  /**
   * Every JsonConverter injection in the component shares this one GsonJsonConverter, which is
   * built here and not taken from a factory.
   */
  @Provides
  @Singleton
  public JsonConverter provideJsonProcessor() {
    return new GsonJsonConverter();
  }

  @Provides
  @Singleton
  public KeyReplenishmentService provideKeyReplenishmentService() {
    return ServiceFactory.getInstance().getTransactionKeyReplenishmentService();
  }

  @Provides
  @Singleton
  public MerchantDataDao provideMerchantDataDao() {
    return KonaPaymentDaoFactory.getInstance().getMerchantDataDao();
  }

  @Provides
  @Singleton
  public MessageBundleDao provideMessageBundleDao() {
    return KonaPaymentDaoFactory.getInstance().getMessageBundleDao();
  }

  /**
   * Binds MessageCodeConverter to ServiceFactory's message-code-to-message converter service.
   */
  @Provides
  @Singleton
  public MessageCodeConverter provideMessageCodeToMessageConverterService() {
    return ServiceFactory.getInstance().getMessageCodeToMessageConverterService();
  }

  /**
   * Binds SessionService, not a messaging type, to ServiceFactory's messaging service.
   */
  @Provides
  @Singleton
  public SessionService provideMessagingService() {
    return ServiceFactory.getInstance().getMessagingService();
  }

  /**
   * Unscoped, so DeviceInfoProvider is fetched from ServiceFactory on each injection.
   * provideMobilePlatformDao calls the same ServiceFactory getter directly instead of going
   * through this binding.
   */
  @Provides
  public DeviceInfoProvider provideMobileDeviceInfoService() {
    return ServiceFactory.getInstance().getMobileDeviceInfoService();
  }

  @Provides
  @Singleton
  public MobileKeyReplenishService provideMobileKeyReplenishService() {
    return ServiceFactory.getInstance().getMobileKeyReplenishService();
  }

  /**
   * Throws an IllegalStateException whenever the base URL is unset or the platform SDK fails to
   * initialize, carrying the underlying cause where there is one.
   */
  @Provides
  @Singleton
  public MobilePlatformDao provideMobilePlatformDao() {

    // Without a base URL the platform SDK is never initialized and the method goes straight to the
    // exception at the end.
    if (MapUrls.baseUrl != null) {
      // Assigned only after initMapSdk returns without throwing.
      MobilePlatformDao mobilePlatformDao;
      // Copied to a local so that the stream passed as the CA certificate is the same one closed
      // below.
      InputStream certificateStream = MapUrls.certificateStream;

      // The fingerprint bytes come straight from ServiceFactory's device info service, not from
      // the injected DeviceInfoProvider.
      byte[] deviceFingerPrint =
          ServiceFactory.getInstance().getMobileDeviceInfoService().getDeviceFingerPrint();

      // The MPA id is read from the stored wallet properties and passed on exactly as returned.
      String mpaId = KonaPaymentDaoFactory.getInstance().getWalletPropertiesDao().getMpaId();
      // Collects the values passed to initMapSdk: MPA id, base URL, CA certificate, credential
      // service, device fingerprint, three interceptors and the application context.
      MapSdkInitData mapSdkInitData = new MapSdkInitData();
      mapSdkInitData.setMpaId(mpaId);
      mapSdkInitData.setBaseUrl(MapUrls.baseUrl);
      // May be null when MapUrls holds no stream; both close calls below check for that.
      mapSdkInitData.setCaCertificate(certificateStream);
      mapSdkInitData.setCredentialService(ServiceFactory.getInstance().getCredentialService());
      mapSdkInitData.setDeviceFingerPrint(deviceFingerPrint);
      // The header interceptor receives the request header callback that KonaPaySdk holds at this
      // moment.
      mapSdkInitData.setRequestInterceptor(
          new HeaderInterceptor(KonaPaySdk.getInstance().getRequestHeaderProviderCallback()));
      mapSdkInitData.setContext(KonaPaySdk.getInstance().getApplicationContext());
      // The three interceptors are new objects on each call, but @Singleton means this method runs
      // once per component.
      mapSdkInitData.setInterceptor(new EncryptionInterceptor());
      mapSdkInitData.setAuthenticatorInterceptor(new TokenAuthenticator());

      // A failed initialization is rethrown with its cause.
      try {
        // Runs before getMobilePlatformDao, so the DAO is read from the MapSdk singleton after it
        // has been initialized.
        MapSdk.getInstance().initMapSdk(mapSdkInitData);
        mobilePlatformDao = MapSdk.getInstance().getMobilePlatformDao();
        if (certificateStream != null) {
          certificateStream.close();
        }
        return mobilePlatformDao;
      } catch (Exception e) {
        // Any exception, including one from the first close, is logged and rethrown with its
        // cause.
        Logger.debugLog(TAG, e);
        // Unchecked exceptions are wrapped too, so callers see one exception type for every
        // platform initialization failure.
        throw new IllegalStateException("Platform SDK initialization failed", e);
      } finally {
        // Runs on success and on failure. An IOException here is only logged, so it cannot replace
        // the returned DAO or the IllegalStateException already being thrown.
        if (certificateStream != null) {
          try {
            certificateStream.close();
          } catch (IOException ioe) {
            // Only the message is logged here, unlike the catch above, which passes the whole
            // exception.
            Logger.debugLog(TAG, ioe.getMessage());
          }
        }
      }
    }

    // Reached only when MapUrls.baseUrl is null, since every path inside the if either returns or
    // throws.
    Logger.loge(TAG, "Null as mobilePlatformDao ");

    // Thrown instead of returning null, which Dagger rejects for a provider not marked @Nullable.
    throw new IllegalStateException("Base URL is not set");
  }

  /**
   * Like the other DAO providers, this returns the instance held by the KonaPaymentDaoFactory
   * singleton.
   */
  @Provides
  @Singleton
  public NotificationQueueDao provideNotificationQueueDao() {
    return KonaPaymentDaoFactory.getInstance().getNotificationQueueDao();
  }

  /**
   * Binds PushNotificationService to ServiceFactory's notification service.
   */
  @Provides
  @Singleton
  public PushNotificationService provideNotificationService() {
    return ServiceFactory.getInstance().getNotificationService();
  }

  @Provides
  @Singleton
  public OldCardInfoDao provideOldCardInfoDao() {
    return KonaPaymentDaoFactory.getInstance().getOldCardInfoDao();
  }

  @Provides
  @Singleton
  public PolicyDao providePolicyDao() {
    return KonaPaymentDaoFactory.getInstance().getPolicyDao();
  }

  @Provides
  @Singleton
  public RemoteManagementService provideRemoteManagementService() {
    return ServiceFactory.getInstance().getRemoteManagementService();
  }

  /**
   * Binds RequestManagerDao to KonaPaymentDaoFactory's request manager DAO.
   */
  @Provides
  @Singleton
  public RequestManagerDao provideRequestManagerModelDao() {
    return KonaPaymentDaoFactory.getInstance().getRequestManagerDao();
  }

  @Provides
  @Singleton
  public RequestValidationService provideRequestValidationService() {
    return ServiceFactory.getInstance().getRequestValidationService();
  }

  @Provides
  @Singleton
  public RequestedServiceListDao provideRequestedServiceListDao() {
    return KonaPaymentDaoFactory.getInstance().getRequestedServiceListDao();
  }

  /**
   * ResendAuthenticationDataServiceFactory reaches ServiceFactory's resend service through this
   * method.
   */
  @Provides
  @Singleton
  public AuthenticationResendService provideResendAuthenticationDataService() {
    return ServiceFactory.getInstance().getResendAuthenticationDataService();
  }

  @Provides
  @Singleton
  public RnsMessageDao provideRnsMessageDao() {
    return KonaPaymentDaoFactory.getInstance().getRnsMessageDao();
  }

  @Provides
  @Singleton
  public SecurityQuestionModelDao provideSecurityQuestionModelDao() {
    return KonaPaymentDaoFactory.getInstance().getSecurityQuestionModelDao();
  }

  @Provides
  @Singleton
  public ServiceModelDao provideServiceModelDao() {
    return KonaPaymentDaoFactory.getInstance().getServiceModelDao();
  }

  @Provides
  @Singleton
  public ServiceProfileDao provideServiceProfileDao() {
    return KonaPaymentDaoFactory.getInstance().getServiceProfileDao();
  }

  @Provides
  @Singleton
  @Named("softSeCsr")
  public CsrGenerator provideSoftSeCsrGeneratorService() {
    return ServiceFactory.getInstance().getSoftSeCsrGeneratorService();
  }

  /**
   * Binds ReservedMarker to ServiceFactory's transaction data generator service.
   */
  @Provides
  @Singleton
  public ReservedMarker provideTransactionDataGeneratorService() {
    return ServiceFactory.getInstance().getTransactionDataGeneratorService();
  }

  @Provides
  @Singleton
  public TransactionHistoryDao provideTransactionHistoryDao() {
    return KonaPaymentDaoFactory.getInstance().getTransactionHistoryDao();
  }

  @Provides
  @Singleton
  public TransactionLogDao provideTransactionLogDao() {
    return KonaPaymentDaoFactory.getInstance().getTransactionLogDao();
  }

  /**
   * Binds MiniStatementService to ServiceFactory's transaction log inquiry service.
   */
  @Provides
  @Singleton
  public MiniStatementService provideTransactionLogInquiryService() {
    return ServiceFactory.getInstance().getTransactionLogInquiryService();
  }

  /**
   * Binds ExtraMarker to ServiceFactory's transaction service.
   */
  @Provides
  @Singleton
  public ExtraMarker provideTransactionService() {
    return ServiceFactory.getInstance().getTransactionService();
  }

  @Provides
  @Singleton
  public UserInfoDao provideUserInfoDao() {
    return KonaPaymentDaoFactory.getInstance().getUserInfoDao();
  }

  /**
   * Binds RnsIdService to ServiceFactory's wallet info update service.
   */
  @Provides
  @Singleton
  public RnsIdService provideWalletInfoUpdateService() {
    return ServiceFactory.getInstance().getWalletInfoUpdateService();
  }

  /**
   * The same WalletPropertiesDao that provideMobilePlatformDao reads directly for the MPA id.
   */
  @Provides
  @Singleton
  public WalletPropertiesDao provideWalletInitializationDao() {
    return KonaPaymentDaoFactory.getInstance().getWalletPropertiesDao();
  }

  /**
   * The name has no provide prefix, which Dagger ignores. It binds KcmService to ServiceFactory's
   * RNS message provider service.
   */
  @Provides
  @Singleton
  public KcmService rnsMessageProviderService() {
    return ServiceFactory.getInstance().getRnsMessageProviderService();
  }
}

/*
 * Declares the injection graph for the payment SDK: Dagger builds an implementation from
 * ApplicationModule and SdkServiceModule, KonaPaySdk receives its fields through inject, and the
 * remaining methods hand out individual DAOs and services on demand. Every type listed here needs
 * a binding in those modules, otherwise the component cannot be built.
 */
package com.bradavio.konapayment.sdk.di;

import com.bradavio.konapayment.sdk.KonaPaySdk;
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
import com.bradavio.konapayment.sdk.repository.LocalCardRepository;
import com.bradavio.konapayment.sdk.transaction.CardSelectionService;
import com.bradavio.konapayment.sdk.remote.CsrGenerator;
import com.bradavio.konapayment.sdk.remote.contract.ApkVersionService;
import com.bradavio.konapayment.sdk.remote.contract.CardDownloadService;
import com.bradavio.konapayment.sdk.remote.contract.MessageCodeConverter;
import com.bradavio.konapayment.sdk.remote.contract.SessionService;
import com.bradavio.konapayment.sdk.remote.contract.DeviceInfoProvider;
import com.bradavio.konapayment.sdk.remote.contract.MobileKeyReplenishService;
import com.bradavio.konapayment.sdk.remote.contract.PushNotificationService;
import com.bradavio.konapayment.sdk.remote.contract.RemoteManagementService;
import com.bradavio.konapayment.sdk.remote.contract.AuthenticationResendService;
import com.bradavio.konapayment.sdk.remote.contract.KcmService;
import com.bradavio.konapayment.sdk.remote.contract.ReservedMarker;
import com.bradavio.konapayment.sdk.remote.contract.MiniStatementService;
import com.bradavio.konapayment.sdk.remote.contract.ExtraMarker;
import com.bradavio.konapayment.sdk.remote.contract.RnsIdService;
import com.bradavio.konapayment.sdk.keys.KeyReplenishmentService;
import com.bradavio.konapayment.sdk.remote.base.SdkMarker;
import com.bradavio.konapayment.sdk.validation.RequestValidationService;

import dagger.Component;

import javax.inject.Named;
import javax.inject.Singleton;

@Singleton
@Component(modules = {ApplicationModule.class, SdkServiceModule.class})
public interface SdkComponent {

    // Fills the @Inject members of the given KonaPaySdk; it must run before KonaPaySdk uses those
    // fields.
    void inject(KonaPaySdk sdk);

    DbModelHelper getDbHelper();

    NotificationQueueDao getNotificationQueueDao();

    OldCardInfoDao getOldCardInfoDao();

    MessageBundleDao getMessageBundleDao();

    // Named after wallet initialization but returns WalletPropertiesDao, the type
    // WalletInitializationDaoFactory supplies.
    WalletPropertiesDao getWalletInitializationDao();

    ConnectedCardSeServiceMappingDao getConnectedCardSeServiceMappingDao();

    TransactionHistoryDao getTransactionHistoryDao();

    TransactionLogDao getTransactionLogDao();

    ServiceModelDao getServiceModelDao();

    ServiceProfileDao getServiceProfileDao();

    // SeModelDao is also the dependency DefaultCardSelectionFactory resolves before building
    // CardSelectionService, so both draw on the same binding.
    SeModelDao getCardSEModelDao();

    RequestedServiceListDao getRequestedServiceListDao();

    MobilePlatformDao getMobilePlatformDao();

    RnsMessageDao getRnsMessageDao();

    PolicyDao getPolicyDao();

    UserInfoDao getUserInfoDao();

    MerchantDataDao getMerchantDataDao();

    // The qualifier is part of the key: only a CsrGenerator binding carrying @Named("softSeCsr")
    // satisfies this method, and removing it on either side breaks the match.
    @Named("softSeCsr")
    CsrGenerator getSoftSeCsrGeneratorService();

    // Built from SeModelDao, so every call also resolves that DAO through
    // DefaultCardSelectionFactory's provider.
    CardSelectionService getDefaultCardSelectionService();

    LocalCardRepository localCardRepository();

    SdkMarker getCardSeService();

    // Returns ReservedMarker from TransactionDataGeneratorFactory despite the data-generator name.
    ReservedMarker getTransactionDataGeneratorService();

    MessageCodeConverter getMessageCodeToMessageConverterService();

    // Returns SessionService from MessagingServiceFactory.
    SessionService getMessagingService();

    DeviceInfoProvider getMobileDeviceInfoService();

    MobileKeyReplenishService getMobileKeyReplenishService();

    PushNotificationService getNotificationService();

    RemoteManagementService getRemoteManagementService();

    // Shares its name with the module method rnsMessageProviderService; the KcmService type is
    // what ties them.
    KcmService rnsMessageProviderService();

    AuthenticationResendService getResendAuthenticationDataService();

    // Returns ApkVersionService; the card-information name does not pick the binding.
    ApkVersionService getCardInformationService();

    // Returns ExtraMarker, supplied by TransactionServiceFactory.
    ExtraMarker getTransactionService();

    // Resolves to RnsIdService, which is distinct from the RnsIdManager returned further down.
    RnsIdService walletInfoUpdateService();

    MiniStatementService getTransactionLogInquiryService();

    // Supplied by KeyReplenishmentFactory, which asks SdkServiceModule on each call.
    KeyReplenishmentService getKeyReplenishmentService();

    // Returns RnsIdManager although named fcmTokenUpdateService; only the type determines
    // which binding is used.
    RnsIdManager fcmTokenUpdateService();

    RequestValidationService getRequestValidationService();

    JsonConverter getJsonProcessor();

    // Returns CardDownloadService; the method name has no effect on which binding Dagger uses.
    CardDownloadService getCardIssuenceService();
}

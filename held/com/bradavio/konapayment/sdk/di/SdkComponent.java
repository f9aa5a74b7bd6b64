package com.bradavio.konapayment.sdk.di;

import com.bradavio.konapayment.sdk.PaymentSdk;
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
import com.bradavio.konapayment.sdk.fcm.FcmRnsIdUpdateService;
import com.bradavio.konapayment.sdk.json.JsonProcessor;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.repository.LocalCardRepository;
import com.bradavio.konapayment.sdk.selection.DefaultCardSelectionService;
import com.bradavio.konapayment.sdk.service.SoftSeCsrGeneratorService;
import com.bradavio.konapayment.sdk.service.core.CardInformationService;
import com.bradavio.konapayment.sdk.service.core.CardIssuanceService;
import com.bradavio.konapayment.sdk.service.core.MessageCodeToMessageConverterService;
import com.bradavio.konapayment.sdk.service.core.MessagingService;
import com.bradavio.konapayment.sdk.service.core.MobileDeviceInfoService;
import com.bradavio.konapayment.sdk.service.core.MobileKeyReplenishService;
import com.bradavio.konapayment.sdk.service.core.NotificationService;
import com.bradavio.konapayment.sdk.remote.contract.RemoteManagementService;
import com.bradavio.konapayment.sdk.service.core.ResendAuthenticationDataService;
import com.bradavio.konapayment.sdk.service.core.RnsMessageProviderService;
import com.bradavio.konapayment.sdk.service.core.TransactionDataGeneratorService;
import com.bradavio.konapayment.sdk.service.core.TransactionLogInquiryService;
import com.bradavio.konapayment.sdk.service.core.TransactionService;
import com.bradavio.konapayment.sdk.service.core.WalletInfoUpdateService;
import com.bradavio.konapayment.sdk.keys.KeyReplenishmentService;
import com.bradavio.konapayment.sdk.service.se.CardSeService;
import com.bradavio.konapayment.sdk.validation.RequestValidationService;

import dagger.Component;

import javax.inject.Named;
import javax.inject.Singleton;

/**
 * Singleton-scoped root component built from ApplicationModule and SdkServiceModule; its accessors
 * expose the DAOs and services to code outside the graph.
 */
@Singleton
@Component(modules = {ApplicationModule.class, SdkServiceModule.class})
public interface SdkComponent {

    // Fills the @Inject members of the given PaymentSdk; it must run before PaymentSdk uses those
    // fields.
    void inject(PaymentSdk sdk);

    DbModelHelper getDbHelper();

    NotificationQueueDao getNotificationQueueDao();

    OldCardInfoDao getOldCardInfoDao();

    MessageBundleDao getMessageBundleDao();

    // Returns WalletPropertiesDao despite the accessor name; this is the same binding
    // WalletInitializationDaoFactory supplies.
    WalletPropertiesDao getWalletInitializationDao();

    ConnectedCardSeServiceMappingDao getConnectedCardSeServiceMappingDao();

    TransactionHistoryDao getTransactionHistoryDao();

    TransactionLogDao getTransactionLogDao();

    ServiceModelDao getServiceModelDao();

    ServiceProfileDao getServiceProfileDao();

    // Returns SeModelDao, the same type DefaultCardSelectionFactory takes through its provider.
    SeModelDao getCardSEModelDao();

    RequestedServiceListDao getRequestedServiceListDao();

    MobilePlatformDao getMobilePlatformDao();

    RnsMessageDao getRnsMessageDao();

    PolicyDao getPolicyDao();

    UserInfoDao getUserInfoDao();

    MerchantDataDao getMerchantDataDao();

    // Qualified with @Named("softSeCsr"), so the graph must hold a binding with this exact
    // qualifier or the component will not compile.
    @Named("softSeCsr")
    SoftSeCsrGeneratorService getSoftSeCsrGeneratorService();

    DefaultCardSelectionService getDefaultCardSelectionService();

    LocalCardRepository localCardRepository();

    CardSeService getCardSeService();

    TransactionDataGeneratorService getTransactionDataGeneratorService();

    MessageCodeToMessageConverterService getMessageCodeToMessageConverterService();

    MessagingService getMessagingService();

    MobileDeviceInfoService getMobileDeviceInfoService();

    MobileKeyReplenishService getMobileKeyReplenishService();

    NotificationService getNotificationService();

    RemoteManagementService getRemoteManagementService();

    // Accessor names without a "get" prefix work the same way; Dagger matches only by return type
    // and qualifier.
    RnsMessageProviderService rnsMessageProviderService();

    ResendAuthenticationDataService getResendAuthenticationDataService();

    CardInformationService getCardInformationService();

    TransactionService getTransactionService();

    WalletInfoUpdateService walletInfoUpdateService();

    TransactionLogInquiryService getTransactionLogInquiryService();

    KeyReplenishmentService getKeyReplenishmentService();

    // Returns FcmRnsIdUpdateService although named fcmTokenUpdateService; only the type determines
    // which binding is used.
    FcmRnsIdUpdateService fcmTokenUpdateService();

    RequestValidationService getRequestValidationService();

    JsonProcessor getJsonProcessor();

    // Exposes CardIssuanceService; the accessor name keeps its existing spelling, and renaming it
    // would break callers.
    CardIssuanceService getCardIssuenceService();
}

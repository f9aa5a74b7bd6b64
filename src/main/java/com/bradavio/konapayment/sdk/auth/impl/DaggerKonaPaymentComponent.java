/*
 * Fills the injectable fields of SDK services, presenters and repositories with dependencies that
 * all come from one parent SdkComponent. A caller obtains the component through builder(),
 * supplies the parent, calls build(), and then calls the inject overload that matches an object it
 * already created. Each overload hands off to one private helper, which sets the fields one at a
 * time by calling a static setter on a members-injector class with the result of the matching
 * getter on the parent. Every getter result passes a non-null check first, so a null from the
 * parent stops injection with a NullPointerException. The component keeps no state besides the
 * parent and caches nothing, so each inject call asks the parent again for every dependency.
 */
package com.bradavio.konapayment.sdk.auth.impl;

import com.bradavio.konapayment.sdk.di.SdkComponent;
import com.bradavio.konapayment.sdk.fcm.FcmRnsIdSender;
import com.bradavio.konapayment.sdk.fcm.FcmRnsIdSenderMembersInjector;
import com.bradavio.konapayment.sdk.repository.CardRepositoryImpl;
import com.bradavio.konapayment.sdk.repository.CardRepositoryMembersInjector;
import com.bradavio.konapayment.sdk.repository.LocalCardRepositoryImpl;
import com.bradavio.konapayment.sdk.repository.LocalCardRepositoryMembersInjector;
import dagger.internal.Preconditions;

/**
 * Callers see only the ServiceComponent interface. The constructor is private, so Builder.build()
 * is the only way to get an instance.
 */
public final class DaggerKonaPaymentComponent implements ServiceComponent {
    /**
     * The parent that every dependency is read from. It is assigned once in the constructor and
     * never reassigned. build() refuses to run without a parent, so this field is non-null in any
     * instance.
     */
    private final SdkComponent konaPaymentComponent;
    
    /**
     * Stores the parent without checking it, because Builder.konaPaymentComponent and build() have
     * already rejected null.
     */
    private DaggerKonaPaymentComponent(SdkComponent instance) {
        konaPaymentComponent = instance;
    }
    
    /**
     * Every inject override follows the same pattern: it forwards the object to exactly one
     * private helper and discards the returned reference, which is the same object. The object
     * must already exist, because only its fields are filled and nothing is constructed. Calling
     * inject twice on the same object asks the parent again and overwrites each field with
     * whatever the getters return at that moment.
     */
    @Override
    public void inject(WalletSetupServiceImpl impl) {
        injectRequestMembers(impl);
    }
    
    @Override
    public void inject(MessageBundleConverter impl) {
        injectBundleMembers(impl);
    }
    
    @Override
    public void inject(NotificationHandler impl) {
        injectNotificationMembers(impl);
    }
    
    @Override
    public void inject(PushNotificationPresenter impl) {
        injectMessagingQueueMembers(impl);
    }
    
    @Override
    public void inject(CustomerRegistrationServiceImpl impl) {
        injectDeviceInfoMembers(impl);
    }
    
    /**
     * The helper sets five fields, including a DbModelHelper that is taken from getDbHelper().
     */
    @Override
    public void inject(ServiceProvisioningManagerImpl impl) {
        injectDbMembers(impl);
    }
    
    @Override
    public void inject(WalletInitializationChecker impl) {
        injectWalletReplenishMembers(impl);
    }
    
    @Override
    public void inject(ServiceRequestServiceImpl impl) {
        injectCardMembers(impl);
    }
    
    @Override
    public void inject(ServiceStateChangeServiceImpl impl) {
        injectRemoteMembers(impl);
    }
    
    /**
     * This overload leads to the largest helper, injectCsrMembers, which sets thirteen fields. A
     * null from any of those thirteen getters aborts the whole call.
     */
    @Override
    public void inject(WalletInitializer impl) {
        injectCsrMembers(impl);
    }
    
    @Override
    public void inject(DeviceChangeServiceImpl impl) {
        injectValidationMembers(impl);
    }
    
    @Override
    public void inject(SessionStore impl) {
        injectWalletMembers(impl);
    }
    
    @Override
    public void inject(ResendAuthenticationPresenter impl) {
        injectUserMembers(impl);
    }
    
    @Override
    public void inject(TransactionKeyManager impl) {
        injectRemoteManagementMembers(impl);
    }
    
    @Override
    public void inject(LoginHandler impl) {
        injectReplenishMembers(impl);
    }
    
    @Override
    public void inject(SdkComponentInitializer impl) {
        injectDeviceMembers(impl);
    }
    
    @Override
    public void inject(MessageConverterHandler impl) {
        injectTransactionServiceMembers(impl);
    }
    
    @Override
    public void inject(PinHandler impl) {
        injectKeyMembers(impl);
    }
    
    @Override
    public void inject(CardSetupServiceImpl impl) {
        injectKeyReplenishMembers(impl);
    }
    
    /**
     * This overload leads to injectMessagingMembers, which sets twelve fields. Two of them, the
     * messaging service and the remote management service, are not set on any other card type.
     */
    @Override
    public void inject(CardActivationManager impl) {
        injectMessagingMembers(impl);
    }
    
    @Override
    public void inject(BankStatementService impl) {
        injectTransactionMembers(impl);
    }
    
    @Override
    public void inject(AppConfigServiceImpl impl) {
        injectSeServiceMembers(impl);
    }
    
    @Override
    public void inject(AccountServiceImpl impl) {
        injectPaymentMembers(impl);
    }
    
    @Override
    public void inject(AccountStatusPresenter impl) {
        injectRnsMembers(impl);
    }
    
    @Override
    public void inject(DfsPinChanger impl) {
        injectKeyReplenishLazyMembers(impl);
    }
    
    /**
     * FcmRnsIdSender receives a single dependency, the wallet info update service, and nothing
     * else.
     */
    @Override
    public void inject(FcmRnsIdSender impl) {
        injectWalletInfoMembers(impl);
    }
    
    @Override
    public void inject(BalanceInquiryPresenter impl) {
        injectUserInfoMembers(impl);
    }
    
    @Override
    public void inject(WalletInfoUpdater impl) {
        injectMobilePlatformMembers(impl);
    }
    
    @Override
    public void inject(RnsRegistrationPresenter impl) {
        injectFcmMembers(impl);
    }
    
    /**
     * CardRepositoryImpl receives only the local card repository. That repository's own fields are
     * filled through the LocalCardRepositoryImpl overload below, and this component never calls
     * that overload itself.
     */
    @Override
    public void inject(CardRepositoryImpl impl) {
        injectLocalCardMembers(impl);
    }
    
    @Override
    public void inject(LocalCardRepositoryImpl impl) {
        injectServiceMembers(impl);
    }
    
    /**
     * Sets six fields on a TransactionKeyManager through TransactionKeyManagerMembersInjector. The
     * setters run in the order written, so a NullPointerException from the fourth getter,
     * getServiceProfileDao(), leaves the first three fields already set on the instance.
     */
    private TransactionKeyManager injectRemoteManagementMembers(
            TransactionKeyManager instance) {
        TransactionKeyManagerMembersInjector.injectMobilePlatformDao(instance, Preconditions.checkNotNull(konaPaymentComponent.getMobilePlatformDao(), "Cannot return null from a non-@Nullable component method"));
        TransactionKeyManagerMembersInjector.injectRemoteManagementService(instance, Preconditions.checkNotNull(konaPaymentComponent.getRemoteManagementService(), "Cannot return null from a non-@Nullable component method"));
        // The wallet-properties field is fed from getWalletInitializationDao(). Every helper in
        // this class that sets a WalletPropertiesDao uses that same getter, so changing what the
        // getter returns changes the field for all of those types at once.
        TransactionKeyManagerMembersInjector.injectWalletPropertiesDao(instance, Preconditions.checkNotNull(konaPaymentComponent.getWalletInitializationDao(), "Cannot return null from a non-@Nullable component method"));
        TransactionKeyManagerMembersInjector.injectServiceProfileDao(instance, Preconditions.checkNotNull(konaPaymentComponent.getServiceProfileDao(), "Cannot return null from a non-@Nullable component method"));
        TransactionKeyManagerMembersInjector.injectServiceModelDao(instance, Preconditions.checkNotNull(konaPaymentComponent.getServiceModelDao(), "Cannot return null from a non-@Nullable component method"));
        TransactionKeyManagerMembersInjector.injectMessageCodeToMessageConverterService(instance, Preconditions.checkNotNull(konaPaymentComponent.getMessageCodeToMessageConverterService(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }
    
    /**
     * Fills a BankStatementService through AppMembersInjector: the transaction log, mobile
     * platform, old card info, wallet properties, message-code converter and user info. Only this
     * type receives the transaction log DAO.
     */
    private BankStatementService injectTransactionMembers(
            BankStatementService instance) {
        AppMembersInjector.injectTransactionLogDao(instance, Preconditions.checkNotNull(konaPaymentComponent.getTransactionLogDao(), "Cannot return null from a non-@Nullable component method"));
        AppMembersInjector.injectMobilePlatformDao(instance, Preconditions.checkNotNull(konaPaymentComponent.getMobilePlatformDao(), "Cannot return null from a non-@Nullable component method"));
        AppMembersInjector.injectOldCardInfoDao(instance, Preconditions.checkNotNull(konaPaymentComponent.getOldCardInfoDao(), "Cannot return null from a non-@Nullable component method"));
        AppMembersInjector.injectWalletPropertiesDao(instance, Preconditions.checkNotNull(konaPaymentComponent.getWalletInitializationDao(), "Cannot return null from a non-@Nullable component method"));
        AppMembersInjector.injectMessageCodeToMessageConverterService(instance, Preconditions.checkNotNull(konaPaymentComponent.getMessageCodeToMessageConverterService(), "Cannot return null from a non-@Nullable component method"));
        AppMembersInjector.injectUserInfoDao(instance, Preconditions.checkNotNull(konaPaymentComponent.getUserInfoDao(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }
    
    /**
     * WalletInfoUpdater is filled through RegistrationTargetMembersInjector and gets only the
     * mobile platform DAO and the wallet-properties DAO.
     */
    private WalletInfoUpdater injectMobilePlatformMembers(
            WalletInfoUpdater instance) {
        RegistrationTargetMembersInjector.injectMobilePlatformDao(instance, Preconditions.checkNotNull(konaPaymentComponent.getMobilePlatformDao(), "Cannot return null from a non-@Nullable component method"));
        RegistrationTargetMembersInjector.injectWalletPropertiesDao(instance, Preconditions.checkNotNull(konaPaymentComponent.getWalletInitializationDao(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }
    
    /**
     * Sets nine fields on an AppConfigServiceImpl. Among them is a device info service and an SE
     * model DAO.
     */
    private AppConfigServiceImpl injectSeServiceMembers(
            AppConfigServiceImpl instance) {
        AppConfigServiceMembersInjector.injectServiceModelDao(instance, Preconditions.checkNotNull(konaPaymentComponent.getServiceModelDao(), "Cannot return null from a non-@Nullable component method"));
        AppConfigServiceMembersInjector.injectServiceProfileDao(instance, Preconditions.checkNotNull(konaPaymentComponent.getServiceProfileDao(), "Cannot return null from a non-@Nullable component method"));
        AppConfigServiceMembersInjector.injectRequestValidationService(instance, Preconditions.checkNotNull(konaPaymentComponent.getRequestValidationService(), "Cannot return null from a non-@Nullable component method"));
        AppConfigServiceMembersInjector.injectMobilePlatformDao(instance, Preconditions.checkNotNull(konaPaymentComponent.getMobilePlatformDao(), "Cannot return null from a non-@Nullable component method"));
        AppConfigServiceMembersInjector.injectWalletPropertiesDao(instance, Preconditions.checkNotNull(konaPaymentComponent.getWalletInitializationDao(), "Cannot return null from a non-@Nullable component method"));
        // The SE model setter takes getCardSEModelDao(). WalletInitializer gets its SE model DAO
        // from the same getter.
        AppConfigServiceMembersInjector.injectSeModelDao(instance, Preconditions.checkNotNull(konaPaymentComponent.getCardSEModelDao(), "Cannot return null from a non-@Nullable component method"));
        AppConfigServiceMembersInjector.injectMobileDeviceInfoService(instance, Preconditions.checkNotNull(konaPaymentComponent.getMobileDeviceInfoService(), "Cannot return null from a non-@Nullable component method"));
        AppConfigServiceMembersInjector.injectMessageCodeToMessageConverterService(instance, Preconditions.checkNotNull(konaPaymentComponent.getMessageCodeToMessageConverterService(), "Cannot return null from a non-@Nullable component method"));
        AppConfigServiceMembersInjector.injectUserInfoDao(instance, Preconditions.checkNotNull(konaPaymentComponent.getUserInfoDao(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }
    
    /**
     * Fills a WalletInitializer through MessageHandlerMembersInjector with thirteen dependencies.
     * These range from DAOs to the CSR generator, the JSON processor and two RNS-related services.
     * The order matters only for failures: a null from fcmTokenUpdateService() on the last line
     * comes after twelve fields have already been set.
     */
    private WalletInitializer injectCsrMembers(WalletInitializer instance) {
        MessageHandlerMembersInjector.injectServiceModelDao(instance, Preconditions.checkNotNull(konaPaymentComponent.getServiceModelDao(), "Cannot return null from a non-@Nullable component method"));
        MessageHandlerMembersInjector.injectWalletPropertiesDao(instance, Preconditions.checkNotNull(konaPaymentComponent.getWalletInitializationDao(), "Cannot return null from a non-@Nullable component method"));
        // The CSR generator field is fed from getSoftSeCsrGeneratorService(). This helper is the
        // only place in this class that reads that getter.
        MessageHandlerMembersInjector.injectCsrGeneratorService(instance, Preconditions.checkNotNull(konaPaymentComponent.getSoftSeCsrGeneratorService(), "Cannot return null from a non-@Nullable component method"));
        MessageHandlerMembersInjector.injectMobileDeviceInfoService(instance, Preconditions.checkNotNull(konaPaymentComponent.getMobileDeviceInfoService(), "Cannot return null from a non-@Nullable component method"));
        MessageHandlerMembersInjector.injectMobilePlatformDao(instance, Preconditions.checkNotNull(konaPaymentComponent.getMobilePlatformDao(), "Cannot return null from a non-@Nullable component method"));
        MessageHandlerMembersInjector.injectMessageCodeToMessageConverterService(instance, Preconditions.checkNotNull(konaPaymentComponent.getMessageCodeToMessageConverterService(), "Cannot return null from a non-@Nullable component method"));
        MessageHandlerMembersInjector.injectSeModelDao(instance, Preconditions.checkNotNull(konaPaymentComponent.getCardSEModelDao(), "Cannot return null from a non-@Nullable component method"));
        MessageHandlerMembersInjector.injectUserInfoDao(instance, Preconditions.checkNotNull(konaPaymentComponent.getUserInfoDao(), "Cannot return null from a non-@Nullable component method"));
        MessageHandlerMembersInjector.injectOldCardInfoDao(instance, Preconditions.checkNotNull(konaPaymentComponent.getOldCardInfoDao(), "Cannot return null from a non-@Nullable component method"));
        MessageHandlerMembersInjector.injectJsonProcessor(instance, Preconditions.checkNotNull(konaPaymentComponent.getJsonProcessor(), "Cannot return null from a non-@Nullable component method"));
        // The wallet information setter takes getCardInformationService(). CardActivationManager
        // gets the same getter under the same setter name, and ServiceRequestServiceImpl receives
        // it as a card information service.
        MessageHandlerMembersInjector.injectWalletInformationService(instance, Preconditions.checkNotNull(konaPaymentComponent.getCardInformationService(), "Cannot return null from a non-@Nullable component method"));
        MessageHandlerMembersInjector.injectRnsMessageProviderService(instance, Preconditions.checkNotNull(konaPaymentComponent.rnsMessageProviderService(), "Cannot return null from a non-@Nullable component method"));
        // The RNS ID update field is fed from fcmTokenUpdateService(). RnsRegistrationPresenter
        // also reads this getter, through its own setter.
        MessageHandlerMembersInjector.injectRnsIdUpdateService(instance, Preconditions.checkNotNull(konaPaymentComponent.fcmTokenUpdateService(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }
    
    /**
     * AccountServiceImpl is filled through CardIssuanceServiceMembersInjector. Its card issuance
     * service comes from getCardIssuenceService(), which this class reads only here.
     */
    private AccountServiceImpl injectPaymentMembers(
            AccountServiceImpl instance) {
        CardIssuanceServiceMembersInjector.injectMobilePlatformDao(instance, Preconditions.checkNotNull(konaPaymentComponent.getMobilePlatformDao(), "Cannot return null from a non-@Nullable component method"));
        CardIssuanceServiceMembersInjector.injectJsonProcessor(instance, Preconditions.checkNotNull(konaPaymentComponent.getJsonProcessor(), "Cannot return null from a non-@Nullable component method"));
        CardIssuanceServiceMembersInjector.injectCardIssuenceService(instance, Preconditions.checkNotNull(konaPaymentComponent.getCardIssuenceService(), "Cannot return null from a non-@Nullable component method"));
        CardIssuanceServiceMembersInjector.injectWalletPropertiesDao(instance, Preconditions.checkNotNull(konaPaymentComponent.getWalletInitializationDao(), "Cannot return null from a non-@Nullable component method"));
        CardIssuanceServiceMembersInjector.injectUserInfoDao(instance, Preconditions.checkNotNull(konaPaymentComponent.getUserInfoDao(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }
    
    /**
     * Gives a BalanceInquiryPresenter four dependencies through BalanceInquiryMembersInjector: the
     * user info DAO, the mobile platform DAO, the old card info DAO and the message-code
     * converter.
     */
    private BalanceInquiryPresenter injectUserInfoMembers(
            BalanceInquiryPresenter instance) {
        BalanceInquiryMembersInjector.injectUserInfoDao(instance, Preconditions.checkNotNull(konaPaymentComponent.getUserInfoDao(), "Cannot return null from a non-@Nullable component method"));
        BalanceInquiryMembersInjector.injectMobilePlatformDao(instance, Preconditions.checkNotNull(konaPaymentComponent.getMobilePlatformDao(), "Cannot return null from a non-@Nullable component method"));
        BalanceInquiryMembersInjector.injectOldCardInfoDao(instance, Preconditions.checkNotNull(konaPaymentComponent.getOldCardInfoDao(), "Cannot return null from a non-@Nullable component method"));
        BalanceInquiryMembersInjector.injectMessageCodeToMessageConverterService(instance, Preconditions.checkNotNull(konaPaymentComponent.getMessageCodeToMessageConverterService(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }
    
    /**
     * Starts building a component. The returned Builder holds no parent yet, so
     * konaPaymentComponent(...) must be called before build(), or build() throws.
     */
    public static Builder builder() {
        return new Builder();
    }
    
    /**
     * Sets twelve fields on a CardActivationManager. Among them are the request validator, the
     * messaging service and the remote management service, so all three must be non-null on the
     * parent before this inject call.
     */
    private CardActivationManager injectMessagingMembers(
            CardActivationManager instance) {
        CardActivationMembersInjector.injectMobilePlatformDao(instance, Preconditions.checkNotNull(konaPaymentComponent.getMobilePlatformDao(), "Cannot return null from a non-@Nullable component method"));
        CardActivationMembersInjector.injectWalletPropertiesDao(instance, Preconditions.checkNotNull(konaPaymentComponent.getWalletInitializationDao(), "Cannot return null from a non-@Nullable component method"));
        CardActivationMembersInjector.injectRequestValidationService(instance, Preconditions.checkNotNull(konaPaymentComponent.getRequestValidationService(), "Cannot return null from a non-@Nullable component method"));
        CardActivationMembersInjector.injectServiceProfileDao(instance, Preconditions.checkNotNull(konaPaymentComponent.getServiceProfileDao(), "Cannot return null from a non-@Nullable component method"));
        CardActivationMembersInjector.injectMessagingService(instance, Preconditions.checkNotNull(konaPaymentComponent.getMessagingService(), "Cannot return null from a non-@Nullable component method"));
        CardActivationMembersInjector.injectWalletInformationService(instance, Preconditions.checkNotNull(konaPaymentComponent.getCardInformationService(), "Cannot return null from a non-@Nullable component method"));
        CardActivationMembersInjector.injectServiceModelDao(instance, Preconditions.checkNotNull(konaPaymentComponent.getServiceModelDao(), "Cannot return null from a non-@Nullable component method"));
        CardActivationMembersInjector.injectMessageCodeToMessageConverterService(instance, Preconditions.checkNotNull(konaPaymentComponent.getMessageCodeToMessageConverterService(), "Cannot return null from a non-@Nullable component method"));
        CardActivationMembersInjector.injectUserInfoDao(instance, Preconditions.checkNotNull(konaPaymentComponent.getUserInfoDao(), "Cannot return null from a non-@Nullable component method"));
        CardActivationMembersInjector.injectOldCardInfoDao(instance, Preconditions.checkNotNull(konaPaymentComponent.getOldCardInfoDao(), "Cannot return null from a non-@Nullable component method"));
        CardActivationMembersInjector.injectJsonProcessor(instance, Preconditions.checkNotNull(konaPaymentComponent.getJsonProcessor(), "Cannot return null from a non-@Nullable component method"));
        CardActivationMembersInjector.injectRemoteManagementService(instance, Preconditions.checkNotNull(konaPaymentComponent.getRemoteManagementService(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }
    
    /**
     * Sets only the local card repository. Its value comes from localCardRepository(), which is
     * not a get-prefixed getter on the parent.
     */
    private CardRepositoryImpl injectLocalCardMembers(CardRepositoryImpl instance) {
        CardRepositoryMembersInjector.injectLocalCardRepository(instance, Preconditions.checkNotNull(konaPaymentComponent.localCardRepository(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }
    
    /**
     * Fills a CardSetupServiceImpl with eight dependencies. This is the only helper that sets the
     * transaction data generator and the connected card-to-SE service mapping DAO.
     */
    private CardSetupServiceImpl injectKeyReplenishMembers(
            CardSetupServiceImpl instance) {
        CardSetupServiceMembersInjector.injectMobilePlatformDao(instance, Preconditions.checkNotNull(konaPaymentComponent.getMobilePlatformDao(), "Cannot return null from a non-@Nullable component method"));
        CardSetupServiceMembersInjector.injectTransactionDataGeneratorService(instance, Preconditions.checkNotNull(konaPaymentComponent.getTransactionDataGeneratorService(), "Cannot return null from a non-@Nullable component method"));
        CardSetupServiceMembersInjector.injectWalletPropertiesDao(instance, Preconditions.checkNotNull(konaPaymentComponent.getWalletInitializationDao(), "Cannot return null from a non-@Nullable component method"));
        CardSetupServiceMembersInjector.injectConnectedCardSeServiceMappingDao(instance, Preconditions.checkNotNull(konaPaymentComponent.getConnectedCardSeServiceMappingDao(), "Cannot return null from a non-@Nullable component method"));
        CardSetupServiceMembersInjector.injectMessageCodeToMessageConverterService(instance, Preconditions.checkNotNull(konaPaymentComponent.getMessageCodeToMessageConverterService(), "Cannot return null from a non-@Nullable component method"));
        CardSetupServiceMembersInjector.injectJsonProcessor(instance, Preconditions.checkNotNull(konaPaymentComponent.getJsonProcessor(), "Cannot return null from a non-@Nullable component method"));
        CardSetupServiceMembersInjector.injectServiceProfileDao(instance, Preconditions.checkNotNull(konaPaymentComponent.getServiceProfileDao(), "Cannot return null from a non-@Nullable component method"));
        // The transaction key replenishment field is fed from getKeyReplenishmentService().
        // DfsPinChanger and PinHandler read the same getter.
        CardSetupServiceMembersInjector.injectTransactionKeyReplenishmentService(instance, Preconditions.checkNotNull(konaPaymentComponent.getKeyReplenishmentService(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }
    
    /**
     * Gives a WalletSetupServiceImpl five dependencies: the mobile platform DAO, the wallet
     * properties DAO, the request validator, the message-code converter and the user info DAO.
     */
    private WalletSetupServiceImpl injectRequestMembers(
            WalletSetupServiceImpl instance) {
        WalletSetupServiceMembersInjector.injectMobilePlatformDao(instance, Preconditions.checkNotNull(konaPaymentComponent.getMobilePlatformDao(), "Cannot return null from a non-@Nullable component method"));
        WalletSetupServiceMembersInjector.injectWalletPropertiesDao(instance, Preconditions.checkNotNull(konaPaymentComponent.getWalletInitializationDao(), "Cannot return null from a non-@Nullable component method"));
        WalletSetupServiceMembersInjector.injectRequestValidationService(instance, Preconditions.checkNotNull(konaPaymentComponent.getRequestValidationService(), "Cannot return null from a non-@Nullable component method"));
        WalletSetupServiceMembersInjector.injectMessageCodeToMessageConverterService(instance, Preconditions.checkNotNull(konaPaymentComponent.getMessageCodeToMessageConverterService(), "Cannot return null from a non-@Nullable component method"));
        WalletSetupServiceMembersInjector.injectUserInfoDao(instance, Preconditions.checkNotNull(konaPaymentComponent.getUserInfoDao(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }
    
    /**
     * Fills a DfsPinChanger through KeyReplenishmentMembersInjector with four dependencies: the
     * mobile platform DAO, the user info DAO, the key replenishment service and the wallet
     * properties DAO.
     */
    private DfsPinChanger injectKeyReplenishLazyMembers(
            DfsPinChanger instance) {
        KeyReplenishmentMembersInjector.injectMobilePlatformDao(instance, Preconditions.checkNotNull(konaPaymentComponent.getMobilePlatformDao(), "Cannot return null from a non-@Nullable component method"));
        KeyReplenishmentMembersInjector.injectUserInfoDao(instance, Preconditions.checkNotNull(konaPaymentComponent.getUserInfoDao(), "Cannot return null from a non-@Nullable component method"));
        KeyReplenishmentMembersInjector.injectTransactionKeyReplenishmentService(instance, Preconditions.checkNotNull(konaPaymentComponent.getKeyReplenishmentService(), "Cannot return null from a non-@Nullable component method"));
        KeyReplenishmentMembersInjector.injectWalletPropertiesDao(instance, Preconditions.checkNotNull(konaPaymentComponent.getWalletInitializationDao(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }
    
    /**
     * Sets four fields on an AccountStatusPresenter. The RNS message provider comes from
     * rnsMessageProviderService(), which also feeds WalletInitializer and LoginHandler.
     */
    private AccountStatusPresenter injectRnsMembers(
            AccountStatusPresenter instance) {
        AccountStatusPresenterMembersInjector.injectMobilePlatformDao(instance, Preconditions.checkNotNull(konaPaymentComponent.getMobilePlatformDao(), "Cannot return null from a non-@Nullable component method"));
        AccountStatusPresenterMembersInjector.injectRequestValidationService(instance, Preconditions.checkNotNull(konaPaymentComponent.getRequestValidationService(), "Cannot return null from a non-@Nullable component method"));
        AccountStatusPresenterMembersInjector.injectUserInfoDao(instance, Preconditions.checkNotNull(konaPaymentComponent.getUserInfoDao(), "Cannot return null from a non-@Nullable component method"));
        AccountStatusPresenterMembersInjector.injectRnsMessageProviderService(instance, Preconditions.checkNotNull(konaPaymentComponent.rnsMessageProviderService(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }
    
    /**
     * SessionStore needs only the wallet-properties DAO, so a single null check is the only way
     * this call can fail.
     */
    private SessionStore injectWalletMembers(SessionStore instance) {
        SessionStoreMembersInjector.injectWalletPropertiesDao(instance, Preconditions.checkNotNull(konaPaymentComponent.getWalletInitializationDao(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }
    
    /**
     * Gives a DeviceChangeServiceImpl four dependencies: the mobile platform DAO, the user info
     * DAO, the message-code converter and the request validator.
     */
    private DeviceChangeServiceImpl injectValidationMembers(
            DeviceChangeServiceImpl instance) {
        DeviceChangeServiceMembersInjector.injectMobilePlatformDao(instance, Preconditions.checkNotNull(konaPaymentComponent.getMobilePlatformDao(), "Cannot return null from a non-@Nullable component method"));
        DeviceChangeServiceMembersInjector.injectUserInfoDao(instance, Preconditions.checkNotNull(konaPaymentComponent.getUserInfoDao(), "Cannot return null from a non-@Nullable component method"));
        DeviceChangeServiceMembersInjector.injectMessageCodeToMessageConverterService(instance, Preconditions.checkNotNull(konaPaymentComponent.getMessageCodeToMessageConverterService(), "Cannot return null from a non-@Nullable component method"));
        DeviceChangeServiceMembersInjector.injectRequestValidationService(instance, Preconditions.checkNotNull(konaPaymentComponent.getRequestValidationService(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }
    
    /**
     * Sets the wallet info update service from walletInfoUpdateService() on the sender. This is
     * the only helper that reads that getter.
     */
    private FcmRnsIdSender injectWalletInfoMembers(FcmRnsIdSender instance) {
        FcmRnsIdSenderMembersInjector.injectWalletInfoUpdateService(instance, Preconditions.checkNotNull(konaPaymentComponent.walletInfoUpdateService(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }
    
    /**
     * Fills a LocalCardRepositoryImpl with the service model, service profile and user info DAOs.
     * None of them depends on another card type having been injected first.
     */
    private LocalCardRepositoryImpl injectServiceMembers(
            LocalCardRepositoryImpl instance) {
        LocalCardRepositoryMembersInjector.injectServiceModelDao(instance, Preconditions.checkNotNull(konaPaymentComponent.getServiceModelDao(), "Cannot return null from a non-@Nullable component method"));
        LocalCardRepositoryMembersInjector.injectServiceProfileDao(instance, Preconditions.checkNotNull(konaPaymentComponent.getServiceProfileDao(), "Cannot return null from a non-@Nullable component method"));
        LocalCardRepositoryMembersInjector.injectUserInfoDao(instance, Preconditions.checkNotNull(konaPaymentComponent.getUserInfoDao(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }
    
    /**
     * Sets six fields on a LoginHandler. The mobile key replenish service comes from
     * getMobileKeyReplenishService(), which is read only here and is a different getter from
     * getKeyReplenishmentService().
     */
    private LoginHandler injectReplenishMembers(LoginHandler instance) {
        LoginHandlerMembersInjector.injectMobilePlatformDao(instance, Preconditions.checkNotNull(konaPaymentComponent.getMobilePlatformDao(), "Cannot return null from a non-@Nullable component method"));
        LoginHandlerMembersInjector.injectMessageCodeToMessageConverterService(instance, Preconditions.checkNotNull(konaPaymentComponent.getMessageCodeToMessageConverterService(), "Cannot return null from a non-@Nullable component method"));
        LoginHandlerMembersInjector.injectWalletPropertiesDao(instance, Preconditions.checkNotNull(konaPaymentComponent.getWalletInitializationDao(), "Cannot return null from a non-@Nullable component method"));
        LoginHandlerMembersInjector.injectMobileKeyReplenishService(instance, Preconditions.checkNotNull(konaPaymentComponent.getMobileKeyReplenishService(), "Cannot return null from a non-@Nullable component method"));
        LoginHandlerMembersInjector.injectUserInfoDao(instance, Preconditions.checkNotNull(konaPaymentComponent.getUserInfoDao(), "Cannot return null from a non-@Nullable component method"));
        LoginHandlerMembersInjector.injectRnsMessageProviderService(instance, Preconditions.checkNotNull(konaPaymentComponent.rnsMessageProviderService(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }
    
    /**
     * Gives a MessageBundleConverter the mobile platform DAO and the message bundle DAO. The
     * message bundle DAO is read only for this type.
     */
    private MessageBundleConverter injectBundleMembers(
            MessageBundleConverter instance) {
        MessageBundleConverterMembersInjector.injectMobilePlatformDao(instance, Preconditions.checkNotNull(konaPaymentComponent.getMobilePlatformDao(), "Cannot return null from a non-@Nullable component method"));
        MessageBundleConverterMembersInjector.injectMessageBundleDao(instance, Preconditions.checkNotNull(konaPaymentComponent.getMessageBundleDao(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }
    
    /**
     * Fills a NotificationHandler through ServiceMembersInjector with nine dependencies. Among
     * them are the notification queue DAO, the RNS message DAO and the database helper.
     */
    private NotificationHandler injectNotificationMembers(
            NotificationHandler instance) {
        ServiceMembersInjector.injectMobilePlatformDao(instance, Preconditions.checkNotNull(konaPaymentComponent.getMobilePlatformDao(), "Cannot return null from a non-@Nullable component method"));
        ServiceMembersInjector.injectNotificationQueueDao(instance, Preconditions.checkNotNull(konaPaymentComponent.getNotificationQueueDao(), "Cannot return null from a non-@Nullable component method"));
        ServiceMembersInjector.injectRemoteManagementService(instance, Preconditions.checkNotNull(konaPaymentComponent.getRemoteManagementService(), "Cannot return null from a non-@Nullable component method"));
        ServiceMembersInjector.injectWalletPropertiesDao(instance, Preconditions.checkNotNull(konaPaymentComponent.getWalletInitializationDao(), "Cannot return null from a non-@Nullable component method"));
        ServiceMembersInjector.injectJsonProcessor(instance, Preconditions.checkNotNull(konaPaymentComponent.getJsonProcessor(), "Cannot return null from a non-@Nullable component method"));
        ServiceMembersInjector.injectServiceModelDao(instance, Preconditions.checkNotNull(konaPaymentComponent.getServiceModelDao(), "Cannot return null from a non-@Nullable component method"));
        ServiceMembersInjector.injectRnsMessageDao(instance, Preconditions.checkNotNull(konaPaymentComponent.getRnsMessageDao(), "Cannot return null from a non-@Nullable component method"));
        // The DbModelHelper setter takes getDbHelper(). ServiceProvisioningManagerImpl is fed the
        // same way.
        ServiceMembersInjector.injectDbModelHelper(instance, Preconditions.checkNotNull(konaPaymentComponent.getDbHelper(), "Cannot return null from a non-@Nullable component method"));
        ServiceMembersInjector.injectMessageCodeToMessageConverterService(instance, Preconditions.checkNotNull(konaPaymentComponent.getMessageCodeToMessageConverterService(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }
    
    /**
     * SdkComponentInitializer is filled through ConverterServiceMembersInjector with the mobile
     * platform DAO, the wallet properties DAO and the message-code converter.
     */
    private SdkComponentInitializer injectDeviceMembers(
            SdkComponentInitializer instance) {
        ConverterServiceMembersInjector.injectMobilePlatformDao(instance, Preconditions.checkNotNull(konaPaymentComponent.getMobilePlatformDao(), "Cannot return null from a non-@Nullable component method"));
        ConverterServiceMembersInjector.injectWalletPropertiesDao(instance, Preconditions.checkNotNull(konaPaymentComponent.getWalletInitializationDao(), "Cannot return null from a non-@Nullable component method"));
        ConverterServiceMembersInjector.injectMessageCodeToMessageConverterService(instance, Preconditions.checkNotNull(konaPaymentComponent.getMessageCodeToMessageConverterService(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }
    
    /**
     * Sets six fields on a PushNotificationPresenter through NotificationQueueMembersInjector. It
     * shares the notification queue DAO getter with NotificationHandler and the messaging service
     * getter with CardActivationManager.
     */
    private PushNotificationPresenter injectMessagingQueueMembers(
            PushNotificationPresenter instance) {
        NotificationQueueMembersInjector.injectJsonProcessor(instance, Preconditions.checkNotNull(konaPaymentComponent.getJsonProcessor(), "Cannot return null from a non-@Nullable component method"));
        NotificationQueueMembersInjector.injectNotificationQueueDao(instance, Preconditions.checkNotNull(konaPaymentComponent.getNotificationQueueDao(), "Cannot return null from a non-@Nullable component method"));
        NotificationQueueMembersInjector.injectWalletPropertiesDao(instance, Preconditions.checkNotNull(konaPaymentComponent.getWalletInitializationDao(), "Cannot return null from a non-@Nullable component method"));
        NotificationQueueMembersInjector.injectUserInfoDao(instance, Preconditions.checkNotNull(konaPaymentComponent.getUserInfoDao(), "Cannot return null from a non-@Nullable component method"));
        NotificationQueueMembersInjector.injectMobilePlatformDao(instance, Preconditions.checkNotNull(konaPaymentComponent.getMobilePlatformDao(), "Cannot return null from a non-@Nullable component method"));
        NotificationQueueMembersInjector.injectMessagingService(instance, Preconditions.checkNotNull(konaPaymentComponent.getMessagingService(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }
    
    /**
     * Gives a CustomerRegistrationServiceImpl five dependencies. The mobile device info service is
     * among them, alongside the usual DAOs and the message-code converter.
     */
    private CustomerRegistrationServiceImpl injectDeviceInfoMembers(
            CustomerRegistrationServiceImpl instance) {
        CustomerRegistrationServiceMembersInjector.injectWalletPropertiesDao(instance, Preconditions.checkNotNull(konaPaymentComponent.getWalletInitializationDao(), "Cannot return null from a non-@Nullable component method"));
        CustomerRegistrationServiceMembersInjector.injectMobileDeviceInfoService(instance, Preconditions.checkNotNull(konaPaymentComponent.getMobileDeviceInfoService(), "Cannot return null from a non-@Nullable component method"));
        CustomerRegistrationServiceMembersInjector.injectMobilePlatformDao(instance, Preconditions.checkNotNull(konaPaymentComponent.getMobilePlatformDao(), "Cannot return null from a non-@Nullable component method"));
        CustomerRegistrationServiceMembersInjector.injectMessageCodeToMessageConverterService(instance, Preconditions.checkNotNull(konaPaymentComponent.getMessageCodeToMessageConverterService(), "Cannot return null from a non-@Nullable component method"));
        CustomerRegistrationServiceMembersInjector.injectUserInfoDao(instance, Preconditions.checkNotNull(konaPaymentComponent.getUserInfoDao(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }
    
    /**
     * Fills a ServiceProvisioningManagerImpl with five dependencies: the service profile DAO, the
     * JSON processor, the service model DAO, the wallet properties DAO and the database helper.
     */
    private ServiceProvisioningManagerImpl injectDbMembers(
            ServiceProvisioningManagerImpl instance) {
        ServiceProvisioningManagerMembersInjector.injectServiceProfileDao(instance, Preconditions.checkNotNull(konaPaymentComponent.getServiceProfileDao(), "Cannot return null from a non-@Nullable component method"));
        ServiceProvisioningManagerMembersInjector.injectJsonProcessor(instance, Preconditions.checkNotNull(konaPaymentComponent.getJsonProcessor(), "Cannot return null from a non-@Nullable component method"));
        ServiceProvisioningManagerMembersInjector.injectServiceModelDao(instance, Preconditions.checkNotNull(konaPaymentComponent.getServiceModelDao(), "Cannot return null from a non-@Nullable component method"));
        ServiceProvisioningManagerMembersInjector.injectWalletPropertiesDao(instance, Preconditions.checkNotNull(konaPaymentComponent.getWalletInitializationDao(), "Cannot return null from a non-@Nullable component method"));
        ServiceProvisioningManagerMembersInjector.injectDbModelHelper(instance, Preconditions.checkNotNull(konaPaymentComponent.getDbHelper(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }
    
    /**
     * WalletInitializationChecker gets only the wallet-properties DAO and the mobile platform DAO,
     * in that order.
     */
    private WalletInitializationChecker injectWalletReplenishMembers(
            WalletInitializationChecker instance) {
        WalletInitializationCheckerMembersInjector.injectWalletPropertiesDao(instance, Preconditions.checkNotNull(konaPaymentComponent.getWalletInitializationDao(), "Cannot return null from a non-@Nullable component method"));
        WalletInitializationCheckerMembersInjector.injectMobilePlatformDao(instance, Preconditions.checkNotNull(konaPaymentComponent.getMobilePlatformDao(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }
    
    /**
     * Sets four fields on a ResendAuthenticationPresenter: the wallet properties DAO, the mobile
     * platform DAO, the user info DAO and the message-code converter.
     */
    private ResendAuthenticationPresenter injectUserMembers(
            ResendAuthenticationPresenter instance) {
        ResendAuthenticationPresenterMembersInjector.injectWalletPropertiesDao(instance, Preconditions.checkNotNull(konaPaymentComponent.getWalletInitializationDao(), "Cannot return null from a non-@Nullable component method"));
        ResendAuthenticationPresenterMembersInjector.injectMobilePlatformDao(instance, Preconditions.checkNotNull(konaPaymentComponent.getMobilePlatformDao(), "Cannot return null from a non-@Nullable component method"));
        ResendAuthenticationPresenterMembersInjector.injectUserInfoDao(instance, Preconditions.checkNotNull(konaPaymentComponent.getUserInfoDao(), "Cannot return null from a non-@Nullable component method"));
        ResendAuthenticationPresenterMembersInjector.injectMessageCodeToMessageConverterService(instance, Preconditions.checkNotNull(konaPaymentComponent.getMessageCodeToMessageConverterService(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }
    
    /**
     * Fills an RnsRegistrationPresenter with two values: fcmTokenUpdateService(), passed to a
     * setter whose name ends in Lazy, and the wallet-properties DAO.
     */
    private RnsRegistrationPresenter injectFcmMembers(
            RnsRegistrationPresenter instance) {
        RnsRegistrationPresenterMembersInjector.injectFcmRnsIdUpdateServiceLazy(instance, Preconditions.checkNotNull(konaPaymentComponent.fcmTokenUpdateService(), "Cannot return null from a non-@Nullable component method"));
        RnsRegistrationPresenterMembersInjector.injectWalletPropertiesDao(instance, Preconditions.checkNotNull(konaPaymentComponent.getWalletInitializationDao(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }
    
    /**
     * Gives a ServiceRequestServiceImpl eleven dependencies. This is the only helper that sets the
     * requested service list DAO, taken from getRequestedServiceListDao().
     */
    private ServiceRequestServiceImpl injectCardMembers(
            ServiceRequestServiceImpl instance) {
        ServiceRequestServiceMembersInjector.injectMobilePlatformDao(instance, Preconditions.checkNotNull(konaPaymentComponent.getMobilePlatformDao(), "Cannot return null from a non-@Nullable component method"));
        ServiceRequestServiceMembersInjector.injectWalletPropertiesDao(instance, Preconditions.checkNotNull(konaPaymentComponent.getWalletInitializationDao(), "Cannot return null from a non-@Nullable component method"));
        ServiceRequestServiceMembersInjector.injectMobileDeviceInfoService(instance, Preconditions.checkNotNull(konaPaymentComponent.getMobileDeviceInfoService(), "Cannot return null from a non-@Nullable component method"));
        ServiceRequestServiceMembersInjector.injectRequestValidationService(instance, Preconditions.checkNotNull(konaPaymentComponent.getRequestValidationService(), "Cannot return null from a non-@Nullable component method"));
        ServiceRequestServiceMembersInjector.injectCardInformationService(instance, Preconditions.checkNotNull(konaPaymentComponent.getCardInformationService(), "Cannot return null from a non-@Nullable component method"));
        ServiceRequestServiceMembersInjector.injectRequestedServiceListDao(instance, Preconditions.checkNotNull(konaPaymentComponent.getRequestedServiceListDao(), "Cannot return null from a non-@Nullable component method"));
        ServiceRequestServiceMembersInjector.injectServiceModelDao(instance, Preconditions.checkNotNull(konaPaymentComponent.getServiceModelDao(), "Cannot return null from a non-@Nullable component method"));
        ServiceRequestServiceMembersInjector.injectServiceProfileDao(instance, Preconditions.checkNotNull(konaPaymentComponent.getServiceProfileDao(), "Cannot return null from a non-@Nullable component method"));
        ServiceRequestServiceMembersInjector.injectJsonProcessor(instance, Preconditions.checkNotNull(konaPaymentComponent.getJsonProcessor(), "Cannot return null from a non-@Nullable component method"));
        ServiceRequestServiceMembersInjector.injectUserInfoDao(instance, Preconditions.checkNotNull(konaPaymentComponent.getUserInfoDao(), "Cannot return null from a non-@Nullable component method"));
        ServiceRequestServiceMembersInjector.injectMessageCodeToMessageConverterService(instance, Preconditions.checkNotNull(konaPaymentComponent.getMessageCodeToMessageConverterService(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }
    
    /**
     * Sets four fields on a ServiceStateChangeServiceImpl. The remote management service among
     * them comes from the same getter that TransactionKeyManager, CardActivationManager and
     * NotificationHandler read.
     */
    private ServiceStateChangeServiceImpl injectRemoteMembers(
            ServiceStateChangeServiceImpl instance) {
        ServiceStateChangeServiceMembersInjector.injectMobilePlatformDao(instance, Preconditions.checkNotNull(konaPaymentComponent.getMobilePlatformDao(), "Cannot return null from a non-@Nullable component method"));
        ServiceStateChangeServiceMembersInjector.injectRemoteManagementService(instance, Preconditions.checkNotNull(konaPaymentComponent.getRemoteManagementService(), "Cannot return null from a non-@Nullable component method"));
        ServiceStateChangeServiceMembersInjector.injectWalletPropertiesDao(instance, Preconditions.checkNotNull(konaPaymentComponent.getWalletInitializationDao(), "Cannot return null from a non-@Nullable component method"));
        ServiceStateChangeServiceMembersInjector.injectMessageCodeToMessageConverterService(instance, Preconditions.checkNotNull(konaPaymentComponent.getMessageCodeToMessageConverterService(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }
    
    /**
     * Fills a PinHandler with the wallet properties DAO, the mobile platform DAO, the user info
     * DAO and the key replenishment service.
     */
    private PinHandler injectKeyMembers(PinHandler instance) {
        PinHandlerMembersInjector.injectWalletPropertiesDao(instance, Preconditions.checkNotNull(konaPaymentComponent.getWalletInitializationDao(), "Cannot return null from a non-@Nullable component method"));
        PinHandlerMembersInjector.injectMobilePlatformDao(instance, Preconditions.checkNotNull(konaPaymentComponent.getMobilePlatformDao(), "Cannot return null from a non-@Nullable component method"));
        PinHandlerMembersInjector.injectUserInfoDao(instance, Preconditions.checkNotNull(konaPaymentComponent.getUserInfoDao(), "Cannot return null from a non-@Nullable component method"));
        PinHandlerMembersInjector.injectTransactionKeyReplenishmentService(instance, Preconditions.checkNotNull(konaPaymentComponent.getKeyReplenishmentService(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }
    
    /**
     * MessageConverterHandler receives only the transaction service, through
     * TransactionServiceInjector. This helper is the only reader of getTransactionService().
     */
    private MessageConverterHandler injectTransactionServiceMembers(
            MessageConverterHandler instance) {
        TransactionServiceInjector.injectTransactionService(instance, Preconditions.checkNotNull(konaPaymentComponent.getTransactionService(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }
    
    /**
     * Collects the one required input, the parent component, before creating the component. A
     * Builder can be reused: each build() call returns a new component over the parent that was
     * set last.
     */
    public static final class Builder {
        /**
         * Stays null until konaPaymentComponent(...) is called. Calling the setter again replaces
         * the earlier parent.
         */
        private SdkComponent konaPaymentComponent;
        
        /**
         * Private so that a Builder can only be obtained through
         * DaggerKonaPaymentComponent.builder().
         */
        private Builder() {
        }
        
        /**
         * Records the parent and returns this Builder so the calls can be chained, for example
         * builder().konaPaymentComponent(parent).build().
         */
        public Builder konaPaymentComponent(SdkComponent konaPaymentComponent) {
            // Rejects null right away with a NullPointerException, so a null parent is reported at
            // the point where it is passed in rather than later in build().
            this.konaPaymentComponent = Preconditions.checkNotNull(konaPaymentComponent);
            return this;
        }
        
        /**
         * Creates the component over the recorded parent. Only the parent is checked here; the
         * individual getters are checked later, one inject call at a time.
         */
        public ServiceComponent build() {
            // Fails with an IllegalStateException naming SdkComponent when the setter was never
            // called. This keeps the component from being built with a null parent.
            Preconditions.checkBuilderRequirement(konaPaymentComponent, SdkComponent.class);
            return new DaggerKonaPaymentComponent(konaPaymentComponent);
        }
    }
}

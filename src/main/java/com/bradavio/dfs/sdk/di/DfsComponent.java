/*
 * Wires the DFS SDK's object graph by hand on top of the Dagger runtime helpers. A Builder
 * collects the Android Context and the KonaPaySdk, the constructor stores them, and initialize()
 * sets up the shared providers; inject(DfsSdk) then fills a DfsSdk with a repository, a facade, a
 * local repository, the KYC service and the context. Six providers are wrapped in DoubleCheck, so
 * the database, platform DAO, data store, backend service, JSON converter and KYC service are each
 * built once per component and shared by everything below. Every other object comes from a create…
 * method that calls a factory's newInstance() and passes the result to a matching inject… method,
 * which sets its fields through static members-injector calls and returns it. Those objects are
 * therefore new on each call, and many facade services get their own TxDataGeneratorImpl with its
 * own repository chain.
 */
package com.bradavio.dfs.sdk.di;

import android.content.Context;

import com.bradavio.dfs.sdk.DfsMembersInjector;
import com.bradavio.dfs.sdk.DfsSdk;
import com.bradavio.dfs.sdk.dao.DfsDatabase;
import com.bradavio.dfs.sdk.kyc.KycListServiceFactory;
import com.bradavio.dfs.sdk.kyc.KycListServiceImpl;
import com.bradavio.dfs.sdk.kyc.KycListServiceMembersInjector;
import com.bradavio.dfs.sdk.kyc.dao.KycDaoFactory;
import com.bradavio.dfs.sdk.kyc.dao.KycDaoImpl;
import com.bradavio.dfs.sdk.kyc.dao.KycDaoMembersInjector;
import com.bradavio.dfs.sdk.repository.DataRepositoryImpl;
import com.bradavio.dfs.sdk.repository.DataRepositoryImplFactory;
import com.bradavio.dfs.sdk.repository.DataRepositoryImplMembersInjector;
import com.bradavio.dfs.sdk.repository.LocalDataRepositoryImpl;
import com.bradavio.dfs.sdk.repository.LocalDataRepositoryImplFactory;
import com.bradavio.dfs.sdk.repository.LocalDataRepositoryImplMembersInjector;
import com.bradavio.dfs.sdk.service.AccountServiceFactory;
import com.bradavio.dfs.sdk.service.AccountServiceImpl;
import com.bradavio.dfs.sdk.service.BaseServiceMembersInjector;
import com.bradavio.dfs.sdk.service.SdkConfigImplFactory;
import com.bradavio.dfs.sdk.service.SdkConfigImpl;
import com.bradavio.dfs.sdk.service.SdkConfigImplMembersInjector;
import com.bradavio.dfs.sdk.service.MobileDaoProviderFactory;
import com.bradavio.dfs.sdk.service.MobileDaoProviderImpl;
import com.bradavio.dfs.sdk.service.MobileDaoProviderInjector;
import com.bradavio.dfs.sdk.service.CustomerProfileManagerFactory;
import com.bradavio.dfs.sdk.service.CustomerProfileManager;
import com.bradavio.dfs.sdk.service.CustomerProfileManagerMembersInjector;
import com.bradavio.dfs.sdk.service.DfsApiServiceFactory;
import com.bradavio.dfs.sdk.service.ProfileContractImpl;
import com.bradavio.dfs.sdk.service.DfsApiServiceMembersInjector;
import com.bradavio.dfs.sdk.service.BankTransferApiImpl;
import com.bradavio.dfs.sdk.service.BankTransferApiImplFactory;
import com.bradavio.dfs.sdk.service.BankTransferApiImplMembersInjector;
import com.bradavio.dfs.sdk.service.BeneficiaryServiceImpl;
import com.bradavio.dfs.sdk.service.AccountOpeningServiceFactory;
import com.bradavio.dfs.sdk.service.DataServiceMembersInjector;
import com.bradavio.dfs.sdk.service.BillPaymentServiceFactory;
import com.bradavio.dfs.sdk.service.BillPaymentServiceImpl;
import com.bradavio.dfs.sdk.service.BillPaymentServiceMembersInjector;
import com.bradavio.dfs.sdk.service.SdkDataConsumerFactory;
import com.bradavio.dfs.sdk.service.UserSessionServiceImpl;
import com.bradavio.dfs.sdk.service.SdkDataConsumerInjector;
import com.bradavio.dfs.sdk.service.TransactionServiceFactory2;
import com.bradavio.dfs.sdk.service.TransactionServiceImpl2;
import com.bradavio.dfs.sdk.service.TxDataMembersInjector;
import com.bradavio.dfs.sdk.service.CustomerProfileRepositoryFactory;
import com.bradavio.dfs.sdk.service.CustomerProfileRepositoryImpl;
import com.bradavio.dfs.sdk.service.ServiceMembersInjector2;
import com.bradavio.dfs.sdk.service.MfsTransferHandlerFactory;
import com.bradavio.dfs.sdk.service.QrCashWithdrawalServiceImpl;
import com.bradavio.dfs.sdk.service.MfsTransferServiceMembersInjector;
import com.bradavio.dfs.sdk.service.DaoServiceImplFactory;
import com.bradavio.dfs.sdk.service.DaoServiceImpl;
import com.bradavio.dfs.sdk.service.BankTransferApiImplInjector;
import com.bradavio.dfs.sdk.service.ContextDependenciesFactory;
import com.bradavio.dfs.sdk.service.ContextDependenciesImpl;
import com.bradavio.dfs.sdk.service.PaymentDataHolderInjector;
import com.bradavio.dfs.sdk.service.CreditCardBillServiceImpl;
import com.bradavio.dfs.sdk.service.CreditCardBillServiceImplFactory;
import com.bradavio.dfs.sdk.service.TransferProcessorInjector;
import com.bradavio.dfs.sdk.service.SdkDataProviderFactory;
import com.bradavio.dfs.sdk.service.SdkDataProviderImpl;
import com.bradavio.dfs.sdk.service.SdkDataProviderInjector;
import com.bradavio.dfs.sdk.service.DepotSearchApiImplFactory;
import com.bradavio.dfs.sdk.service.DepotSearchApiImpl;
import com.bradavio.dfs.sdk.service.DepotSearchApiImplInjector;
import com.bradavio.dfs.sdk.service.LocalServiceFactory;
import com.bradavio.dfs.sdk.service.DeviceInfoServiceImpl;
import com.bradavio.dfs.sdk.service.LocalServiceInjector;
import com.bradavio.dfs.sdk.service.DfsFacadeFactory;
import com.bradavio.dfs.sdk.service.DfsFacadeImpl;
import com.bradavio.dfs.sdk.service.TransactionServiceFactory;
import com.bradavio.dfs.sdk.service.TransactionServiceImpl;
import com.bradavio.dfs.sdk.service.TransactionServiceMembersInjector;
import com.bradavio.dfs.sdk.service.PaymentServiceFactory;
import com.bradavio.dfs.sdk.service.PaymentServiceImpl;
import com.bradavio.dfs.sdk.service.PaymentServiceInjector;
import com.bradavio.dfs.sdk.service.ProfileServiceFactory;
import com.bradavio.dfs.sdk.service.SdkDataRepositoryImpl;
import com.bradavio.dfs.sdk.service.ProfileServiceMembersInjector;
import com.bradavio.dfs.sdk.service.ProfileDataRepositoryFactory;
import com.bradavio.dfs.sdk.service.ProfileDataRepositoryImpl;
import com.bradavio.dfs.sdk.service.PaymentServiceMembersInjector;
import com.bradavio.dfs.sdk.service.ProviderServiceImplFactory;
import com.bradavio.dfs.sdk.service.ProviderServiceImpl;
import com.bradavio.dfs.sdk.service.KonaPayDataHolderInjector;
import com.bradavio.dfs.sdk.service.WalletApiFactory;
import com.bradavio.dfs.sdk.service.SessionDependenciesImpl;
import com.bradavio.dfs.sdk.service.KonaPaymentMembersInjector;
import com.bradavio.dfs.sdk.service.DaoServiceFactory;
import com.bradavio.dfs.sdk.service.FeeCommissionServiceImpl;
import com.bradavio.dfs.sdk.service.DaoMembersInjector;
import com.bradavio.dfs.sdk.service.DocumentUploadServiceImplFactory;
import com.bradavio.dfs.sdk.service.DocumentUploadServiceImpl;
import com.bradavio.dfs.sdk.service.DocumentUploadServiceMembersInjector;
import com.bradavio.dfs.sdk.service.FundTransferServiceFactory;
import com.bradavio.dfs.sdk.service.FundTransferServiceImpl;
import com.bradavio.dfs.sdk.service.FundTransferServiceInjector;
import com.bradavio.dfs.sdk.service.IbRegistrationServiceFactory;
import com.bradavio.dfs.sdk.service.IbRegistrationServiceImpl;
import com.bradavio.dfs.sdk.service.IbRegistrationServiceMembersInjector;
import com.bradavio.dfs.sdk.service.JsonConverter;
import com.bradavio.dfs.sdk.service.GsonJsonServiceFactory;
import com.bradavio.dfs.sdk.service.PlatformDaoConsumerFactory;
import com.bradavio.dfs.sdk.service.LimitServiceImpl;
import com.bradavio.dfs.sdk.service.PlatformDaoConsumerInjector;
import com.bradavio.dfs.sdk.service.ProfileDataCleaner;
import com.bradavio.dfs.sdk.service.LocalDataCleanerFactory;
import com.bradavio.dfs.sdk.service.DependencyFactoryOne;
import com.bradavio.dfs.sdk.service.LogoutService;
import com.bradavio.dfs.sdk.service.TxServiceMembersInjector;
import com.bradavio.dfs.sdk.service.MainServiceMembersInjector;
import com.bradavio.dfs.sdk.service.CoreTransferProcessorFactory;
import com.bradavio.dfs.sdk.service.MerchantPaymentServiceImpl;
import com.bradavio.dfs.sdk.service.CoreTransferProcessorInjector;
import com.bradavio.dfs.sdk.service.MerchantServiceFactory;
import com.bradavio.dfs.sdk.service.MerchantServiceImpl;
import com.bradavio.dfs.sdk.service.PaymentDataMembersInjector;
import com.bradavio.dfs.sdk.service.MfsTransferServiceFactory;
import com.bradavio.dfs.sdk.service.MfsTransferServiceImpl;
import com.bradavio.dfs.sdk.service.PaymentTransactionServiceMembersInjector;
import com.bradavio.dfs.sdk.service.MnoBundleServiceFactory;
import com.bradavio.dfs.sdk.service.MnoBundleServiceImpl;
import com.bradavio.dfs.sdk.service.MnoBundleServiceMembersInjector;
import com.bradavio.dfs.sdk.service.NidProfileService;
import com.bradavio.dfs.sdk.service.NidProfileServiceFactory;
import com.bradavio.dfs.sdk.service.NidProfileServiceImpl;
import com.bradavio.dfs.sdk.service.BaseServiceFactory;
import com.bradavio.dfs.sdk.service.OtpServiceImpl;
import com.bradavio.dfs.sdk.service.ServiceMembersInjector;
import com.bradavio.dfs.sdk.service.TxServiceImplFactory;
import com.bradavio.dfs.sdk.service.TxServiceImpl;
import com.bradavio.dfs.sdk.service.TxServiceImplMembersInjector;
import com.bradavio.dfs.sdk.service.TransferDependenciesFactory;
import com.bradavio.dfs.sdk.service.TransferDependenciesImpl;
import com.bradavio.dfs.sdk.service.PaymentClientInjector;
import com.bradavio.dfs.sdk.service.RechargeService;
import com.bradavio.dfs.sdk.service.RechargeServiceFactory;
import com.bradavio.dfs.sdk.service.RechargeServiceMembersInjector;
import com.bradavio.dfs.sdk.service.TxDataServiceFactory;
import com.bradavio.dfs.sdk.service.TxDataServiceImpl;
import com.bradavio.dfs.sdk.service.TxDataServiceInjector;
import com.bradavio.dfs.sdk.service.ProfileDataSourceFactory;
import com.bradavio.dfs.sdk.service.ProfileDataSource;
import com.bradavio.dfs.sdk.service.ProfileDataSourceMembersInjector;
import com.bradavio.dfs.sdk.service.PaymentConfigFactory;
import com.bradavio.dfs.sdk.service.ProfileSourceImpl;
import com.bradavio.dfs.sdk.service.PaymentConfigMembersInjector;
import com.bradavio.dfs.sdk.service.KonaPayBankHolderFactory;
import com.bradavio.dfs.sdk.service.PaymentConfigImpl;
import com.bradavio.dfs.sdk.service.KonaPayBankHolderInjector;
import com.bradavio.dfs.sdk.service.DependencyFactoryTwo;
import com.bradavio.dfs.sdk.service.TopUpService;
import com.bradavio.dfs.sdk.service.TopUpServiceMembersInjector;
import com.bradavio.dfs.sdk.service.DfsSdkFactory;
import com.bradavio.dfs.sdk.service.TxDataGeneratorImpl;
import com.bradavio.dfs.sdk.service.DfsSdkMembersInjector;
import com.bradavio.dfs.sdk.service.PaymentDataSourceFactory;
import com.bradavio.dfs.sdk.service.PaymentDataSourceImpl;
import com.bradavio.dfs.sdk.service.PlatformDataServiceMembersInjector;
import com.bradavio.dfs.sdk.service.UserActivityServiceFactory;
import com.bradavio.dfs.sdk.service.UserActivityServiceImpl;
import com.bradavio.dfs.sdk.service.UserActivityServiceMembersInjector;
import com.bradavio.dfs.sdk.service.UserInfoServiceImpl;
import com.bradavio.dfs.sdk.service.UserInfoServiceImplFactory;
import com.bradavio.dfs.sdk.service.UserInfoServiceImplMembersInjector;
import com.bradavio.konapayment.sdk.KonaPaySdk;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.storage.BackendService;
import com.bradavio.konapayment.sdk.storage.LocalDataStore;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements DfsComponent2 and is reached through builder(), since the constructor is private. One
 * instance owns one set of scoped singletons. Two components never share any of them, even when
 * both are given the same Context and KonaPaySdk.
 */
public final class DfsComponent implements DfsComponent2 {
    /**
     * Entry point for callers of the interface; all the work happens in injectDfsSdk. Each call
     * builds a fresh facade and fresh repositories for the given DfsSdk. The scoped providers
     * still hand back the same shared instances they returned on earlier calls.
     */
    @Override
    public void inject(DfsSdk dfsSdk) {
        injectDfsSdk(dfsSdk);
    }

    /**
     * Kept as a plain field so that createTxDataProvider and injectDfsSdk can hand the SDK out
     * directly. konaPaymentSdkProvider wraps this very object, so both routes yield one instance.
     */
    private final KonaPaySdk konaPaymentSdk;
    /**
     * Injected as-is into DeviceInfoServiceImpl and DfsSdk. Whatever Context the Builder received
     * is what they get, with no conversion applied here.
     */
    private final Context appContext;
    /**
     * Assigned inside initialize as a side effect of building the database provider, then reused
     * for the data cleaner provider. It must be set before the cleaner line runs.
     */
    private Provider<Context> contextProvider;
    private Provider<DfsDatabase> dfsDatabaseProvider;
    /**
     * Like contextProvider, this is set inside the expression that builds
     * mobilePlatformDaoProvider and then read by the next two lines of initialize, so the
     * statement order there matters.
     */
    private Provider<KonaPaySdk> konaPaymentSdkProvider;
    /**
     * Wrapped in DoubleCheck, so the first get() builds the DAO and every later get() in this
     * component returns that same object. Nearly every service here therefore shares one DAO.
     */
    private Provider<MobilePlatformDao> mobilePlatformDaoProvider;
    /**
     * Shared data store, scoped the same way as the DAO. It is handed to most services and to the
     * data cleaner.
     */
    private Provider<LocalDataStore> konaPaymentDataProvider;
    /**
     * Scoped backend service. Its only readers are LogoutService, TxDataGeneratorImpl and the
     * facade.
     */
    private Provider<BackendService> konaPaymentServiceProvider;
    /**
     * Scoped JSON converter, built from GsonJsonServiceFactory with no inputs. One converter
     * instance serves every service that takes a JSON service.
     */
    private Provider<JsonConverter> jsonServiceProvider;
    /**
     * Provider of ProfileDataCleaner. It is read only when a facade is injected, and then only
     * through DoubleCheck.lazy.
     */
    private Provider<ProfileDataCleaner> dfsServiceProvider;
    /**
     * Unscoped provider of NidProfileServiceImpl. Its only reader in this class is the factory
     * behind dKycServiceProvider.
     */
    private Provider<NidProfileServiceImpl> txDataProviderServiceProvider;
    /**
     * Scoped KYC service. The same instance goes to DfsSdk and to every facade built by this
     * component.
     */
    private Provider<NidProfileService> dKycServiceProvider;

    /**
     * Stores both arguments before calling initialize. initialize must finish before any create…
     * or inject… method runs, because all of them read the provider fields it assigns. The Builder
     * has already rejected null for both arguments.
     */
    private DfsComponent(Context contextParam, KonaPaySdk konaPaymentSdkParam) {
        this.konaPaymentSdk = konaPaymentSdkParam;
        this.appContext = contextParam;
        // Runs last, so both final fields are already assigned when provider setup begins.
        initialize(contextParam, konaPaymentSdkParam);
    }

    /**
     * Returns a fresh Builder each time. Both context and konaPaymentSdk must be set on it before
     * build() succeeds.
     */
    public static DfsComponent2.Builder builder() {
        return new Builder();
    }

    /**
     * Builds a RechargeService with only the DAO and the data store. Unlike the transaction
     * services, it gets no TxDataGeneratorImpl and no JSON converter.
     */
    private RechargeService createRechargeService() {
        return injectRechargeDependencies(RechargeServiceFactory.newInstance());
    }

    /**
     * Every inject… method below follows this pattern. The object already exists, so its fields
     * are set after construction and are still unset while its constructor runs. The method
     * returns the same instance it was given, which lets each create… method chain factory and
     * injection in one expression.
     */
    private RechargeService injectRechargeDependencies(
            RechargeService instance) {
        RechargeServiceMembersInjector.injectMobilePlatformDao(instance,
                mobilePlatformDaoProvider.get());
        RechargeServiceMembersInjector.injectKonaPaymentDataProvider(instance,
                konaPaymentDataProvider.get());
        return instance;
    }

    /**
     * Referral service built on TxDataServiceImpl. Each call also builds a new
     * TxDataGeneratorImpl, and with it a new repository chain.
     */
    private TxDataServiceImpl createReferralService() {
        return injectReferralDependencies(TxDataServiceFactory.newInstance());
    }

    private TxDataServiceImpl injectReferralDependencies(TxDataServiceImpl instance) {
        TxDataServiceInjector.injectMobilePlatformDao(instance,
                mobilePlatformDaoProvider.get());
        // Calls createTxDataProvider directly rather than reading a provider, so this generator
        // belongs to this service alone.
        TxDataServiceInjector.injectTxDataProviderService(instance,
                createTxDataProvider());
        TxDataServiceInjector.injectJsonService(instance,
                jsonServiceProvider.get());
        return instance;
    }

    /**
     * Requisition service, a ProfileDataSource that gets only the DAO and the data store.
     */
    private ProfileDataSource createRequisitionService() {
        return injectRequisitionDependencies(ProfileDataSourceFactory.newInstance());
    }

    private ProfileDataSource injectRequisitionDependencies(
            ProfileDataSource instance) {
        ProfileDataSourceMembersInjector.injectMobilePlatformDao(instance,
                mobilePlatformDaoProvider.get());
        ProfileDataSourceMembersInjector.injectKonaPaymentDataProvider(instance,
                konaPaymentDataProvider.get());
        return instance;
    }

    /**
     * The dpo inventory service is an SdkDataRepositoryImpl made by ProfileServiceFactory and
     * filled by ProfileServiceMembersInjector. The factory and injector names do not follow the
     * type name, so when editing, match the pairs by the code rather than by their names.
     */
    private SdkDataRepositoryImpl createDpoInventoryService() {
        return injectDpoInventoryDependencies(ProfileServiceFactory.newInstance());
    }

    /**
     * Favorite agent service, a ProviderServiceImpl. injectFavoriteAgentDependencies fills it with
     * the DAO and data store through KonaPayDataHolderInjector.
     */
    private ProviderServiceImpl createFavoriteAgentService() {
        return injectFavoriteAgentDependencies(ProviderServiceImplFactory.newInstance());
    }

    /**
     * Limit inquiry service, a LimitServiceImpl from PlatformDaoConsumerFactory.
     */
    private LimitServiceImpl createLimitInquiryService() {
        return injectLimitInquiryDependencies(PlatformDaoConsumerFactory.newInstance());
    }

    /**
     * The MFS transfer service is built by MfsTransferServiceFactory but injected through
     * PaymentTransactionServiceMembersInjector. MfsTransferServiceMembersInjector is used for the
     * QR cash withdrawal service instead.
     */
    private MfsTransferServiceImpl createMfsTransferService() {
        return injectMfsTransferDependencies(MfsTransferServiceFactory.newInstance());
    }

    /**
     * QR cash withdrawal comes from MfsTransferHandlerFactory. It gets the DAO, a new generator,
     * the JSON converter and the data store.
     */
    private QrCashWithdrawalServiceImpl createQrCashWithdrawalService() {
        return injectQrCashWithdrawalDependencies(MfsTransferHandlerFactory.newInstance());
    }

    /**
     * TopUpService is produced by DependencyFactoryTwo, while LogoutService below comes from
     * DependencyFactoryOne.
     */
    private TopUpService createTopUpService() {
        return injectTopUpDependencies(DependencyFactoryTwo.newInstance());
    }

    private LogoutService createLogOutService() {
        return injectLogOutDependencies(DependencyFactoryOne.newInstance());
    }

    /**
     * LogoutService is one of only three consumers of the scoped backend service, alongside
     * TxDataGeneratorImpl and the facade. It gets no data store.
     */
    private LogoutService injectLogOutDependencies(LogoutService instance) {
        TxServiceMembersInjector.injectMobilePlatformDao(instance,
                mobilePlatformDaoProvider.get());
        TxServiceMembersInjector.injectKonaPaymentServiceProvider(instance,
                konaPaymentServiceProvider.get());
        return instance;
    }

    /**
     * Takes the same three inputs as the referral service: the DAO, a new generator and the shared
     * JSON converter.
     */
    private TopUpService injectTopUpDependencies(TopUpService instance) {
        TopUpServiceMembersInjector.injectMobilePlatformDao(instance,
                mobilePlatformDaoProvider.get());
        TopUpServiceMembersInjector.injectTxDataProviderService(instance,
                createTxDataProvider());
        TopUpServiceMembersInjector.injectJsonService(instance,
                jsonServiceProvider.get());
        return instance;
    }

    /**
     * Limit inquiry needs only the DAO, and PlatformDaoConsumerInjector sets that single
     * dependency.
     */
    private LimitServiceImpl injectLimitInquiryDependencies(
            LimitServiceImpl instance) {
        PlatformDaoConsumerInjector.injectMobilePlatformDao(instance,
                mobilePlatformDaoProvider.get());
        return instance;
    }

    /**
     * Takes four inputs in this order: DAO, generator, JSON converter, data store. The MFS
     * transfer, fund transfer, BEFTN, B2B, merchant pay, credit card billing, dmo, dpo and B2M
     * services take the same four.
     */
    private QrCashWithdrawalServiceImpl injectQrCashWithdrawalDependencies(
            QrCashWithdrawalServiceImpl instance) {
        MfsTransferServiceMembersInjector.injectMobilePlatformDao(instance,
                mobilePlatformDaoProvider.get());
        MfsTransferServiceMembersInjector.injectTxDataProviderService(instance,
                createTxDataProvider());
        MfsTransferServiceMembersInjector.injectJsonService(instance,
                jsonServiceProvider.get());
        MfsTransferServiceMembersInjector.injectKonaPaymentDataProvider(instance,
                konaPaymentDataProvider.get());
        return instance;
    }

    private MfsTransferServiceImpl injectMfsTransferDependencies(
            MfsTransferServiceImpl instance) {
        PaymentTransactionServiceMembersInjector.injectMobilePlatformDao(instance,
                mobilePlatformDaoProvider.get());
        PaymentTransactionServiceMembersInjector.injectTxDataProviderService(instance,
                createTxDataProvider());
        PaymentTransactionServiceMembersInjector.injectJsonService(instance,
                jsonServiceProvider.get());
        PaymentTransactionServiceMembersInjector.injectKonaPaymentDataProvider(instance,
                konaPaymentDataProvider.get());
        return instance;
    }

    /**
     * The device info service comes from LocalServiceFactory. It is the only service in the facade
     * that also receives a LocalDataRepositoryImpl and the Context.
     */
    private DeviceInfoServiceImpl createUpdateDeviceInfoService() {
        return injectUpdateDeviceInfoDependencies(LocalServiceFactory.newInstance());
    }

    /**
     * Builds the KYC list DAO. Its only caller is createRemoteDataRepository, so there is exactly
     * one KycDaoImpl per DataRepositoryImpl.
     */
    private KycDaoImpl createKycList() {
        return injectKycListDependencies(KycDaoFactory.newInstance());
    }

    /**
     * The remote data repository is a KycListServiceImpl. Its sole dependency is a new KycDaoImpl,
     * and it never reads the providers directly.
     */
    private KycListServiceImpl createRemoteDataRepository() {
        return injectRemoteDataRepositoryDependencies(KycListServiceFactory.newInstance());
    }

    private KycListServiceImpl injectRemoteDataRepositoryDependencies(
            KycListServiceImpl instance) {
        // Builds the DAO object inline, so two remote repositories never share a KycDaoImpl.
        KycListServiceMembersInjector.injectKycListDao(instance, createKycList());
        return instance;
    }

    private KycDaoImpl injectKycListDependencies(KycDaoImpl instance) {
        KycDaoMembersInjector.injectMobilePlatformDao(instance,
                mobilePlatformDaoProvider.get());
        KycDaoMembersInjector.injectKonaPaymentDataProvider(instance,
                konaPaymentDataProvider.get());
        return instance;
    }

    /**
     * Takes four inputs, the most of any non-transaction service in the facade: DAO, data store,
     * its own local repository and the Context.
     */
    private DeviceInfoServiceImpl injectUpdateDeviceInfoDependencies(
            DeviceInfoServiceImpl instance) {
        LocalServiceInjector.injectMobilePlatformDao(instance,
                mobilePlatformDaoProvider.get());
        LocalServiceInjector.injectKonaPaymentDataProvider(instance,
                konaPaymentDataProvider.get());
        // Creates a new LocalDataRepositoryImpl for this service, separate from the ones inside
        // the repositories. All of them wrap the one scoped DfsDatabase.
        LocalServiceInjector.injectLocalDataRepository(instance,
                createLocalDataRepository());
        // Uses the stored appContext field rather than contextProvider; both hold the object that
        // was passed to the Builder.
        LocalServiceInjector.injectContext(instance, appContext);
        return instance;
    }

    /**
     * Called from three places: the device info service, injectDfsSdk and every
     * createDfsRepository call. Each call returns a new object.
     */
    private LocalDataRepositoryImpl createLocalDataRepository() {
        return injectLocalDataRepositoryDependencies(LocalDataRepositoryImplFactory.newInstance());
    }

    private LocalDataRepositoryImpl injectLocalDataRepositoryDependencies(
            LocalDataRepositoryImpl instance) {
        // The first get() anywhere in the component builds the database through DfsDatabaseFactory
        // using the stored Context. Later calls reuse that same database.
        LocalDataRepositoryImplMembersInjector.injectDfsDatabase(instance,
                dfsDatabaseProvider.get());
        return instance;
    }

    private SdkDataRepositoryImpl injectDpoInventoryDependencies(
            SdkDataRepositoryImpl instance) {
        ProfileServiceMembersInjector.injectMobilePlatformDao(instance,
                mobilePlatformDaoProvider.get());
        ProfileServiceMembersInjector.injectKonaPaymentDataProvider(instance,
                konaPaymentDataProvider.get());
        return instance;
    }

    /**
     * Fund transfer service, which uses the same four-input pattern as the MFS transfer service.
     */
    private FundTransferServiceImpl createFundTransferService() {
        return injectFundTransferDependencies(FundTransferServiceFactory.newInstance());
    }

    private ProviderServiceImpl injectFavoriteAgentDependencies(
            ProviderServiceImpl instance) {
        KonaPayDataHolderInjector.injectMobilePlatformDao(instance,
                mobilePlatformDaoProvider.get());
        KonaPayDataHolderInjector.injectKonaPaymentDataProvider(instance,
                konaPaymentDataProvider.get());
        return instance;
    }

    private FundTransferServiceImpl injectFundTransferDependencies(
            FundTransferServiceImpl instance) {
        FundTransferServiceInjector.injectMobilePlatformDao(instance,
                mobilePlatformDaoProvider.get());
        FundTransferServiceInjector.injectTxDataProviderService(instance,
                createTxDataProvider());
        FundTransferServiceInjector.injectJsonService(instance,
                jsonServiceProvider.get());
        FundTransferServiceInjector.injectKonaPaymentDataProvider(instance,
                konaPaymentDataProvider.get());
        return instance;
    }

    /**
     * Builds a new TxDataGeneratorImpl on every call, each with its own DataRepositoryImpl,
     * LocalDataRepositoryImpl and KYC chain underneath. For example, the facade graph calls this
     * once for each of about sixteen transaction services, giving sixteen separate instances that
     * still share the singleton DAO, data store and backend service. State kept inside one of them
     * is not visible to the others.
     */
    private TxDataGeneratorImpl createTxDataProvider() {
        return injectTxDataProviderDependencies(DfsSdkFactory.newInstance());
    }

    /**
     * Cash acknowledgement service, a UserSessionServiceImpl from SdkDataConsumerFactory that gets
     * only the data store and the DAO.
     */
    private UserSessionServiceImpl createCashAcknowledgementService() {
        return injectCashAcknowledgementDependencies(SdkDataConsumerFactory.newInstance());
    }

    private UserSessionServiceImpl injectCashAcknowledgementDependencies(
            UserSessionServiceImpl instance) {
        SdkDataConsumerInjector.injectMobilePlatformDao(instance,
                mobilePlatformDaoProvider.get());
        SdkDataConsumerInjector.injectKonaPaymentDataProvider(instance,
                konaPaymentDataProvider.get());
        return instance;
    }

    /**
     * BEFTN service built on BankTransferApiImpl. The similarly named BankTransferApiImplInjector
     * is a different class and serves the charge info service instead.
     */
    private BankTransferApiImpl createBeftnService() {
        return injectBeftnDependencies(BankTransferApiImplFactory.newInstance());
    }

    private BankTransferApiImpl injectBeftnDependencies(BankTransferApiImpl instance) {
        BankTransferApiImplMembersInjector.injectMobilePlatformDao(instance,
                mobilePlatformDaoProvider.get());
        BankTransferApiImplMembersInjector.injectTxDataProviderService(instance,
                createTxDataProvider());
        BankTransferApiImplMembersInjector.injectJsonService(instance,
                jsonServiceProvider.get());
        BankTransferApiImplMembersInjector.injectKonaPaymentDataProvider(instance,
                konaPaymentDataProvider.get());
        return instance;
    }

    /**
     * The agent locator, a MobileDaoProviderImpl, needs only the DAO.
     */
    private MobileDaoProviderImpl createAgentLocatorService() {
        return injectAgentLocatorDependencies(MobileDaoProviderFactory.newInstance());
    }

    private MobileDaoProviderImpl injectAgentLocatorDependencies(
            MobileDaoProviderImpl instance) {
        MobileDaoProviderInjector.injectMobilePlatformDao(instance,
                mobilePlatformDaoProvider.get());
        return instance;
    }

    /**
     * Fills a new generator with a new DataRepositoryImpl, the KonaPaySdk and the shared backend
     * service. No DAO or data store is set on it directly.
     */
    private TxDataGeneratorImpl injectTxDataProviderDependencies(
            TxDataGeneratorImpl instance) {
        DfsSdkMembersInjector.injectDfsRepository(instance,
                createDfsRepository());
        // Passes the konaPaymentSdk field directly; no provider is involved for the SDK itself.
        DfsSdkMembersInjector.injectKonaPayment(instance,
                konaPaymentSdk);
        DfsSdkMembersInjector.injectKonaPaymentServiceProvider(instance,
                konaPaymentServiceProvider.get());
        return instance;
    }

    /**
     * Customer registration service, an SdkDataProviderImpl that gets the data store and the DAO.
     */
    private SdkDataProviderImpl createCustomerRegistrationService() {
        return injectCustomerRegistrationDependencies(SdkDataProviderFactory.newInstance());
    }

    /**
     * The B2B service is a CustomerProfileManager. It takes the four-input set, so each one costs
     * a new generator.
     */
    private CustomerProfileManager createB2bService() {
        return injectB2bDependencies(CustomerProfileManagerFactory.newInstance());
    }

    /**
     * The account service is an SdkConfigImpl. It gets the data store and the DAO and nothing
     * else.
     */
    private SdkConfigImpl createAccountService() {
        return injectAccountDependencies(SdkConfigImplFactory.newInstance());
    }

    private CustomerProfileManager injectB2bDependencies(
            CustomerProfileManager instance) {
        CustomerProfileManagerMembersInjector.injectMobilePlatformDao(instance,
                mobilePlatformDaoProvider.get());
        CustomerProfileManagerMembersInjector.injectTxDataProviderService(instance,
                createTxDataProvider());
        CustomerProfileManagerMembersInjector.injectJsonService(instance,
                jsonServiceProvider.get());
        CustomerProfileManagerMembersInjector.injectKonaPaymentDataProvider(instance,
                konaPaymentDataProvider.get());
        return instance;
    }

    private SdkDataProviderImpl injectCustomerRegistrationDependencies(
            SdkDataProviderImpl instance) {
        SdkDataProviderInjector.injectKonaPaymentDataProvider(instance,
                konaPaymentDataProvider.get());
        SdkDataProviderInjector.injectMobilePlatformDao(instance,
                mobilePlatformDaoProvider.get());
        return instance;
    }

    private SdkConfigImpl injectAccountDependencies(SdkConfigImpl instance) {
        SdkConfigImplMembersInjector.injectKonaPaymentDataProvider(instance,
                konaPaymentDataProvider.get());
        SdkConfigImplMembersInjector.injectMobilePlatformDao(instance,
                mobilePlatformDaoProvider.get());
        return instance;
    }

    /**
     * Account opening service, an AccountServiceImpl. BaseServiceMembersInjector gives it the DAO,
     * the JSON converter and the data store, but no generator.
     */
    private AccountServiceImpl createAccountOpenService() {
        return injectAccountOpenDependencies(AccountServiceFactory.newInstance());
    }

    private AccountServiceImpl injectAccountOpenDependencies(
            AccountServiceImpl instance) {
        BaseServiceMembersInjector.injectMobilePlatformDao(instance,
                mobilePlatformDaoProvider.get());
        BaseServiceMembersInjector.injectJsonService(instance,
                jsonServiceProvider.get());
        BaseServiceMembersInjector.injectKonaPaymentDataProvider(instance,
                konaPaymentDataProvider.get());
        return instance;
    }

    /**
     * OTP check service, an OtpServiceImpl from BaseServiceFactory. ServiceMembersInjector sets
     * its DAO and data store.
     */
    private OtpServiceImpl createCheckOtpService() {
        return injectCheckOtpDependencies(BaseServiceFactory.newInstance());
    }

    private OtpServiceImpl injectCheckOtpDependencies(OtpServiceImpl instance) {
        ServiceMembersInjector.injectMobilePlatformDao(instance,
                mobilePlatformDaoProvider.get());
        ServiceMembersInjector.injectKonaPaymentDataProvider(instance,
                konaPaymentDataProvider.get());
        return instance;
    }

    /**
     * Merchant pay comes from CoreTransferProcessorFactory and CoreTransferProcessorInjector and
     * takes the four-input set.
     */
    private MerchantPaymentServiceImpl createMerchantPayService() {
        return injectMerchantPayDependencies(CoreTransferProcessorFactory.newInstance());
    }

    /**
     * Bill pay service, which gets the DAO, a new generator and the JSON converter, but no data
     * store.
     */
    private BillPaymentServiceImpl createBillPayService() {
        return injectBillPayDependencies(BillPaymentServiceFactory.newInstance());
    }

    /**
     * Credit card billing service, injected through TransferProcessorInjector with the four-input
     * set.
     */
    private CreditCardBillServiceImpl createCreditCardBillingService() {
        return injectCreditCardBillingDependencies(CreditCardBillServiceImplFactory.newInstance());
    }

    /**
     * Takes three inputs without the data store, the same set as the referral, top-up, bill pay,
     * cash-in, cash-out and dmo2 services. Counted case by case, these seven plus the ten
     * four-input services make 17 callers of createTxDataProvider, all reached from the facade.
     */
    private TxServiceImpl injectP2pDependencies(TxServiceImpl instance) {
        TxServiceImplMembersInjector.injectMobilePlatformDao(instance,
                mobilePlatformDaoProvider.get());
        TxServiceImplMembersInjector.injectTxDataProviderService(instance,
                createTxDataProvider());
        TxServiceImplMembersInjector.injectJsonService(instance,
                jsonServiceProvider.get());
        return instance;
    }

    private CreditCardBillServiceImpl injectCreditCardBillingDependencies(
            CreditCardBillServiceImpl instance) {
        TransferProcessorInjector.injectMobilePlatformDao(instance,
                mobilePlatformDaoProvider.get());
        TransferProcessorInjector.injectTxDataProviderService(instance,
                createTxDataProvider());
        TransferProcessorInjector.injectJsonService(instance,
                jsonServiceProvider.get());
        TransferProcessorInjector.injectKonaPaymentDataProvider(instance,
                konaPaymentDataProvider.get());
        return instance;
    }

    private TxServiceImpl createP2pService() {
        return injectP2pDependencies(TxServiceImplFactory.newInstance());
    }

    private BillPaymentServiceImpl injectBillPayDependencies(
            BillPaymentServiceImpl instance) {
        BillPaymentServiceMembersInjector.injectMobilePlatformDao(instance,
                mobilePlatformDaoProvider.get());
        BillPaymentServiceMembersInjector.injectTxDataProviderService(instance,
                createTxDataProvider());
        BillPaymentServiceMembersInjector.injectJsonService(instance,
                jsonServiceProvider.get());
        return instance;
    }

    /**
     * Cash-in injection goes through TxDataMembersInjector, which sets the DAO, a new generator
     * and the JSON converter.
     */
    private TransactionServiceImpl2 injectCashInDependencies(TransactionServiceImpl2 instance) {
        TxDataMembersInjector.injectMobilePlatformDao(instance,
                mobilePlatformDaoProvider.get());
        TxDataMembersInjector.injectTxDataProviderService(instance,
                createTxDataProvider());
        TxDataMembersInjector.injectJsonService(instance,
                jsonServiceProvider.get());
        return instance;
    }

    /**
     * The cash-out service is a CustomerProfileRepositoryImpl injected by ServiceMembersInjector2.
     */
    private CustomerProfileRepositoryImpl createCashOutService() {
        return injectCashOutDependencies(CustomerProfileRepositoryFactory.newInstance());
    }

    private MerchantPaymentServiceImpl injectMerchantPayDependencies(
            MerchantPaymentServiceImpl instance) {
        CoreTransferProcessorInjector.injectMobilePlatformDao(instance,
                mobilePlatformDaoProvider.get());
        CoreTransferProcessorInjector.injectTxDataProviderService(instance,
                createTxDataProvider());
        CoreTransferProcessorInjector.injectJsonService(instance,
                jsonServiceProvider.get());
        CoreTransferProcessorInjector.injectKonaPaymentDataProvider(instance,
                konaPaymentDataProvider.get());
        return instance;
    }

    /**
     * ServiceMembersInjector2 is a different class from ServiceMembersInjector, which the OTP
     * service uses.
     */
    private CustomerProfileRepositoryImpl injectCashOutDependencies(CustomerProfileRepositoryImpl instance) {
        ServiceMembersInjector2.injectMobilePlatformDao(instance,
                mobilePlatformDaoProvider.get());
        ServiceMembersInjector2.injectTxDataProviderService(instance,
                createTxDataProvider());
        ServiceMembersInjector2.injectJsonService(instance,
                jsonServiceProvider.get());
        return instance;
    }

    /**
     * MNO bundle service, which gets only the data store and the DAO.
     */
    private MnoBundleServiceImpl createMnoBundleService() {
        return injectMnoBundleDependencies(MnoBundleServiceFactory.newInstance());
    }

    private MnoBundleServiceImpl injectMnoBundleDependencies(
            MnoBundleServiceImpl instance) {
        MnoBundleServiceMembersInjector.injectKonaPaymentDataProvider(instance,
                konaPaymentDataProvider.get());
        MnoBundleServiceMembersInjector.injectMobilePlatformDao(instance,
                mobilePlatformDaoProvider.get());
        return instance;
    }

    /**
     * The cash-in service is a TransactionServiceImpl2 from TransactionServiceFactory2. It is
     * distinct from the TransactionServiceImpl used for dmo2.
     */
    private TransactionServiceImpl2 createCashInService() {
        return injectCashInDependencies(TransactionServiceFactory2.newInstance());
    }

    /**
     * File upload service, which gets the DAO and the JSON converter, with neither a data store
     * nor a generator.
     */
    private DocumentUploadServiceImpl createFileUploadService() {
        return injectFileUploadDependencies(DocumentUploadServiceImplFactory.newInstance());
    }

    /**
     * User info service, which gets the DAO and the data store.
     */
    private UserInfoServiceImpl createUserInfoService() {
        return injectUserInfoDependencies(UserInfoServiceImplFactory.newInstance());
    }

    private DocumentUploadServiceImpl injectFileUploadDependencies(
            DocumentUploadServiceImpl instance) {
        DocumentUploadServiceMembersInjector.injectMobilePlatformDao(instance,
                mobilePlatformDaoProvider.get());
        DocumentUploadServiceMembersInjector.injectJsonService(instance,
                jsonServiceProvider.get());
        return instance;
    }

    private UserInfoServiceImpl injectUserInfoDependencies(
            UserInfoServiceImpl instance) {
        UserInfoServiceImplMembersInjector.injectMobilePlatformDao(instance,
                mobilePlatformDaoProvider.get());
        UserInfoServiceImplMembersInjector.injectKonaPaymentDataProvider(instance,
                konaPaymentDataProvider.get());
        return instance;
    }

    private UserActivityServiceImpl injectUserActivityDependencies(
            UserActivityServiceImpl instance) {
        UserActivityServiceMembersInjector.injectMobilePlatformDao(instance,
                mobilePlatformDaoProvider.get());
        UserActivityServiceMembersInjector.injectJsonService(instance,
                jsonServiceProvider.get());
        UserActivityServiceMembersInjector.injectKonaPaymentDataProvider(instance,
                konaPaymentDataProvider.get());
        return instance;
    }

    /**
     * User activity service, which gets the DAO, the JSON converter and the data store, but no
     * generator.
     */
    private UserActivityServiceImpl createUserActivityService() {
        return injectUserActivityDependencies(UserActivityServiceFactory.newInstance());
    }

    /**
     * The dmo service is a PaymentServiceImpl injected by PaymentServiceInjector.
     * PaymentServiceMembersInjector serves the dpo service instead, so keep the two injector
     * classes apart.
     */
    private PaymentServiceImpl createDmoService() {
        return injectDmoDependencies(PaymentServiceFactory.newInstance());
    }

    private PaymentServiceImpl injectDmoDependencies(PaymentServiceImpl instance) {
        PaymentServiceInjector.injectMobilePlatformDao(instance,
                mobilePlatformDaoProvider.get());
        PaymentServiceInjector.injectTxDataProviderService(instance,
                createTxDataProvider());
        PaymentServiceInjector.injectJsonService(instance,
                jsonServiceProvider.get());
        PaymentServiceInjector.injectKonaPaymentDataProvider(instance,
                konaPaymentDataProvider.get());
        return instance;
    }

    /**
     * dmo2 uses TransactionServiceImpl with the three-input set.
     */
    private TransactionServiceImpl createDmo2Service() {
        return injectDmo2Dependencies(TransactionServiceFactory.newInstance());
    }

    private TransactionServiceImpl injectDmo2Dependencies(TransactionServiceImpl instance) {
        TransactionServiceMembersInjector.injectMobilePlatformDao(instance,
                mobilePlatformDaoProvider.get());
        TransactionServiceMembersInjector.injectTxDataProviderService(instance,
                createTxDataProvider());
        TransactionServiceMembersInjector.injectJsonService(instance,
                jsonServiceProvider.get());
        return instance;
    }

    /**
     * Merchant request service, a MerchantServiceImpl that PaymentDataMembersInjector fills with
     * the DAO and the data store.
     */
    private MerchantServiceImpl createMerchantRequestService() {
        return injectMerchantRequestDependencies(MerchantServiceFactory.newInstance());
    }

    private MerchantServiceImpl injectMerchantRequestDependencies(
            MerchantServiceImpl instance) {
        PaymentDataMembersInjector.injectMobilePlatformDao(instance,
                mobilePlatformDaoProvider.get());
        PaymentDataMembersInjector.injectKonaPaymentDataProvider(instance,
                konaPaymentDataProvider.get());
        return instance;
    }

    /**
     * The dpo service is a ProfileDataRepositoryImpl that takes the four-input set.
     */
    private ProfileDataRepositoryImpl createDpoService() {
        return injectDpoDependencies(ProfileDataRepositoryFactory.newInstance());
    }

    private ProfileDataRepositoryImpl injectDpoDependencies(ProfileDataRepositoryImpl instance) {
        PaymentServiceMembersInjector.injectMobilePlatformDao(instance,
                mobilePlatformDaoProvider.get());
        PaymentServiceMembersInjector.injectTxDataProviderService(instance,
                createTxDataProvider());
        PaymentServiceMembersInjector.injectJsonService(instance,
                jsonServiceProvider.get());
        PaymentServiceMembersInjector.injectKonaPaymentDataProvider(instance,
                konaPaymentDataProvider.get());
        return instance;
    }

    /**
     * Check-in service, a ContextDependenciesImpl. It is given the data store and the DAO, not a
     * Context.
     */
    private ContextDependenciesImpl createCheckInService() {
        return injectCheckInDependencies(ContextDependenciesFactory.newInstance());
    }

    private ContextDependenciesImpl injectCheckInDependencies(ContextDependenciesImpl instance) {
        PaymentDataHolderInjector.injectKonaPaymentDataProvider(instance,
                konaPaymentDataProvider.get());
        PaymentDataHolderInjector.injectMobilePlatformDao(instance,
                mobilePlatformDaoProvider.get());
        return instance;
    }

    /**
     * Partner info service, a TransferDependenciesImpl that gets the DAO and the data store.
     */
    private TransferDependenciesImpl createPartnerInfoService() {
        return injectPartnerInfoDependencies(TransferDependenciesFactory.newInstance());
    }

    private TransferDependenciesImpl injectPartnerInfoDependencies(
            TransferDependenciesImpl instance) {
        PaymentClientInjector.injectMobilePlatformDao(instance,
                mobilePlatformDaoProvider.get());
        PaymentClientInjector.injectKonaPaymentDataProvider(instance,
                konaPaymentDataProvider.get());
        return instance;
    }

    /**
     * The charge info service, a DaoServiceImpl, needs only the DAO.
     */
    private DaoServiceImpl createChargeInfoService() {
        return injectChargeInfoDependencies(DaoServiceImplFactory.newInstance());
    }

    private DaoServiceImpl injectChargeInfoDependencies(
            DaoServiceImpl instance) {
        BankTransferApiImplInjector.injectMobilePlatformDao(instance,
                mobilePlatformDaoProvider.get());
        return instance;
    }

    /**
     * Fee commission service, a FeeCommissionServiceImpl from DaoServiceFactory that needs only
     * the DAO.
     */
    private FeeCommissionServiceImpl createFeeCommissionService() {
        return injectFeeCommissionDependencies(DaoServiceFactory.newInstance());
    }

    private FeeCommissionServiceImpl injectFeeCommissionDependencies(
            FeeCommissionServiceImpl instance) {
        DaoMembersInjector.injectMobilePlatformDao(instance,
                mobilePlatformDaoProvider.get());
        return instance;
    }

    /**
     * User account service, a PaymentDataSourceImpl that gets the DAO and the data store.
     */
    private PaymentDataSourceImpl createUserAccountService() {
        return injectUserAccountDependencies(PaymentDataSourceFactory.newInstance());
    }

    private PaymentDataSourceImpl injectUserAccountDependencies(
            PaymentDataSourceImpl instance) {
        PlatformDataServiceMembersInjector.injectMobilePlatformDao(instance,
                mobilePlatformDaoProvider.get());
        PlatformDataServiceMembersInjector.injectKonaPaymentDataProvider(instance,
                konaPaymentDataProvider.get());
        return instance;
    }

    /**
     * Favorite merchant service, a SessionDependenciesImpl from WalletApiFactory that gets the DAO
     * and the data store.
     */
    private SessionDependenciesImpl createFavoriteMerchantService() {
        return injectFavoriteMerchantDependencies(WalletApiFactory.newInstance());
    }

    private SessionDependenciesImpl injectFavoriteMerchantDependencies(
            SessionDependenciesImpl instance) {
        KonaPaymentMembersInjector.injectMobilePlatformDao(instance,
                mobilePlatformDaoProvider.get());
        KonaPaymentMembersInjector.injectKonaPaymentDataProvider(instance,
                konaPaymentDataProvider.get());
        return instance;
    }

    /**
     * The super DH service is a ProfileSourceImpl built by PaymentConfigFactory.
     * PaymentConfigImpl, created below, is the tagged merchant service instead.
     */
    private ProfileSourceImpl createSuperDhService() {
        return injectSuperDhDependencies(PaymentConfigFactory.newInstance());
    }

    private ProfileSourceImpl injectSuperDhDependencies(ProfileSourceImpl instance) {
        PaymentConfigMembersInjector.injectKonaPaymentDataProvider(instance,
                konaPaymentDataProvider.get());
        PaymentConfigMembersInjector.injectMobilePlatformDao(instance,
                mobilePlatformDaoProvider.get());
        return instance;
    }

    /**
     * Tagged merchant service, a PaymentConfigImpl from KonaPayBankHolderFactory that gets the
     * data store and the DAO.
     */
    private PaymentConfigImpl createTaggedMerchantService() {
        return injectTaggedMerchantDependencies(KonaPayBankHolderFactory.newInstance());
    }

    private PaymentConfigImpl injectTaggedMerchantDependencies(
            PaymentConfigImpl instance) {
        KonaPayBankHolderInjector.injectKonaPaymentDataProvider(instance,
                konaPaymentDataProvider.get());
        KonaPayBankHolderInjector.injectMobilePlatformDao(instance,
                mobilePlatformDaoProvider.get());
        return instance;
    }

    /**
     * B2M service, a ProfileContractImpl from DfsApiServiceFactory that takes the four-input set.
     */
    private ProfileContractImpl createB2mService() {
        return injectB2mDependencies(DfsApiServiceFactory.newInstance());
    }

    private ProfileContractImpl injectB2mDependencies(ProfileContractImpl instance) {
        DfsApiServiceMembersInjector.injectMobilePlatformDao(instance,
                mobilePlatformDaoProvider.get());
        DfsApiServiceMembersInjector.injectTxDataProviderService(instance,
                createTxDataProvider());
        DfsApiServiceMembersInjector.injectJsonService(instance,
                jsonServiceProvider.get());
        DfsApiServiceMembersInjector.injectKonaPaymentDataProvider(instance,
                konaPaymentDataProvider.get());
        return instance;
    }

    /**
     * IbRegistrationServiceImpl needs only the DAO.
     */
    private IbRegistrationServiceImpl createIbRegistrationService() {
        return injectIbRegistrationDependencies(IbRegistrationServiceFactory.newInstance());
    }

    private IbRegistrationServiceImpl injectIbRegistrationDependencies(
            IbRegistrationServiceImpl instance) {
        IbRegistrationServiceMembersInjector.injectMobilePlatformDao(instance,
                mobilePlatformDaoProvider.get());
        return instance;
    }

    /**
     * Depot service, which needs only the DAO.
     */
    private DepotSearchApiImpl createDepotService() {
        return injectDepotDependencies(DepotSearchApiImplFactory.newInstance());
    }

    private DepotSearchApiImpl injectDepotDependencies(DepotSearchApiImpl instance) {
        DepotSearchApiImplInjector.injectMobilePlatformDao(instance,
                mobilePlatformDaoProvider.get());
        return instance;
    }

    /**
     * Sets up every provider field in one pass. Assignment expressions inside the arguments store
     * contextProvider, konaPaymentSdkProvider and txDataProviderServiceProvider as they are
     * created, so later lines can reuse them. Moving a line above the one that assigns its input
     * would hand a null provider to the factory.
     */
    private void initialize(final Context contextParam,
            final KonaPaySdk konaPaymentSdkParam) {
        // The database provider is scoped and built from the Context. InstanceFactory wraps that
        // Context and returns the same object on every get().
        this.dfsDatabaseProvider = DoubleCheck.provider(DfsDatabaseFactory.create(contextProvider = InstanceFactory.create(contextParam)));
        // The DAO provider is scoped and built from the KonaPaySdk. The wrapped SDK provider is
        // kept for the next two lines.
        this.mobilePlatformDaoProvider = DoubleCheck.provider(MobilePlatformDaoFactory.create(konaPaymentSdkProvider = InstanceFactory.create(konaPaymentSdkParam)));
        // The data store and the backend service both derive from the same KonaPaySdk provider.
        // Each is scoped, so each is obtained once per component and then reused.
        this.konaPaymentDataProvider = DoubleCheck.provider(KonaPaymentDataProviderFactory.create(konaPaymentSdkProvider));
        this.konaPaymentServiceProvider = DoubleCheck.provider(KonaPaymentServiceProviderFactory.create(konaPaymentSdkProvider));
        // The JSON converter needs no inputs.
        this.jsonServiceProvider = DoubleCheck.provider(GsonJsonServiceFactory.create());
        // Not wrapped in DoubleCheck, so the cleaner is unscoped: each get() builds a new
        // ProfileDataCleaner from the context, database and data store providers.
        this.dfsServiceProvider = LocalDataCleanerFactory.create(contextProvider, dfsDatabaseProvider, konaPaymentDataProvider);
        // Builds the NidProfileServiceImpl provider from the DAO, JSON converter and data store,
        // stores it in txDataProviderServiceProvider and hands it to DKycServiceFactory.
        // DoubleCheck then scopes the result as the single KYC service.
        this.dKycServiceProvider = DoubleCheck.provider(DKycServiceFactory.create(txDataProviderServiceProvider = NidProfileServiceFactory.create(mobilePlatformDaoProvider, jsonServiceProvider, konaPaymentDataProvider)));
    }

    /**
     * Fills a DfsSdk and returns it. Worked count for one call: the DfsSdk gets one
     * DataRepositoryImpl, the facade gets another, and the 17 generators get one each, 19 in all.
     * Adding the DfsSdk's own local repository and the device info service's one gives 21
     * LocalDataRepositoryImpl objects and 19 KycDaoImpl objects, all over one DfsDatabase.
     */
    private DfsSdk injectDfsSdk(DfsSdk instance) {
        DfsMembersInjector.injectDfsRepository(instance, createDfsRepository());
        // createDfsServiceProvider builds the whole facade graph, by far the largest step of this
        // method.
        DfsMembersInjector.injectDfsServiceProvider(instance, createDfsServiceProvider());
        DfsMembersInjector.injectKonaPayment(instance, konaPaymentSdk);
        // This local repository is separate from the one inside the DataRepositoryImpl injected
        // above; only their database is shared.
        DfsMembersInjector.injectLocalDataRepository(instance, createLocalDataRepository());
        // The same KYC instance that the facade receives.
        DfsMembersInjector.injectDKycService(instance, dKycServiceProvider.get());
        DfsMembersInjector.injectContext(instance, appContext);
        return instance;
    }

    /**
     * Each call creates a new DataRepositoryImpl with its own local and remote repositories.
     * DfsSdk and the facade each get a separate one, and so does every TxDataGeneratorImpl.
     * Only the database underneath is shared.
     */
    private DataRepositoryImpl createDfsRepository() {
        return injectDfsRepositoryDependencies(DataRepositoryImplFactory.newInstance());
    }

    private DataRepositoryImpl injectDfsRepositoryDependencies(
            DataRepositoryImpl instance) {
        // Local side: a new LocalDataRepositoryImpl over the shared database.
        DataRepositoryImplMembersInjector.injectLocalDataRepository(instance,
                createLocalDataRepository());
        // Remote side: a KycListServiceImpl built on a new KycDaoImpl, which itself reads the
        // scoped DAO and data store.
        DataRepositoryImplMembersInjector.injectRemoteDataRepository(instance,
                createRemoteDataRepository());
        return instance;
    }

    /**
     * Builds the DfsFacadeImpl. Each call rebuilds every service it holds; only the objects from
     * the scoped providers are reused.
     */
    private DfsFacadeImpl createDfsServiceProvider() {
        return injectDfsServiceProviderDependencies(DfsFacadeFactory.newInstance());
    }

    /**
     * No service here depends on another one built in this method, so the order of these calls
     * carries no dependency. What matters is that initialize has already run.
     */
    private DfsFacadeImpl injectDfsServiceProviderDependencies(
            DfsFacadeImpl instance) {
        MainServiceMembersInjector.injectKonaPaymentDataProvider(instance,
                konaPaymentDataProvider.get());
        MainServiceMembersInjector.injectKonaPaymentServiceProvider(instance,
                konaPaymentServiceProvider.get());
        // A second, independent DataRepositoryImpl, separate from the one given to the DfsSdk.
        MainServiceMembersInjector.injectDfsRepository(instance,
                createDfsRepository());
        MainServiceMembersInjector.injectCustomerRegistrationService(instance,
                createCustomerRegistrationService());
        MainServiceMembersInjector.injectCashInService(instance,
                createCashInService());
        MainServiceMembersInjector.injectB2bService(instance, createB2bService());
        MainServiceMembersInjector.injectDmoService(instance, createDmoService());
        MainServiceMembersInjector.injectMerchantRequestService(instance,
                createMerchantRequestService());
        MainServiceMembersInjector.injectRechargeService(instance,
                createRechargeService());
        MainServiceMembersInjector.injectDpoService(instance, createDpoService());
        MainServiceMembersInjector.injectCheckInService(instance,
                createCheckInService());
        MainServiceMembersInjector.injectAccountService(instance,
                createAccountService());
        // Wrapped lazily: the facade gets a Lazy that builds one ProfileDataCleaner on its first
        // get() and returns that same cleaner on every later get(). Another facade gets its own
        // Lazy, and so its own cleaner.
        MainServiceMembersInjector.injectDataClearingService(instance,
                DoubleCheck.lazy(dfsServiceProvider));
        MainServiceMembersInjector.injectCashAcknowledgementService(instance,
                createCashAcknowledgementService());
        MainServiceMembersInjector.injectRequisitionService(instance,
                createRequisitionService());
        MainServiceMembersInjector.injectPartnerInfoService(instance,
                createPartnerInfoService());
        MainServiceMembersInjector.injectCheckOtpService(instance,
                createCheckOtpService());
        MainServiceMembersInjector.injectDpoInventoryService(instance,
                createDpoInventoryService());
        MainServiceMembersInjector.injectUpdateDeviceInfoService(instance,
                createUpdateDeviceInfoService());
        MainServiceMembersInjector.injectP2pService(instance,
                createP2pService());
        MainServiceMembersInjector.injectCashOutService(instance,
                createCashOutService());
        MainServiceMembersInjector.injectTopUpService(instance,
                createTopUpService());
        MainServiceMembersInjector.injectMfsTransferService(instance,
                createMfsTransferService());
        MainServiceMembersInjector.injectLogOutService(instance,
                createLogOutService());
        MainServiceMembersInjector.injectLimitInquiryService(instance,
                createLimitInquiryService());
        MainServiceMembersInjector.injectFavoriteAgentService(instance,
                createFavoriteAgentService());
        MainServiceMembersInjector.injectAgentLocatorService(instance,
                createAgentLocatorService());
        MainServiceMembersInjector.injectChargeInfoService(instance,
                createChargeInfoService());
        MainServiceMembersInjector.injectFeeCommissionService(instance,
                createFeeCommissionService());
        MainServiceMembersInjector.injectUserAccountService(instance,
                createUserAccountService());
        // The scoped KYC instance, shared with the DfsSdk rather than built anew.
        MainServiceMembersInjector.injectDKycService(instance,
                dKycServiceProvider.get());
        MainServiceMembersInjector.injectFavoriteMerchantService(instance,
                createFavoriteMerchantService());
        MainServiceMembersInjector.injectMerchantPayService(instance,
                createMerchantPayService());
        MainServiceMembersInjector.injectQrCashWithdrawalService(instance,
                createQrCashWithdrawalService());
        MainServiceMembersInjector.injectSuperDhService(instance,
                createSuperDhService());
        MainServiceMembersInjector.injectTaggedMerchantService(instance,
                createTaggedMerchantService());
        MainServiceMembersInjector.injectB2mService(instance, createB2mService());
        MainServiceMembersInjector.injectMnoBundleService(instance,
                createMnoBundleService());
        MainServiceMembersInjector.injectUserInfoService(instance,
                createUserInfoService());
        MainServiceMembersInjector.injectBillPayService(instance,
                createBillPayService());
        MainServiceMembersInjector.injectDmo2Service(instance,
                createDmo2Service());
        MainServiceMembersInjector.injectReferralService(instance,
                createReferralService());
        MainServiceMembersInjector.injectFundTransferService(instance,
                createFundTransferService());
        MainServiceMembersInjector.injectBeftnService(instance,
                createBeftnService());
        MainServiceMembersInjector.injectIBRegistrationService(instance,
                createIbRegistrationService());
        MainServiceMembersInjector.injectDepotService(instance,
                createDepotService());
        MainServiceMembersInjector.injectCreditCardBillingService(instance,
                createCreditCardBillingService());
        MainServiceMembersInjector.injectBeneficiaryService(instance,
                createBeneficiaryService());
        MainServiceMembersInjector.injectAccountOpenService(instance,
                createAccountOpenService());
        MainServiceMembersInjector.injectUserActivityService(instance,
                createUserActivityService());
        MainServiceMembersInjector.injectFileUploadService(instance,
                createFileUploadService());
        return instance;
    }

    /**
     * The beneficiary service comes from AccountOpeningServiceFactory. DataServiceMembersInjector
     * gives it the DAO, the JSON converter and the data store.
     */
    private BeneficiaryServiceImpl createBeneficiaryService() {
        return injectBeneficiaryDependencies(AccountOpeningServiceFactory.newInstance());
    }

    private BeneficiaryServiceImpl injectBeneficiaryDependencies(
            BeneficiaryServiceImpl instance) {
        DataServiceMembersInjector.injectMobilePlatformDao(instance,
                mobilePlatformDaoProvider.get());
        DataServiceMembersInjector.injectJsonService(instance,
                jsonServiceProvider.get());
        DataServiceMembersInjector.injectKonaPaymentDataProvider(instance,
                konaPaymentDataProvider.get());
        return instance;
    }

    /**
     * Collects the two required inputs. The setters reject null at once, and build() rejects an
     * input that was never set. A Builder may be built more than once, and each build() makes an
     * independent component.
     */
    private static final class Builder implements DfsComponent2.Builder {
        private Context context;
        private KonaPaySdk konaPaymentSdk;

        @Override
        public DfsComponent2 build() {
            // checkBuilderRequirement throws IllegalStateException naming the missing class when a
            // setter was never called. For example, calling build() after only context(...) fails
            // on KonaPaySdk.
            Preconditions.checkBuilderRequirement(context, Context.class);
            Preconditions.checkBuilderRequirement(konaPaymentSdk, KonaPaySdk.class);
            // Passes the context first, matching the constructor's parameter order.
            return new DfsComponent(context, konaPaymentSdk);
        }

        @Override
        public Builder context(Context context) {
            // A null Context fails here with NullPointerException rather than later in build().
            Preconditions.checkNotNull(context);
            this.context = context;
            return this;
        }

        @Override
        public Builder konaPaymentSdk(KonaPaySdk konaPaymentSdk) {
            // Applies the same null check to the SDK. Calling the setter again replaces the
            // earlier value.
            Preconditions.checkNotNull(konaPaymentSdk);
            this.konaPaymentSdk = konaPaymentSdk;
            return this;
        }
    }
}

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
import com.bradavio.dfs.sdk.service.AccountOpenServiceFactory;
import com.bradavio.dfs.sdk.service.AccountOpenServiceImpl;
import com.bradavio.dfs.sdk.service.AccountOpenServiceMembersInjector;
import com.bradavio.dfs.sdk.service.AccountServiceFactory;
import com.bradavio.dfs.sdk.service.AccountServiceImpl;
import com.bradavio.dfs.sdk.service.AccountServiceMembersInjector;
import com.bradavio.dfs.sdk.service.AgentLocatorServiceFactory;
import com.bradavio.dfs.sdk.service.AgentLocatorServiceImpl;
import com.bradavio.dfs.sdk.service.AgentLocatorServiceMembersInjector;
import com.bradavio.dfs.sdk.service.B2bServiceFactory;
import com.bradavio.dfs.sdk.service.B2bServiceImpl;
import com.bradavio.dfs.sdk.service.B2bServiceMembersInjector;
import com.bradavio.dfs.sdk.service.B2mServiceFactory;
import com.bradavio.dfs.sdk.service.B2mServiceImpl;
import com.bradavio.dfs.sdk.service.B2mServiceMembersInjector;
import com.bradavio.dfs.sdk.service.BankTransferApiImpl;
import com.bradavio.dfs.sdk.service.BankTransferApiImplFactory;
import com.bradavio.dfs.sdk.service.BankTransferApiImplMembersInjector;
import com.bradavio.dfs.sdk.service.BeneficiaryServiceImpl;
import com.bradavio.dfs.sdk.service.BeneficiaryServiceImplFactory;
import com.bradavio.dfs.sdk.service.BeneficiaryServiceImplMembersInjector;
import com.bradavio.dfs.sdk.service.BillPaymentServiceFactory;
import com.bradavio.dfs.sdk.service.BillPaymentServiceImpl;
import com.bradavio.dfs.sdk.service.BillPaymentServiceMembersInjector;
import com.bradavio.dfs.sdk.service.CashAcknowledgementServiceFactory;
import com.bradavio.dfs.sdk.service.CashAcknowledgementServiceImpl;
import com.bradavio.dfs.sdk.service.CashAcknowledgementServiceMembersInjector;
import com.bradavio.dfs.sdk.service.CashInServiceFactory;
import com.bradavio.dfs.sdk.service.CashInServiceImpl;
import com.bradavio.dfs.sdk.service.CashInServiceMembersInjector;
import com.bradavio.dfs.sdk.service.CashOutServiceFactory;
import com.bradavio.dfs.sdk.service.CashOutServiceImpl;
import com.bradavio.dfs.sdk.service.CashOutServiceMembersInjector;
import com.bradavio.dfs.sdk.service.CashWithdrawalServiceFactory;
import com.bradavio.dfs.sdk.service.CashWithdrawalServiceImpl;
import com.bradavio.dfs.sdk.service.CashWithdrawalServiceMembersInjector;
import com.bradavio.dfs.sdk.service.ChargeInfoServiceFactory;
import com.bradavio.dfs.sdk.service.ChargeInfoServiceImpl;
import com.bradavio.dfs.sdk.service.ChargeInfoServiceMembersInjector;
import com.bradavio.dfs.sdk.service.CheckInServiceFactory;
import com.bradavio.dfs.sdk.service.CheckInServiceImpl;
import com.bradavio.dfs.sdk.service.CheckInServiceMembersInjector;
import com.bradavio.dfs.sdk.service.CreditCardBillServiceImpl;
import com.bradavio.dfs.sdk.service.CreditCardBillServiceImplFactory;
import com.bradavio.dfs.sdk.service.CreditCardBillServiceImplMembersInjector;
import com.bradavio.dfs.sdk.service.CustomerRegistrationServiceFactory;
import com.bradavio.dfs.sdk.service.CustomerRegistrationServiceImpl;
import com.bradavio.dfs.sdk.service.CustomerRegistrationServiceMembersInjector;
import com.bradavio.dfs.sdk.service.DepotServiceFactory;
import com.bradavio.dfs.sdk.service.DepotServiceImpl;
import com.bradavio.dfs.sdk.service.DepotServiceMembersInjector;
import com.bradavio.dfs.sdk.service.DeviceInfoServiceFactory;
import com.bradavio.dfs.sdk.service.DeviceInfoServiceImpl;
import com.bradavio.dfs.sdk.service.DeviceInfoServiceMembersInjector;
import com.bradavio.dfs.sdk.service.DfsFacadeFactory;
import com.bradavio.dfs.sdk.service.DfsFacadeImpl;
import com.bradavio.dfs.sdk.service.Dmo2ServiceFactory;
import com.bradavio.dfs.sdk.service.Dmo2ServiceImpl;
import com.bradavio.dfs.sdk.service.Dmo2ServiceMembersInjector;
import com.bradavio.dfs.sdk.service.DmoServiceFactory;
import com.bradavio.dfs.sdk.service.DmoServiceImpl;
import com.bradavio.dfs.sdk.service.DmoServiceMembersInjector;
import com.bradavio.dfs.sdk.service.DpoInventoryServiceFactory;
import com.bradavio.dfs.sdk.service.DpoInventoryServiceImpl;
import com.bradavio.dfs.sdk.service.DpoInventoryServiceMembersInjector;
import com.bradavio.dfs.sdk.service.DpoServiceFactory;
import com.bradavio.dfs.sdk.service.DpoServiceImpl;
import com.bradavio.dfs.sdk.service.DpoServiceMembersInjector;
import com.bradavio.dfs.sdk.service.FavoriteAgentServiceFactory;
import com.bradavio.dfs.sdk.service.FavoriteAgentServiceImpl;
import com.bradavio.dfs.sdk.service.FavoriteAgentServiceMembersInjector;
import com.bradavio.dfs.sdk.service.FavoriteMerchantServiceFactory;
import com.bradavio.dfs.sdk.service.FavoriteMerchantServiceImpl;
import com.bradavio.dfs.sdk.service.FavoriteMerchantServiceMembersInjector;
import com.bradavio.dfs.sdk.service.FeeCommissionServiceFactory;
import com.bradavio.dfs.sdk.service.FeeCommissionServiceImpl;
import com.bradavio.dfs.sdk.service.FeeCommissionServiceMembersInjector;
import com.bradavio.dfs.sdk.service.FileUploadServiceFactory;
import com.bradavio.dfs.sdk.service.FileUploadServiceImpl;
import com.bradavio.dfs.sdk.service.FileUploadServiceMembersInjector;
import com.bradavio.dfs.sdk.service.FundTransferServiceFactory;
import com.bradavio.dfs.sdk.service.FundTransferServiceImpl;
import com.bradavio.dfs.sdk.service.FundTransferServiceMembersInjector;
import com.bradavio.dfs.sdk.service.IbRegistrationServiceFactory;
import com.bradavio.dfs.sdk.service.IbRegistrationServiceImpl;
import com.bradavio.dfs.sdk.service.IbRegistrationServiceMembersInjector;
import com.bradavio.dfs.sdk.service.JsonConverter;
import com.bradavio.dfs.sdk.service.JsonConverterFactory;
import com.bradavio.dfs.sdk.service.LimitInquiryServiceFactory;
import com.bradavio.dfs.sdk.service.LimitInquiryServiceImpl;
import com.bradavio.dfs.sdk.service.LimitInquiryServiceMembersInjector;
import com.bradavio.dfs.sdk.service.LocalDataCleaner;
import com.bradavio.dfs.sdk.service.LocalDataCleanerFactory;
import com.bradavio.dfs.sdk.service.LogOutServiceFactory;
import com.bradavio.dfs.sdk.service.LogOutServiceImpl;
import com.bradavio.dfs.sdk.service.LogOutServiceMembersInjector;
import com.bradavio.dfs.sdk.service.MainServiceMembersInjector;
import com.bradavio.dfs.sdk.service.MerchantPaymentServiceFactory;
import com.bradavio.dfs.sdk.service.MerchantPaymentServiceImpl;
import com.bradavio.dfs.sdk.service.MerchantPaymentServiceMembersInjector;
import com.bradavio.dfs.sdk.service.MerchantRequestServiceFactory;
import com.bradavio.dfs.sdk.service.MerchantRequestServiceImpl;
import com.bradavio.dfs.sdk.service.MerchantRequestServiceMembersInjector;
import com.bradavio.dfs.sdk.service.MfsTransferServiceFactory;
import com.bradavio.dfs.sdk.service.MfsTransferServiceImpl;
import com.bradavio.dfs.sdk.service.MfsTransferServiceMembersInjector;
import com.bradavio.dfs.sdk.service.MnoBundleServiceFactory;
import com.bradavio.dfs.sdk.service.MnoBundleServiceImpl;
import com.bradavio.dfs.sdk.service.MnoBundleServiceMembersInjector;
import com.bradavio.dfs.sdk.service.NidProfileService;
import com.bradavio.dfs.sdk.service.NidProfileServiceFactory;
import com.bradavio.dfs.sdk.service.NidProfileServiceImpl;
import com.bradavio.dfs.sdk.service.OtpServiceFactory;
import com.bradavio.dfs.sdk.service.OtpServiceImpl;
import com.bradavio.dfs.sdk.service.OtpServiceMembersInjector;
import com.bradavio.dfs.sdk.service.P2pServiceFactory;
import com.bradavio.dfs.sdk.service.P2pServiceImpl;
import com.bradavio.dfs.sdk.service.P2pServiceMembersInjector;
import com.bradavio.dfs.sdk.service.PartnerInfoServiceFactory;
import com.bradavio.dfs.sdk.service.PartnerInfoServiceImpl;
import com.bradavio.dfs.sdk.service.PartnerInfoServiceMembersInjector;
import com.bradavio.dfs.sdk.service.RechargeService;
import com.bradavio.dfs.sdk.service.RechargeServiceFactory;
import com.bradavio.dfs.sdk.service.RechargeServiceMembersInjector;
import com.bradavio.dfs.sdk.service.ReferralServiceFactory;
import com.bradavio.dfs.sdk.service.ReferralServiceImpl;
import com.bradavio.dfs.sdk.service.ReferralServiceMembersInjector;
import com.bradavio.dfs.sdk.service.RequisitionServiceFactory;
import com.bradavio.dfs.sdk.service.RequisitionServiceImpl;
import com.bradavio.dfs.sdk.service.RequisitionServiceMembersInjector;
import com.bradavio.dfs.sdk.service.SuperDhServiceFactory;
import com.bradavio.dfs.sdk.service.SuperDhServiceImpl;
import com.bradavio.dfs.sdk.service.SuperDhServiceMembersInjector;
import com.bradavio.dfs.sdk.service.TaggedMerchantServiceFactory;
import com.bradavio.dfs.sdk.service.TaggedMerchantServiceImpl;
import com.bradavio.dfs.sdk.service.TaggedMerchantServiceMembersInjector;
import com.bradavio.dfs.sdk.service.TopUpServiceFactory;
import com.bradavio.dfs.sdk.service.TopUpServiceImpl;
import com.bradavio.dfs.sdk.service.TopUpServiceMembersInjector;
import com.bradavio.dfs.sdk.service.TxDataProviderServiceFactory;
import com.bradavio.dfs.sdk.service.TxDataProviderServiceImpl;
import com.bradavio.dfs.sdk.service.TxDataProviderServiceMembersInjector;
import com.bradavio.dfs.sdk.service.UserAccountServiceFactory;
import com.bradavio.dfs.sdk.service.UserAccountServiceImpl;
import com.bradavio.dfs.sdk.service.UserAccountServiceMembersInjector;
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
 * Hand-written Dagger-style component for the SDK. It owns one set of scoped singletons per
 * instance: the database, the mobile platform DAO, the payment data store, the backend service,
 * the JSON converter and the KYC service. Every service reached through a create method is built
 * fresh on each call and wired to those shared singletons. Two DfsComponent instances never share
 * singletons, so the app should build one component and keep it.
 */
public final class DfsComponent implements DfsComponent2 {
    @Override
    public void inject(DfsSdk dfsSdk) {
        // This only delegates. Every call builds a new facade and repositories for the given
        // instance, as injectDfsSdk describes.
        injectDfsSdk(dfsSdk);
    }

    /**
     * Kept alongside konaPaymentSdkProvider so create methods can pass the SDK directly. Both
     * refer to the same object.
     */
    private final KonaPaySdk konaPaymentSdk;
    /**
     * The builder's context, stored as given. DeviceInfoServiceImpl and DfsSdk receive it
     * directly, and the database factory gets the same object through contextProvider.
     */
    private final Context appContext;
    private Provider<Context> contextProvider;
    private Provider<DfsDatabase> dfsDatabaseProvider;
    private Provider<KonaPaySdk> konaPaymentSdkProvider;
    private Provider<MobilePlatformDao> mobilePlatformDaoProvider;
    private Provider<LocalDataStore> konaPaymentDataProvider;
    private Provider<BackendService> konaPaymentServiceProvider;
    private Provider<JsonConverter> jsonServiceProvider;
    /**
     * Unscoped provider. Read it only through DoubleCheck.lazy or accept a new LocalDataCleaner on
     * each get().
     */
    private Provider<LocalDataCleaner> dfsServiceProvider;
    /**
     * Holds the unscoped NidProfileService factory, which is used only as the input to
     * dKycServiceProvider.
     */
    private Provider<NidProfileServiceImpl> txDataProviderServiceProvider;
    private Provider<NidProfileService> dKycServiceProvider;

    /**
     * Private, so instances come only from the builder, which has already rejected null arguments.
     * The fields are set before initialize runs, but initialize reads its parameters rather than
     * these fields.
     */
    private DfsComponent(Context contextParam, KonaPaySdk konaPaymentSdkParam) {
        this.konaPaymentSdk = konaPaymentSdkParam;
        this.appContext = contextParam;
        initialize(contextParam, konaPaymentSdkParam);
    }

    /**
     * Each builder produces an independent component with its own singletons.
     */
    public static DfsComponent2.Builder builder() {
        return new Builder();
    }

    /**
     * RechargeService gets no JSON converter and no transaction data provider, only the DAO and
     * the data store.
     */
    private RechargeService createRechargeService() {
        return injectRechargeDependencies(RechargeServiceFactory.newInstance());
    }

    private RechargeService injectRechargeDependencies(
            RechargeService instance) {
        RechargeServiceMembersInjector.injectMobilePlatformDao(instance,
                mobilePlatformDaoProvider.get());
        RechargeServiceMembersInjector.injectKonaPaymentDataProvider(instance,
                konaPaymentDataProvider.get());
        return instance;
    }

    private ReferralServiceImpl createReferralService() {
        return injectReferralDependencies(ReferralServiceFactory.newInstance());
    }

    /**
     * The transaction data provider is created here for this service alone. Other services never
     * get this instance.
     */
    private ReferralServiceImpl injectReferralDependencies(ReferralServiceImpl instance) {
        ReferralServiceMembersInjector.injectMobilePlatformDao(instance,
                mobilePlatformDaoProvider.get());
        ReferralServiceMembersInjector.injectTxDataProviderService(instance,
                createTxDataProvider());
        ReferralServiceMembersInjector.injectJsonService(instance,
                jsonServiceProvider.get());
        return instance;
    }

    private RequisitionServiceImpl createRequisitionService() {
        return injectRequisitionDependencies(RequisitionServiceFactory.newInstance());
    }

    private RequisitionServiceImpl injectRequisitionDependencies(
            RequisitionServiceImpl instance) {
        RequisitionServiceMembersInjector.injectMobilePlatformDao(instance,
                mobilePlatformDaoProvider.get());
        RequisitionServiceMembersInjector.injectKonaPaymentDataProvider(instance,
                konaPaymentDataProvider.get());
        return instance;
    }

    private DpoInventoryServiceImpl createDpoInventoryService() {
        return injectDpoInventoryDependencies(DpoInventoryServiceFactory.newInstance());
    }

    private FavoriteAgentServiceImpl createFavoriteAgentService() {
        return injectFavoriteAgentDependencies(FavoriteAgentServiceFactory.newInstance());
    }

    private LimitInquiryServiceImpl createLimitInquiryService() {
        return injectLimitInquiryDependencies(LimitInquiryServiceFactory.newInstance());
    }

    private MfsTransferServiceImpl createMfsTransferService() {
        return injectMfsTransferDependencies(MfsTransferServiceFactory.newInstance());
    }

    private CashWithdrawalServiceImpl createQrCashWithdrawalService() {
        return injectQrCashWithdrawalDependencies(CashWithdrawalServiceFactory.newInstance());
    }

    private TopUpServiceImpl createTopUpService() {
        return injectTopUpDependencies(TopUpServiceFactory.newInstance());
    }

    private LogOutServiceImpl createLogOutService() {
        return injectLogOutDependencies(LogOutServiceFactory.newInstance());
    }

    private LogOutServiceImpl injectLogOutDependencies(LogOutServiceImpl instance) {
        LogOutServiceMembersInjector.injectMobilePlatformDao(instance,
                mobilePlatformDaoProvider.get());
        LogOutServiceMembersInjector.injectKonaPaymentServiceProvider(instance,
                konaPaymentServiceProvider.get());
        return instance;
    }

    private TopUpServiceImpl injectTopUpDependencies(TopUpServiceImpl instance) {
        TopUpServiceMembersInjector.injectMobilePlatformDao(instance,
                mobilePlatformDaoProvider.get());
        TopUpServiceMembersInjector.injectTxDataProviderService(instance,
                createTxDataProvider());
        TopUpServiceMembersInjector.injectJsonService(instance,
                jsonServiceProvider.get());
        return instance;
    }

    private LimitInquiryServiceImpl injectLimitInquiryDependencies(
            LimitInquiryServiceImpl instance) {
        LimitInquiryServiceMembersInjector.injectMobilePlatformDao(instance,
                mobilePlatformDaoProvider.get());
        return instance;
    }

    private CashWithdrawalServiceImpl injectQrCashWithdrawalDependencies(
            CashWithdrawalServiceImpl instance) {
        CashWithdrawalServiceMembersInjector.injectMobilePlatformDao(instance,
                mobilePlatformDaoProvider.get());
        CashWithdrawalServiceMembersInjector.injectTxDataProviderService(instance,
                createTxDataProvider());
        CashWithdrawalServiceMembersInjector.injectJsonService(instance,
                jsonServiceProvider.get());
        CashWithdrawalServiceMembersInjector.injectKonaPaymentDataProvider(instance,
                konaPaymentDataProvider.get());
        return instance;
    }

    private MfsTransferServiceImpl injectMfsTransferDependencies(
            MfsTransferServiceImpl instance) {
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

    private DeviceInfoServiceImpl createUpdateDeviceInfoService() {
        return injectUpdateDeviceInfoDependencies(DeviceInfoServiceFactory.newInstance());
    }

    /**
     * Returns a fresh KycDaoImpl that uses the shared DAO and data store.
     */
    private KycDaoImpl createKycList() {
        return injectKycListDependencies(KycDaoFactory.newInstance());
    }

    /**
     * Despite the method name, this returns a KycListServiceImpl. It is what DataRepositoryImpl
     * receives as its remote data repository.
     */
    private KycListServiceImpl createRemoteDataRepository() {
        return injectRemoteDataRepositoryDependencies(KycListServiceFactory.newInstance());
    }

    /**
     * Each KycListServiceImpl owns a new KycDaoImpl.
     */
    private KycListServiceImpl injectRemoteDataRepositoryDependencies(
            KycListServiceImpl instance) {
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
     * The context given here is the builder's context object, not one taken from contextProvider.
     * Both refer to the same object.
     */
    private DeviceInfoServiceImpl injectUpdateDeviceInfoDependencies(
            DeviceInfoServiceImpl instance) {
        DeviceInfoServiceMembersInjector.injectMobilePlatformDao(instance,
                mobilePlatformDaoProvider.get());
        DeviceInfoServiceMembersInjector.injectKonaPaymentDataProvider(instance,
                konaPaymentDataProvider.get());
        DeviceInfoServiceMembersInjector.injectLocalDataRepository(instance,
                createLocalDataRepository());
        DeviceInfoServiceMembersInjector.injectContext(instance, appContext);
        return instance;
    }

    /**
     * New wrapper on every call. Every LocalDataRepositoryImpl reads the one DfsDatabase held by
     * dfsDatabaseProvider, so data written through one is visible through the others.
     */
    private LocalDataRepositoryImpl createLocalDataRepository() {
        return injectLocalDataRepositoryDependencies(LocalDataRepositoryImplFactory.newInstance());
    }

    private LocalDataRepositoryImpl injectLocalDataRepositoryDependencies(
            LocalDataRepositoryImpl instance) {
        LocalDataRepositoryImplMembersInjector.injectDfsDatabase(instance,
                dfsDatabaseProvider.get());
        return instance;
    }

    private DpoInventoryServiceImpl injectDpoInventoryDependencies(
            DpoInventoryServiceImpl instance) {
        DpoInventoryServiceMembersInjector.injectMobilePlatformDao(instance,
                mobilePlatformDaoProvider.get());
        DpoInventoryServiceMembersInjector.injectKonaPaymentDataProvider(instance,
                konaPaymentDataProvider.get());
        return instance;
    }

    private FundTransferServiceImpl createFundTransferService() {
        return injectFundTransferDependencies(FundTransferServiceFactory.newInstance());
    }

    private FavoriteAgentServiceImpl injectFavoriteAgentDependencies(
            FavoriteAgentServiceImpl instance) {
        FavoriteAgentServiceMembersInjector.injectMobilePlatformDao(instance,
                mobilePlatformDaoProvider.get());
        FavoriteAgentServiceMembersInjector.injectKonaPaymentDataProvider(instance,
                konaPaymentDataProvider.get());
        return instance;
    }

    private FundTransferServiceImpl injectFundTransferDependencies(
            FundTransferServiceImpl instance) {
        FundTransferServiceMembersInjector.injectMobilePlatformDao(instance,
                mobilePlatformDaoProvider.get());
        FundTransferServiceMembersInjector.injectTxDataProviderService(instance,
                createTxDataProvider());
        FundTransferServiceMembersInjector.injectJsonService(instance,
                jsonServiceProvider.get());
        FundTransferServiceMembersInjector.injectKonaPaymentDataProvider(instance,
                konaPaymentDataProvider.get());
        return instance;
    }

    /**
     * Builds a new TxDataProviderServiceImpl on every call, each with its own DataRepositoryImpl,
     * LocalDataRepositoryImpl and KYC chain underneath. For example, the facade graph calls this
     * once for each of about sixteen transaction services, giving sixteen separate instances that
     * still share the singleton DAO, data store and backend service. State kept inside one of them
     * is not visible to the others.
     */
    private TxDataProviderServiceImpl createTxDataProvider() {
        return injectTxDataProviderDependencies(TxDataProviderServiceFactory.newInstance());
    }

    private CashAcknowledgementServiceImpl createCashAcknowledgementService() {
        return injectCashAcknowledgementDependencies(CashAcknowledgementServiceFactory.newInstance());
    }

    private CashAcknowledgementServiceImpl injectCashAcknowledgementDependencies(
            CashAcknowledgementServiceImpl instance) {
        CashAcknowledgementServiceMembersInjector.injectMobilePlatformDao(instance,
                mobilePlatformDaoProvider.get());
        CashAcknowledgementServiceMembersInjector.injectKonaPaymentDataProvider(instance,
                konaPaymentDataProvider.get());
        return instance;
    }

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

    private AgentLocatorServiceImpl createAgentLocatorService() {
        return injectAgentLocatorDependencies(AgentLocatorServiceFactory.newInstance());
    }

    private AgentLocatorServiceImpl injectAgentLocatorDependencies(
            AgentLocatorServiceImpl instance) {
        AgentLocatorServiceMembersInjector.injectMobilePlatformDao(instance,
                mobilePlatformDaoProvider.get());
        return instance;
    }

    /**
     * Receives the raw konaPaymentSdk field instead of a provider, which is the same object passed
     * to the builder. The repository is freshly built for this instance only.
     */
    private TxDataProviderServiceImpl injectTxDataProviderDependencies(
            TxDataProviderServiceImpl instance) {
        TxDataProviderServiceMembersInjector.injectDfsRepository(instance,
                createDfsRepository());
        TxDataProviderServiceMembersInjector.injectKonaPayment(instance,
                konaPaymentSdk);
        TxDataProviderServiceMembersInjector.injectKonaPaymentServiceProvider(instance,
                konaPaymentServiceProvider.get());
        return instance;
    }

    private CustomerRegistrationServiceImpl createCustomerRegistrationService() {
        return injectCustomerRegistrationDependencies(CustomerRegistrationServiceFactory.newInstance());
    }

    private B2bServiceImpl createB2bService() {
        return injectB2bDependencies(B2bServiceFactory.newInstance());
    }

    private AccountServiceImpl createAccountService() {
        return injectAccountDependencies(AccountServiceFactory.newInstance());
    }

    private B2bServiceImpl injectB2bDependencies(
            B2bServiceImpl instance) {
        B2bServiceMembersInjector.injectMobilePlatformDao(instance,
                mobilePlatformDaoProvider.get());
        B2bServiceMembersInjector.injectTxDataProviderService(instance,
                createTxDataProvider());
        B2bServiceMembersInjector.injectJsonService(instance,
                jsonServiceProvider.get());
        B2bServiceMembersInjector.injectKonaPaymentDataProvider(instance,
                konaPaymentDataProvider.get());
        return instance;
    }

    private CustomerRegistrationServiceImpl injectCustomerRegistrationDependencies(
            CustomerRegistrationServiceImpl instance) {
        CustomerRegistrationServiceMembersInjector.injectKonaPaymentDataProvider(instance,
                konaPaymentDataProvider.get());
        CustomerRegistrationServiceMembersInjector.injectMobilePlatformDao(instance,
                mobilePlatformDaoProvider.get());
        return instance;
    }

    private AccountServiceImpl injectAccountDependencies(AccountServiceImpl instance) {
        AccountServiceMembersInjector.injectKonaPaymentDataProvider(instance,
                konaPaymentDataProvider.get());
        AccountServiceMembersInjector.injectMobilePlatformDao(instance,
                mobilePlatformDaoProvider.get());
        return instance;
    }

    private AccountOpenServiceImpl createAccountOpenService() {
        return injectAccountOpenDependencies(AccountOpenServiceFactory.newInstance());
    }

    private AccountOpenServiceImpl injectAccountOpenDependencies(
            AccountOpenServiceImpl instance) {
        AccountOpenServiceMembersInjector.injectMobilePlatformDao(instance,
                mobilePlatformDaoProvider.get());
        AccountOpenServiceMembersInjector.injectJsonService(instance,
                jsonServiceProvider.get());
        AccountOpenServiceMembersInjector.injectKonaPaymentDataProvider(instance,
                konaPaymentDataProvider.get());
        return instance;
    }

    private OtpServiceImpl createCheckOtpService() {
        return injectCheckOtpDependencies(OtpServiceFactory.newInstance());
    }

    private OtpServiceImpl injectCheckOtpDependencies(OtpServiceImpl instance) {
        OtpServiceMembersInjector.injectMobilePlatformDao(instance,
                mobilePlatformDaoProvider.get());
        OtpServiceMembersInjector.injectKonaPaymentDataProvider(instance,
                konaPaymentDataProvider.get());
        return instance;
    }

    private MerchantPaymentServiceImpl createMerchantPayService() {
        return injectMerchantPayDependencies(MerchantPaymentServiceFactory.newInstance());
    }

    private BillPaymentServiceImpl createBillPayService() {
        return injectBillPayDependencies(BillPaymentServiceFactory.newInstance());
    }

    private CreditCardBillServiceImpl createCreditCardBillingService() {
        return injectCreditCardBillingDependencies(CreditCardBillServiceImplFactory.newInstance());
    }

    private P2pServiceImpl injectP2pDependencies(P2pServiceImpl instance) {
        P2pServiceMembersInjector.injectMobilePlatformDao(instance,
                mobilePlatformDaoProvider.get());
        P2pServiceMembersInjector.injectTxDataProviderService(instance,
                createTxDataProvider());
        P2pServiceMembersInjector.injectJsonService(instance,
                jsonServiceProvider.get());
        return instance;
    }

    private CreditCardBillServiceImpl injectCreditCardBillingDependencies(
            CreditCardBillServiceImpl instance) {
        CreditCardBillServiceImplMembersInjector.injectMobilePlatformDao(instance,
                mobilePlatformDaoProvider.get());
        CreditCardBillServiceImplMembersInjector.injectTxDataProviderService(instance,
                createTxDataProvider());
        CreditCardBillServiceImplMembersInjector.injectJsonService(instance,
                jsonServiceProvider.get());
        CreditCardBillServiceImplMembersInjector.injectKonaPaymentDataProvider(instance,
                konaPaymentDataProvider.get());
        return instance;
    }

    private P2pServiceImpl createP2pService() {
        return injectP2pDependencies(P2pServiceFactory.newInstance());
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

    private CashInServiceImpl injectCashInDependencies(CashInServiceImpl instance) {
        CashInServiceMembersInjector.injectMobilePlatformDao(instance,
                mobilePlatformDaoProvider.get());
        CashInServiceMembersInjector.injectTxDataProviderService(instance,
                createTxDataProvider());
        CashInServiceMembersInjector.injectJsonService(instance,
                jsonServiceProvider.get());
        return instance;
    }

    private CashOutServiceImpl createCashOutService() {
        return injectCashOutDependencies(CashOutServiceFactory.newInstance());
    }

    private MerchantPaymentServiceImpl injectMerchantPayDependencies(
            MerchantPaymentServiceImpl instance) {
        MerchantPaymentServiceMembersInjector.injectMobilePlatformDao(instance,
                mobilePlatformDaoProvider.get());
        MerchantPaymentServiceMembersInjector.injectTxDataProviderService(instance,
                createTxDataProvider());
        MerchantPaymentServiceMembersInjector.injectJsonService(instance,
                jsonServiceProvider.get());
        MerchantPaymentServiceMembersInjector.injectKonaPaymentDataProvider(instance,
                konaPaymentDataProvider.get());
        return instance;
    }

    private CashOutServiceImpl injectCashOutDependencies(CashOutServiceImpl instance) {
        CashOutServiceMembersInjector.injectMobilePlatformDao(instance,
                mobilePlatformDaoProvider.get());
        CashOutServiceMembersInjector.injectTxDataProviderService(instance,
                createTxDataProvider());
        CashOutServiceMembersInjector.injectJsonService(instance,
                jsonServiceProvider.get());
        return instance;
    }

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

    private CashInServiceImpl createCashInService() {
        return injectCashInDependencies(CashInServiceFactory.newInstance());
    }

    private FileUploadServiceImpl createFileUploadService() {
        return injectFileUploadDependencies(FileUploadServiceFactory.newInstance());
    }

    private UserInfoServiceImpl createUserInfoService() {
        return injectUserInfoDependencies(UserInfoServiceImplFactory.newInstance());
    }

    private FileUploadServiceImpl injectFileUploadDependencies(
            FileUploadServiceImpl instance) {
        FileUploadServiceMembersInjector.injectMobilePlatformDao(instance,
                mobilePlatformDaoProvider.get());
        FileUploadServiceMembersInjector.injectJsonService(instance,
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

    private UserActivityServiceImpl createUserActivityService() {
        return injectUserActivityDependencies(UserActivityServiceFactory.newInstance());
    }

    private DmoServiceImpl createDmoService() {
        return injectDmoDependencies(DmoServiceFactory.newInstance());
    }

    private DmoServiceImpl injectDmoDependencies(DmoServiceImpl instance) {
        DmoServiceMembersInjector.injectMobilePlatformDao(instance,
                mobilePlatformDaoProvider.get());
        DmoServiceMembersInjector.injectTxDataProviderService(instance,
                createTxDataProvider());
        DmoServiceMembersInjector.injectJsonService(instance,
                jsonServiceProvider.get());
        DmoServiceMembersInjector.injectKonaPaymentDataProvider(instance,
                konaPaymentDataProvider.get());
        return instance;
    }

    private Dmo2ServiceImpl createDmo2Service() {
        return injectDmo2Dependencies(Dmo2ServiceFactory.newInstance());
    }

    private Dmo2ServiceImpl injectDmo2Dependencies(Dmo2ServiceImpl instance) {
        Dmo2ServiceMembersInjector.injectMobilePlatformDao(instance,
                mobilePlatformDaoProvider.get());
        Dmo2ServiceMembersInjector.injectTxDataProviderService(instance,
                createTxDataProvider());
        Dmo2ServiceMembersInjector.injectJsonService(instance,
                jsonServiceProvider.get());
        return instance;
    }

    private MerchantRequestServiceImpl createMerchantRequestService() {
        return injectMerchantRequestDependencies(MerchantRequestServiceFactory.newInstance());
    }

    private MerchantRequestServiceImpl injectMerchantRequestDependencies(
            MerchantRequestServiceImpl instance) {
        MerchantRequestServiceMembersInjector.injectMobilePlatformDao(instance,
                mobilePlatformDaoProvider.get());
        MerchantRequestServiceMembersInjector.injectKonaPaymentDataProvider(instance,
                konaPaymentDataProvider.get());
        return instance;
    }

    private DpoServiceImpl createDpoService() {
        return injectDpoDependencies(DpoServiceFactory.newInstance());
    }

    private DpoServiceImpl injectDpoDependencies(DpoServiceImpl instance) {
        DpoServiceMembersInjector.injectMobilePlatformDao(instance,
                mobilePlatformDaoProvider.get());
        DpoServiceMembersInjector.injectTxDataProviderService(instance,
                createTxDataProvider());
        DpoServiceMembersInjector.injectJsonService(instance,
                jsonServiceProvider.get());
        DpoServiceMembersInjector.injectKonaPaymentDataProvider(instance,
                konaPaymentDataProvider.get());
        return instance;
    }

    private CheckInServiceImpl createCheckInService() {
        return injectCheckInDependencies(CheckInServiceFactory.newInstance());
    }

    private CheckInServiceImpl injectCheckInDependencies(CheckInServiceImpl instance) {
        CheckInServiceMembersInjector.injectKonaPaymentDataProvider(instance,
                konaPaymentDataProvider.get());
        CheckInServiceMembersInjector.injectMobilePlatformDao(instance,
                mobilePlatformDaoProvider.get());
        return instance;
    }

    private PartnerInfoServiceImpl createPartnerInfoService() {
        return injectPartnerInfoDependencies(PartnerInfoServiceFactory.newInstance());
    }

    private PartnerInfoServiceImpl injectPartnerInfoDependencies(
            PartnerInfoServiceImpl instance) {
        PartnerInfoServiceMembersInjector.injectMobilePlatformDao(instance,
                mobilePlatformDaoProvider.get());
        PartnerInfoServiceMembersInjector.injectKonaPaymentDataProvider(instance,
                konaPaymentDataProvider.get());
        return instance;
    }

    private ChargeInfoServiceImpl createChargeInfoService() {
        return injectChargeInfoDependencies(ChargeInfoServiceFactory.newInstance());
    }

    private ChargeInfoServiceImpl injectChargeInfoDependencies(
            ChargeInfoServiceImpl instance) {
        ChargeInfoServiceMembersInjector.injectMobilePlatformDao(instance,
                mobilePlatformDaoProvider.get());
        return instance;
    }

    private FeeCommissionServiceImpl createFeeCommissionService() {
        return injectFeeCommissionDependencies(FeeCommissionServiceFactory.newInstance());
    }

    private FeeCommissionServiceImpl injectFeeCommissionDependencies(
            FeeCommissionServiceImpl instance) {
        FeeCommissionServiceMembersInjector.injectMobilePlatformDao(instance,
                mobilePlatformDaoProvider.get());
        return instance;
    }

    private UserAccountServiceImpl createUserAccountService() {
        return injectUserAccountDependencies(UserAccountServiceFactory.newInstance());
    }

    private UserAccountServiceImpl injectUserAccountDependencies(
            UserAccountServiceImpl instance) {
        UserAccountServiceMembersInjector.injectMobilePlatformDao(instance,
                mobilePlatformDaoProvider.get());
        UserAccountServiceMembersInjector.injectKonaPaymentDataProvider(instance,
                konaPaymentDataProvider.get());
        return instance;
    }

    private FavoriteMerchantServiceImpl createFavoriteMerchantService() {
        return injectFavoriteMerchantDependencies(FavoriteMerchantServiceFactory.newInstance());
    }

    private FavoriteMerchantServiceImpl injectFavoriteMerchantDependencies(
            FavoriteMerchantServiceImpl instance) {
        FavoriteMerchantServiceMembersInjector.injectMobilePlatformDao(instance,
                mobilePlatformDaoProvider.get());
        FavoriteMerchantServiceMembersInjector.injectKonaPaymentDataProvider(instance,
                konaPaymentDataProvider.get());
        return instance;
    }

    private SuperDhServiceImpl createSuperDhService() {
        return injectSuperDhDependencies(SuperDhServiceFactory.newInstance());
    }

    private SuperDhServiceImpl injectSuperDhDependencies(SuperDhServiceImpl instance) {
        SuperDhServiceMembersInjector.injectKonaPaymentDataProvider(instance,
                konaPaymentDataProvider.get());
        SuperDhServiceMembersInjector.injectMobilePlatformDao(instance,
                mobilePlatformDaoProvider.get());
        return instance;
    }

    private TaggedMerchantServiceImpl createTaggedMerchantService() {
        return injectTaggedMerchantDependencies(TaggedMerchantServiceFactory.newInstance());
    }

    private TaggedMerchantServiceImpl injectTaggedMerchantDependencies(
            TaggedMerchantServiceImpl instance) {
        TaggedMerchantServiceMembersInjector.injectKonaPaymentDataProvider(instance,
                konaPaymentDataProvider.get());
        TaggedMerchantServiceMembersInjector.injectMobilePlatformDao(instance,
                mobilePlatformDaoProvider.get());
        return instance;
    }

    private B2mServiceImpl createB2mService() {
        return injectB2mDependencies(B2mServiceFactory.newInstance());
    }

    private B2mServiceImpl injectB2mDependencies(B2mServiceImpl instance) {
        B2mServiceMembersInjector.injectMobilePlatformDao(instance,
                mobilePlatformDaoProvider.get());
        B2mServiceMembersInjector.injectTxDataProviderService(instance,
                createTxDataProvider());
        B2mServiceMembersInjector.injectJsonService(instance,
                jsonServiceProvider.get());
        B2mServiceMembersInjector.injectKonaPaymentDataProvider(instance,
                konaPaymentDataProvider.get());
        return instance;
    }

    private IbRegistrationServiceImpl createIbRegistrationService() {
        return injectIbRegistrationDependencies(IbRegistrationServiceFactory.newInstance());
    }

    private IbRegistrationServiceImpl injectIbRegistrationDependencies(
            IbRegistrationServiceImpl instance) {
        IbRegistrationServiceMembersInjector.injectMobilePlatformDao(instance,
                mobilePlatformDaoProvider.get());
        return instance;
    }

    private DepotServiceImpl createDepotService() {
        return injectDepotDependencies(DepotServiceFactory.newInstance());
    }

    private DepotServiceImpl injectDepotDependencies(DepotServiceImpl instance) {
        DepotServiceMembersInjector.injectMobilePlatformDao(instance,
                mobilePlatformDaoProvider.get());
        return instance;
    }

    private void initialize(final Context contextParam,
            final KonaPaySdk konaPaymentSdkParam) {
        // Order matters in this method. contextProvider and konaPaymentSdkProvider are assigned
        // inside the argument expressions on the first two lines, and later lines read those
        // fields. Moving a later line above them would pass null providers into the factories.
        // DoubleCheck.provider memoizes the first get() behind a lock, so the database is opened
        // once per component even when several threads ask at the same time.
        this.dfsDatabaseProvider = DoubleCheck.provider(DfsDatabaseFactory.create(contextProvider = InstanceFactory.create(contextParam)));
        // konaPaymentSdkProvider is assigned here and read by the next two lines. It wraps the SDK
        // instance given to the builder, so every get() returns that same object.
        this.mobilePlatformDaoProvider = DoubleCheck.provider(MobilePlatformDaoFactory.create(konaPaymentSdkProvider = InstanceFactory.create(konaPaymentSdkParam)));
        // The data store and the backend service are both derived from the same KonaPaySdk
        // provider and each is memoized. Services injected with them therefore share one instance
        // per component.
        this.konaPaymentDataProvider = DoubleCheck.provider(KonaPaymentDataProviderFactory.create(konaPaymentSdkProvider));
        this.konaPaymentServiceProvider = DoubleCheck.provider(KonaPaymentServiceProviderFactory.create(konaPaymentSdkProvider));
        // A single JsonConverter per component is shared by every service that takes
        // jsonServiceProvider.get().
        this.jsonServiceProvider = DoubleCheck.provider(JsonConverterFactory.create());
        // This provider is left unscoped on purpose of its wiring: each get() builds a new
        // LocalDataCleaner. The facade only sees it through DoubleCheck.lazy, so construction
        // waits until first use and then stays fixed for that facade. It depends on
        // contextProvider, dfsDatabaseProvider and konaPaymentDataProvider, so it must stay below
        // the lines that assign them.
        this.dfsServiceProvider = LocalDataCleanerFactory.create(contextProvider, dfsDatabaseProvider, konaPaymentDataProvider);
        // The NidProfileService factory stored in txDataProviderServiceProvider is unscoped.
        // Wrapping it with DKycServiceFactory and DoubleCheck makes dKycServiceProvider a
        // per-component singleton, so DfsSdk and the facade receive the same KYC service object.
        // This line needs mobilePlatformDaoProvider, jsonServiceProvider and
        // konaPaymentDataProvider to be assigned already, or it captures null.
        this.dKycServiceProvider = DoubleCheck.provider(DKycServiceFactory.create(txDataProviderServiceProvider = NidProfileServiceFactory.create(mobilePlatformDaoProvider, jsonServiceProvider, konaPaymentDataProvider)));
    }

    /**
     * Wires a DfsSdk created outside the component. Each call builds a new repository, facade and
     * local repository. Injecting the same DfsSdk twice replaces those with new objects. The KYC
     * service, SDK and context stay the same instances.
     */
    private DfsSdk injectDfsSdk(DfsSdk instance) {
        DfsMembersInjector.injectDfsRepository(instance, createDfsRepository());
        // Building the facade constructs its whole service graph at once, so every call here
        // creates several dozen service objects.
        DfsMembersInjector.injectDfsServiceProvider(instance, createDfsServiceProvider());
        DfsMembersInjector.injectKonaPayment(instance, konaPaymentSdk);
        DfsMembersInjector.injectLocalDataRepository(instance, createLocalDataRepository());
        // This is the same singleton that the facade receives, so both sides see the same KYC
        // service state.
        DfsMembersInjector.injectDKycService(instance, dKycServiceProvider.get());
        // This is the context handed to the builder, unchanged. No application context is derived
        // from it here.
        DfsMembersInjector.injectContext(instance, appContext);
        return instance;
    }

    /**
     * Each call creates a new DataRepositoryImpl with its own local and remote repositories.
     * DfsSdk and the facade each get a separate one, and so does every TxDataProviderServiceImpl.
     * Only the database underneath is shared.
     */
    private DataRepositoryImpl createDfsRepository() {
        return injectDfsRepositoryDependencies(DataRepositoryImplFactory.newInstance());
    }

    /**
     * Local repository first, then remote. Both are new objects. The remote side is a
     * KycListServiceImpl backed by a new KycDaoImpl.
     */
    private DataRepositoryImpl injectDfsRepositoryDependencies(
            DataRepositoryImpl instance) {
        DataRepositoryImplMembersInjector.injectLocalDataRepository(instance,
                createLocalDataRepository());
        DataRepositoryImplMembersInjector.injectRemoteDataRepository(instance,
                createRemoteDataRepository());
        return instance;
    }

    private DfsFacadeImpl createDfsServiceProvider() {
        return injectDfsServiceProviderDependencies(DfsFacadeFactory.newInstance());
    }

    /**
     * Builds the DfsFacadeImpl that DfsSdk exposes. Each create call made below returns a new
     * service instance that belongs to this facade alone. The providers' get() calls return the
     * component-wide singletons. Inject order within the method is free, because no injected
     * service reads the facade.
     */
    private DfsFacadeImpl injectDfsServiceProviderDependencies(
            DfsFacadeImpl instance) {
        MainServiceMembersInjector.injectKonaPaymentDataProvider(instance,
                konaPaymentDataProvider.get());
        MainServiceMembersInjector.injectKonaPaymentServiceProvider(instance,
                konaPaymentServiceProvider.get());
        // This repository is separate from the one injectDfsSdk gives to DfsSdk itself. They share
        // only the database.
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
        // DoubleCheck.lazy defers the first LocalDataCleaner construction until the facade calls
        // get(), then returns that same cleaner every time after. Passing dfsServiceProvider.get()
        // instead would build the cleaner, and touch the database provider, while the facade is
        // being constructed.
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
        // Builds its own LocalDataRepositoryImpl and takes appContext directly.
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
        // Same singleton as the one given to DfsSdk.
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
        // createBeftnService returns a BankTransferApiImpl.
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

    private BeneficiaryServiceImpl createBeneficiaryService() {
        return injectBeneficiaryDependencies(BeneficiaryServiceImplFactory.newInstance());
    }

    private BeneficiaryServiceImpl injectBeneficiaryDependencies(
            BeneficiaryServiceImpl instance) {
        BeneficiaryServiceImplMembersInjector.injectMobilePlatformDao(instance,
                mobilePlatformDaoProvider.get());
        BeneficiaryServiceImplMembersInjector.injectJsonService(instance,
                jsonServiceProvider.get());
        BeneficiaryServiceImplMembersInjector.injectKonaPaymentDataProvider(instance,
                konaPaymentDataProvider.get());
        return instance;
    }

    /**
     * Collects the two required inputs. Setters reject null immediately. Calling a setter again
     * replaces the earlier value, and build() may be called more than once, giving separate
     * components.
     */
    private static final class Builder implements DfsComponent2.Builder {
        private Context context;
        private KonaPaySdk konaPaymentSdk;

        @Override
        public DfsComponent2 build() {
            // Throws IllegalStateException naming the type if context() was never called. Setting
            // the value to null is impossible because the setters already reject null.
            Preconditions.checkBuilderRequirement(context, Context.class);
            // Same check for the payment SDK. Both inputs are required, and there are no defaults.
            Preconditions.checkBuilderRequirement(konaPaymentSdk, KonaPaySdk.class);
            // Every singleton provider is created in the constructor, but nothing is instantiated
            // until the first get().
            return new DfsComponent(context, konaPaymentSdk);
        }

        @Override
        public Builder context(Context context) {
            // Rejects null with a NullPointerException at the call site instead of failing later
            // inside build().
            Preconditions.checkNotNull(context);
            this.context = context;
            return this;
        }

        @Override
        public Builder konaPaymentSdk(KonaPaySdk konaPaymentSdk) {
            // Rejects null right away, for the same reason as context().
            Preconditions.checkNotNull(konaPaymentSdk);
            this.konaPaymentSdk = konaPaymentSdk;
            return this;
        }
    }
}

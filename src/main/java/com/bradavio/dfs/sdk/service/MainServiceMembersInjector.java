/*
 * Wires the DfsFacadeImpl facade by assigning 51 of its service fields from Dagger providers. The
 * constructor only stores the providers. injectMembers then calls get() on each provider once, in
 * declaration order, and hands the value to a static inject method that writes one field of the
 * instance. Many providers feed a facade field whose name differs from the provider's own name,
 * and the mapping is given beside each provider. Only the data-clearing entry supplies a Lazy,
 * which defers its lookup. The static methods can also set a single field without going through
 * injectMembers.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.dfs.sdk.repository.DataRepository;
import com.bradavio.konapayment.sdk.storage.BackendService;
import com.bradavio.konapayment.sdk.storage.LocalDataStore;

import dagger.Lazy;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainServiceMembersInjector implements MembersInjector<DfsFacadeImpl> {
    /**
     * Fills DfsFacadeImpl.accountOpeningService through injectAccountOpenService, first in the
     * injection order.
     */
    private final Provider<AccountOpeningService> accountOpenServiceProvider;
    /**
     * Its SdkConfig goes to the facade's tokenService field through injectAccountService.
     */
    private final Provider<SdkConfig> accountServiceProvider;
    /**
     * Its MobileDaoProvider goes to the facade's rechargeService field through
     * injectAgentLocatorService.
     */
    private final Provider<MobileDaoProvider> agentLocatorServiceProvider;
    /**
     * Its SettingsService goes to the facade's pinService field through injectB2bService.
     */
    private final Provider<SettingsService> b2bServiceProvider;
    /**
     * Its ProfileContract goes to the facade's otpService field through injectB2mService; the
     * OtpService itself goes to authService.
     */
    private final Provider<ProfileContract> b2mServiceProvider;
    /**
     * Its FundTransferService2 goes to the facade's fundTransferService2 field through
     * injectBeftnService.
     */
    private final Provider<FundTransferService2> beftnServiceProvider;
    /**
     * Its BeneficiaryApi goes to the facade's beneficiaryService field through
     * injectBeneficiaryService.
     */
    private final Provider<BeneficiaryApi> beneficiaryServiceProvider;
    /**
     * Its BillPaymentApi goes to the facade's billService field through injectBillPayService.
     */
    private final Provider<BillPaymentApi> billPayServiceProvider;
    /**
     * Its UserSessionService goes to the facade's billPaymentService field through
     * injectCashAcknowledgementService.
     */
    private final Provider<UserSessionService> cashAcknowledgementServiceProvider;
    /**
     * Its TransactionService2 goes to the facade's deviceService field through
     * injectCashInService.
     */
    private final Provider<TransactionService2> cashInServiceProvider;
    /**
     * Its CustomerProfileRepository goes to the facade's currencyService field through
     * injectCashOutService.
     */
    private final Provider<CustomerProfileRepository> cashOutServiceProvider;
    /**
     * Its DaoServiceContract goes to the facade's cardService field through
     * injectChargeInfoService.
     */
    private final Provider<DaoServiceContract> chargeInfoServiceProvider;
    /**
     * Its ContextDependencies goes to the facade's sessionService field through
     * injectCheckInService.
     */
    private final Provider<ContextDependencies> checkInServiceProvider;
    /**
     * Its OtpService goes to the facade's authService field through injectCheckOtpService.
     */
    private final Provider<OtpService> checkOtpServiceProvider;
    /**
     * Its CreditCardBillService goes to the facade's creditCardService field through
     * injectCreditCardBillingService.
     */
    private final Provider<CreditCardBillService> creditCardBillingServiceProvider;
    /**
     * Its SdkDataProvider goes to the facade's settingsStore field through
     * injectCustomerRegistrationService.
     */
    private final Provider<SdkDataProvider> customerRegistrationServiceProvider;
    /**
     * Its NidProfileService goes to the facade's paymentService field through injectDKycService.
     */
    private final Provider<NidProfileService> dKycServiceProvider;
    /**
     * The only provider that yields a Lazy. The facade's persistedDataProvider field receives the
     * wrapper and not a ProfileDataCleaner.
     */
    private final Provider<Lazy<ProfileDataCleaner>> dataClearingServiceProvider;
    /**
     * Its DepotService goes to the facade's depotService field through injectDepotService.
     */
    private final Provider<DepotService> depotServiceProvider;
    /**
     * Its DataRepository goes to the facade's sessionStore field through injectDfsRepository.
     */
    private final Provider<DataRepository> dfsRepositoryProvider;
    /**
     * Its TransactionService goes to the facade's balanceService field through injectDmo2Service.
     */
    private final Provider<TransactionService> dmo2ServiceProvider;
    /**
     * Its SecureStorageService goes to the facade's walletService field through injectDmoService.
     */
    private final Provider<SecureStorageService> dmoServiceProvider;
    /**
     * Its SdkDataRepository goes to the facade's loginService field through
     * injectDpoInventoryService.
     */
    private final Provider<SdkDataRepository> dpoInventoryServiceProvider;
    /**
     * Its ProfileDataRepository goes to the facade's requestService field through
     * injectDpoService.
     */
    private final Provider<ProfileDataRepository> dpoServiceProvider;
    /**
     * Its ProviderServiceContract goes to the facade's statementService field through
     * injectFavoriteAgentService.
     */
    private final Provider<ProviderServiceContract> favoriteAgentServiceProvider;
    /**
     * Its SessionDependencies goes to the facade's transactionService field through
     * injectFavoriteMerchantService.
     */
    private final Provider<SessionDependencies> favoriteMerchantServiceProvider;
    /**
     * Its FeeCommissionService goes to the facade's feeCommissionService field through
     * injectFeeCommissionService.
     */
    private final Provider<FeeCommissionService> feeCommissionServiceProvider;
    /**
     * Its DocumentUploadService goes to the facade's documentUploadService field through
     * injectFileUploadService.
     */
    private final Provider<DocumentUploadService> fileUploadServiceProvider;
    /**
     * Its FundTransferService goes to the facade's fundTransferService field, separate from
     * fundTransferService2.
     */
    private final Provider<FundTransferService> fundTransferServiceProvider;
    /**
     * Its IbRegistrationService goes to the facade's ibRegistrationService field through
     * injectIBRegistrationService.
     */
    private final Provider<IbRegistrationService> iBRegistrationServiceProvider;
    /**
     * Its LocalDataStore goes to the facade's konaPayInitializer field through
     * injectKonaPaymentDataProvider.
     */
    private final Provider<LocalDataStore> konaPaymentDataProviderProvider;
    /**
     * Its BackendService goes to the facade's konaPayApi field through
     * injectKonaPaymentServiceProvider.
     */
    private final Provider<BackendService> konaPaymentServiceProviderProvider;
    /**
     * Its LimitService goes to the facade's limitQueryService field through
     * injectLimitInquiryService; limitService is filled from superDhServiceProvider.
     */
    private final Provider<LimitService> limitInquiryServiceProvider;
    /**
     * Its LogoutHandler goes to the facade's logoutService field through injectLogOutService.
     */
    private final Provider<LogoutHandler> logOutServiceProvider;
    /**
     * Its MerchantPaymentService goes to the facade's merchantPaymentService field through
     * injectMerchantPayService.
     */
    private final Provider<MerchantPaymentService> merchantPayServiceProvider;
    /**
     * Its MerchantService goes to the facade's merchantService field through
     * injectMerchantRequestService.
     */
    private final Provider<MerchantService> merchantRequestServiceProvider;
    /**
     * Its MfsTransferApi goes to the facade's mfsTransferService field through
     * injectMfsTransferService.
     */
    private final Provider<MfsTransferApi> mfsTransferServiceProvider;
    /**
     * Its MnoBundleService goes to the facade's mnoBundleService field through
     * injectMnoBundleService.
     */
    private final Provider<MnoBundleService> mnoBundleServiceProvider;
    /**
     * Its TxServiceContract goes to the facade's rechargeHistoryService field through
     * injectP2pService.
     */
    private final Provider<TxServiceContract> p2pServiceProvider;
    /**
     * Its TransferDependencies goes to the facade's infoService field through
     * injectPartnerInfoService.
     */
    private final Provider<TransferDependencies> partnerInfoServiceProvider;
    /**
     * Its QrCashWithdrawalService goes to the facade's qrCashWithdrawalService field through
     * injectQrCashWithdrawalService.
     */
    private final Provider<QrCashWithdrawalService> qrCashWithdrawalServiceProvider;
    /**
     * Its RechargeApi goes to the facade's recordService field; rechargeService is filled from
     * agentLocatorServiceProvider instead.
     */
    private final Provider<RechargeApi> rechargeServiceProvider;
    /**
     * Its TxDataService goes to the facade's qrService field through injectReferralService.
     */
    private final Provider<TxDataService> referralServiceProvider;
    /**
     * Its ReportService goes to the facade's logService field through injectRequisitionService.
     */
    private final Provider<ReportService> requisitionServiceProvider;
    /**
     * Its ProfileSourceContract goes to the facade's limitService field through
     * injectSuperDhService.
     */
    private final Provider<ProfileSourceContract> superDhServiceProvider;
    /**
     * Its PaymentConfigContract goes to the facade's documentService field through
     * injectTaggedMerchantService.
     */
    private final Provider<PaymentConfigContract> taggedMerchantServiceProvider;
    /**
     * Its KonaPayTopUpApi goes to the facade's topUpService field through injectTopUpService.
     */
    private final Provider<KonaPayTopUpApi> topUpServiceProvider;
    /**
     * Its DeviceInfoService goes to the facade's deviceInfoService field; deviceService is filled
     * from cashInServiceProvider.
     */
    private final Provider<DeviceInfoService> updateDeviceInfoServiceProvider;
    /**
     * Its PaymentDataSource goes to the facade's accountService field through
     * injectUserAccountService; tokenService is filled from accountServiceProvider.
     */
    private final Provider<PaymentDataSource> userAccountServiceProvider;
    /**
     * Its UserActivityService goes to the facade's activityService field through
     * injectUserActivityService.
     */
    private final Provider<UserActivityService> userActivityServiceProvider;
    /**
     * Its UserInfoService goes to the facade's userInfoService field through
     * injectUserInfoService, last in the injection order.
     */
    private final Provider<UserInfoService> userInfoServiceProvider;

    /**
     * Stores all 51 providers without calling any of them, so nothing is fetched until
     * injectMembers runs. The call site must pass the providers in exactly this order.
     */
    public MainServiceMembersInjector(Provider<AccountOpeningService> accountOpenServiceProvider,
            Provider<SdkConfig> accountServiceProvider,
            Provider<MobileDaoProvider> agentLocatorServiceProvider,
            Provider<SettingsService> b2bServiceProvider,
            Provider<ProfileContract> b2mServiceProvider,
            Provider<FundTransferService2> beftnServiceProvider,
            Provider<BeneficiaryApi> beneficiaryServiceProvider,
            Provider<BillPaymentApi> billPayServiceProvider,
            Provider<UserSessionService> cashAcknowledgementServiceProvider,
            Provider<TransactionService2> cashInServiceProvider,
            Provider<CustomerProfileRepository> cashOutServiceProvider,
            Provider<DaoServiceContract> chargeInfoServiceProvider,
            Provider<ContextDependencies> checkInServiceProvider,
            Provider<OtpService> checkOtpServiceProvider,
            Provider<CreditCardBillService> creditCardBillingServiceProvider,
            Provider<SdkDataProvider> customerRegistrationServiceProvider,
            Provider<NidProfileService> dKycServiceProvider,
            Provider<Lazy<ProfileDataCleaner>> dataClearingServiceProvider,
            Provider<DepotService> depotServiceProvider,
            Provider<DataRepository> dfsRepositoryProvider,
            Provider<TransactionService> dmo2ServiceProvider,
            Provider<SecureStorageService> dmoServiceProvider,
            Provider<SdkDataRepository> dpoInventoryServiceProvider,
            Provider<ProfileDataRepository> dpoServiceProvider,
            Provider<ProviderServiceContract> favoriteAgentServiceProvider,
            Provider<SessionDependencies> favoriteMerchantServiceProvider,
            Provider<FeeCommissionService> feeCommissionServiceProvider,
            Provider<DocumentUploadService> fileUploadServiceProvider,
            Provider<FundTransferService> fundTransferServiceProvider,
            Provider<IbRegistrationService> iBRegistrationServiceProvider,
            Provider<LocalDataStore> konaPaymentDataProviderProvider,
            Provider<BackendService> konaPaymentServiceProviderProvider,
            Provider<LimitService> limitInquiryServiceProvider,
            Provider<LogoutHandler> logOutServiceProvider,
            Provider<MerchantPaymentService> merchantPayServiceProvider,
            Provider<MerchantService> merchantRequestServiceProvider,
            Provider<MfsTransferApi> mfsTransferServiceProvider,
            Provider<MnoBundleService> mnoBundleServiceProvider,
            Provider<TxServiceContract> p2pServiceProvider,
            Provider<TransferDependencies> partnerInfoServiceProvider,
            Provider<QrCashWithdrawalService> qrCashWithdrawalServiceProvider,
            Provider<RechargeApi> rechargeServiceProvider,
            Provider<TxDataService> referralServiceProvider,
            Provider<ReportService> requisitionServiceProvider,
            Provider<ProfileSourceContract> superDhServiceProvider,
            Provider<PaymentConfigContract> taggedMerchantServiceProvider,
            Provider<KonaPayTopUpApi> topUpServiceProvider,
            Provider<DeviceInfoService> updateDeviceInfoServiceProvider,
            Provider<PaymentDataSource> userAccountServiceProvider,
            Provider<UserActivityService> userActivityServiceProvider,
            Provider<UserInfoService> userInfoServiceProvider) {
        this.accountOpenServiceProvider = accountOpenServiceProvider;
        this.accountServiceProvider = accountServiceProvider;
        this.agentLocatorServiceProvider = agentLocatorServiceProvider;
        this.b2bServiceProvider = b2bServiceProvider;
        this.b2mServiceProvider = b2mServiceProvider;
        this.beftnServiceProvider = beftnServiceProvider;
        this.beneficiaryServiceProvider = beneficiaryServiceProvider;
        this.billPayServiceProvider = billPayServiceProvider;
        this.cashAcknowledgementServiceProvider = cashAcknowledgementServiceProvider;
        this.cashInServiceProvider = cashInServiceProvider;
        this.cashOutServiceProvider = cashOutServiceProvider;
        this.chargeInfoServiceProvider = chargeInfoServiceProvider;
        this.checkInServiceProvider = checkInServiceProvider;
        this.checkOtpServiceProvider = checkOtpServiceProvider;
        this.creditCardBillingServiceProvider = creditCardBillingServiceProvider;
        this.customerRegistrationServiceProvider = customerRegistrationServiceProvider;
        this.dKycServiceProvider = dKycServiceProvider;
        this.dataClearingServiceProvider = dataClearingServiceProvider;
        this.depotServiceProvider = depotServiceProvider;
        this.dfsRepositoryProvider = dfsRepositoryProvider;
        this.dmo2ServiceProvider = dmo2ServiceProvider;
        this.dmoServiceProvider = dmoServiceProvider;
        this.dpoInventoryServiceProvider = dpoInventoryServiceProvider;
        this.dpoServiceProvider = dpoServiceProvider;
        this.favoriteAgentServiceProvider = favoriteAgentServiceProvider;
        this.favoriteMerchantServiceProvider = favoriteMerchantServiceProvider;
        this.feeCommissionServiceProvider = feeCommissionServiceProvider;
        this.fileUploadServiceProvider = fileUploadServiceProvider;
        this.fundTransferServiceProvider = fundTransferServiceProvider;
        this.iBRegistrationServiceProvider = iBRegistrationServiceProvider;
        this.konaPaymentDataProviderProvider = konaPaymentDataProviderProvider;
        this.konaPaymentServiceProviderProvider = konaPaymentServiceProviderProvider;
        this.limitInquiryServiceProvider = limitInquiryServiceProvider;
        this.logOutServiceProvider = logOutServiceProvider;
        this.merchantPayServiceProvider = merchantPayServiceProvider;
        this.merchantRequestServiceProvider = merchantRequestServiceProvider;
        this.mfsTransferServiceProvider = mfsTransferServiceProvider;
        this.mnoBundleServiceProvider = mnoBundleServiceProvider;
        this.p2pServiceProvider = p2pServiceProvider;
        this.partnerInfoServiceProvider = partnerInfoServiceProvider;
        this.qrCashWithdrawalServiceProvider = qrCashWithdrawalServiceProvider;
        this.rechargeServiceProvider = rechargeServiceProvider;
        this.referralServiceProvider = referralServiceProvider;
        this.requisitionServiceProvider = requisitionServiceProvider;
        this.superDhServiceProvider = superDhServiceProvider;
        this.taggedMerchantServiceProvider = taggedMerchantServiceProvider;
        this.topUpServiceProvider = topUpServiceProvider;
        this.updateDeviceInfoServiceProvider = updateDeviceInfoServiceProvider;
        this.userAccountServiceProvider = userAccountServiceProvider;
        this.userActivityServiceProvider = userActivityServiceProvider;
        this.userInfoServiceProvider = userInfoServiceProvider;
    }

    @Override
    public void injectMembers(DfsFacadeImpl instance) {
        // Each provider is queried once per call, in this order. If one get() throws, the fields
        // before it stay assigned, the rest stay unset, and nothing is rolled back.
        injectAccountOpenService(instance, accountOpenServiceProvider.get());
        injectAccountService(instance, accountServiceProvider.get());
        injectAgentLocatorService(instance, agentLocatorServiceProvider.get());
        injectB2bService(instance, b2bServiceProvider.get());
        injectB2mService(instance, b2mServiceProvider.get());
        injectBeftnService(instance, beftnServiceProvider.get());
        injectBeneficiaryService(instance, beneficiaryServiceProvider.get());
        injectBillPayService(instance, billPayServiceProvider.get());
        injectCashAcknowledgementService(instance, cashAcknowledgementServiceProvider.get());
        injectCashInService(instance, cashInServiceProvider.get());
        injectCashOutService(instance, cashOutServiceProvider.get());
        injectChargeInfoService(instance, chargeInfoServiceProvider.get());
        injectCheckInService(instance, checkInServiceProvider.get());
        injectCheckOtpService(instance, checkOtpServiceProvider.get());
        injectCreditCardBillingService(instance, creditCardBillingServiceProvider.get());
        injectCustomerRegistrationService(instance, customerRegistrationServiceProvider.get());
        injectDKycService(instance, dKycServiceProvider.get());
        injectDataClearingService(instance, dataClearingServiceProvider.get());
        injectDepotService(instance, depotServiceProvider.get());
        injectDfsRepository(instance, dfsRepositoryProvider.get());
        injectDmo2Service(instance, dmo2ServiceProvider.get());
        injectDmoService(instance, dmoServiceProvider.get());
        injectDpoInventoryService(instance, dpoInventoryServiceProvider.get());
        injectDpoService(instance, dpoServiceProvider.get());
        injectFavoriteAgentService(instance, favoriteAgentServiceProvider.get());
        injectFavoriteMerchantService(instance, favoriteMerchantServiceProvider.get());
        injectFeeCommissionService(instance, feeCommissionServiceProvider.get());
        injectFileUploadService(instance, fileUploadServiceProvider.get());
        injectFundTransferService(instance, fundTransferServiceProvider.get());
        injectIBRegistrationService(instance, iBRegistrationServiceProvider.get());
        injectKonaPaymentDataProvider(instance, konaPaymentDataProviderProvider.get());
        injectKonaPaymentServiceProvider(instance, konaPaymentServiceProviderProvider.get());
        injectLimitInquiryService(instance, limitInquiryServiceProvider.get());
        injectLogOutService(instance, logOutServiceProvider.get());
        injectMerchantPayService(instance, merchantPayServiceProvider.get());
        injectMerchantRequestService(instance, merchantRequestServiceProvider.get());
        injectMfsTransferService(instance, mfsTransferServiceProvider.get());
        injectMnoBundleService(instance, mnoBundleServiceProvider.get());
        injectP2pService(instance, p2pServiceProvider.get());
        injectPartnerInfoService(instance, partnerInfoServiceProvider.get());
        injectQrCashWithdrawalService(instance, qrCashWithdrawalServiceProvider.get());
        injectRechargeService(instance, rechargeServiceProvider.get());
        injectReferralService(instance, referralServiceProvider.get());
        injectRequisitionService(instance, requisitionServiceProvider.get());
        injectSuperDhService(instance, superDhServiceProvider.get());
        injectTaggedMerchantService(instance, taggedMerchantServiceProvider.get());
        injectTopUpService(instance, topUpServiceProvider.get());
        injectUpdateDeviceInfoService(instance, updateDeviceInfoServiceProvider.get());
        injectUserAccountService(instance, userAccountServiceProvider.get());
        injectUserActivityService(instance, userActivityServiceProvider.get());
        injectUserInfoService(instance, userInfoServiceProvider.get());
    }

    /**
     * Every static inject method writes a DfsFacadeImpl field directly, so those fields must be
     * visible from this class. A null argument is stored without any check.
     */
    public static void injectAccountOpenService(DfsFacadeImpl instance, AccountOpeningService accountOpenService) {
        instance.accountOpeningService = accountOpenService;
    }

    public static void injectAccountService(DfsFacadeImpl instance, SdkConfig accountService) {
        instance.tokenService = accountService;
    }

    public static void injectAgentLocatorService(DfsFacadeImpl instance, MobileDaoProvider agentLocatorService) {
        instance.rechargeService = agentLocatorService;
    }

    public static void injectB2bService(DfsFacadeImpl instance, SettingsService b2bService) {
        instance.pinService = b2bService;
    }

    public static void injectB2mService(DfsFacadeImpl instance, ProfileContract b2mService) {
        instance.otpService = b2mService;
    }

    public static void injectBeftnService(DfsFacadeImpl instance, FundTransferService2 beftnService) {
        instance.fundTransferService2 = beftnService;
    }

    public static void injectBeneficiaryService(DfsFacadeImpl instance, BeneficiaryApi beneficiaryService) {
        instance.beneficiaryService = beneficiaryService;
    }

    public static void injectBillPayService(DfsFacadeImpl instance, BillPaymentApi billPayService) {
        instance.billService = billPayService;
    }

    public static void injectCashAcknowledgementService(DfsFacadeImpl instance, UserSessionService cashAcknowledgementService) {
        instance.billPaymentService = cashAcknowledgementService;
    }

    public static void injectCashInService(DfsFacadeImpl instance, TransactionService2 cashInService) {
        instance.deviceService = cashInService;
    }

    public static void injectCashOutService(DfsFacadeImpl instance, CustomerProfileRepository cashOutService) {
        instance.currencyService = cashOutService;
    }

    public static void injectChargeInfoService(DfsFacadeImpl instance, DaoServiceContract chargeInfoService) {
        instance.cardService = chargeInfoService;
    }

    public static void injectCheckInService(DfsFacadeImpl instance, ContextDependencies checkInService) {
        instance.sessionService = checkInService;
    }

    public static void injectCheckOtpService(DfsFacadeImpl instance, OtpService checkOtpService) {
        instance.authService = checkOtpService;
    }

    public static void injectCreditCardBillingService(DfsFacadeImpl instance, CreditCardBillService creditCardBillingService) {
        instance.creditCardService = creditCardBillingService;
    }

    public static void injectCustomerRegistrationService(DfsFacadeImpl instance, SdkDataProvider customerRegistrationService) {
        instance.settingsStore = customerRegistrationService;
    }

    public static void injectDKycService(DfsFacadeImpl instance, NidProfileService dKycService) {
        instance.paymentService = dKycService;
    }

    /**
     * Stores the Lazy wrapper itself. Dagger's Lazy resolves ProfileDataCleaner on its first get()
     * and returns that same object on later calls.
     */
    public static void injectDataClearingService(DfsFacadeImpl instance, Lazy<ProfileDataCleaner> dataClearingService) {
        instance.persistedDataProvider = dataClearingService;
    }

    public static void injectDepotService(DfsFacadeImpl instance, DepotService depotService) {
        instance.depotService = depotService;
    }

    public static void injectDfsRepository(DfsFacadeImpl instance, DataRepository dfsRepository) {
        instance.sessionStore = dfsRepository;
    }

    public static void injectDmo2Service(DfsFacadeImpl instance, TransactionService dmo2Service) {
        instance.balanceService = dmo2Service;
    }

    public static void injectDmoService(DfsFacadeImpl instance, SecureStorageService dmoService) {
        instance.walletService = dmoService;
    }

    public static void injectDpoInventoryService(DfsFacadeImpl instance, SdkDataRepository dpoInventoryService) {
        instance.loginService = dpoInventoryService;
    }

    public static void injectDpoService(DfsFacadeImpl instance, ProfileDataRepository dpoService) {
        instance.requestService = dpoService;
    }

    public static void injectFavoriteAgentService(DfsFacadeImpl instance, ProviderServiceContract favoriteAgentService) {
        instance.statementService = favoriteAgentService;
    }

    public static void injectFavoriteMerchantService(DfsFacadeImpl instance, SessionDependencies favoriteMerchantService) {
        instance.transactionService = favoriteMerchantService;
    }

    public static void injectFeeCommissionService(DfsFacadeImpl instance, FeeCommissionService feeCommissionService) {
        instance.feeCommissionService = feeCommissionService;
    }

    public static void injectFileUploadService(DfsFacadeImpl instance, DocumentUploadService fileUploadService) {
        instance.documentUploadService = fileUploadService;
    }

    public static void injectFundTransferService(DfsFacadeImpl instance, FundTransferService fundTransferService) {
        instance.fundTransferService = fundTransferService;
    }

    public static void injectIBRegistrationService(DfsFacadeImpl instance, IbRegistrationService iBRegistrationService) {
        instance.ibRegistrationService = iBRegistrationService;
    }

    public static void injectKonaPaymentDataProvider(DfsFacadeImpl instance, LocalDataStore konaPaymentDataProvider) {
        instance.konaPayInitializer = konaPaymentDataProvider;
    }

    public static void injectKonaPaymentServiceProvider(DfsFacadeImpl instance, BackendService konaPaymentServiceProvider) {
        instance.konaPayApi = konaPaymentServiceProvider;
    }

    public static void injectLimitInquiryService(DfsFacadeImpl instance, LimitService limitInquiryService) {
        instance.limitQueryService = limitInquiryService;
    }

    public static void injectLogOutService(DfsFacadeImpl instance, LogoutHandler logOutService) {
        instance.logoutService = logOutService;
    }

    public static void injectMerchantPayService(DfsFacadeImpl instance, MerchantPaymentService merchantPayService) {
        instance.merchantPaymentService = merchantPayService;
    }

    public static void injectMerchantRequestService(DfsFacadeImpl instance, MerchantService merchantRequestService) {
        instance.merchantService = merchantRequestService;
    }

    public static void injectMfsTransferService(DfsFacadeImpl instance, MfsTransferApi mfsTransferService) {
        instance.mfsTransferService = mfsTransferService;
    }

    public static void injectMnoBundleService(DfsFacadeImpl instance, MnoBundleService mnoBundleService) {
        instance.mnoBundleService = mnoBundleService;
    }

    public static void injectP2pService(DfsFacadeImpl instance, TxServiceContract p2pService) {
        instance.rechargeHistoryService = p2pService;
    }

    public static void injectPartnerInfoService(DfsFacadeImpl instance, TransferDependencies partnerInfoService) {
        instance.infoService = partnerInfoService;
    }

    public static void injectQrCashWithdrawalService(DfsFacadeImpl instance, QrCashWithdrawalService qrCashWithdrawalService) {
        instance.qrCashWithdrawalService = qrCashWithdrawalService;
    }

    public static void injectRechargeService(DfsFacadeImpl instance, RechargeApi rechargeService) {
        instance.recordService = rechargeService;
    }

    public static void injectReferralService(DfsFacadeImpl instance, TxDataService referralService) {
        instance.qrService = referralService;
    }

    public static void injectRequisitionService(DfsFacadeImpl instance, ReportService requisitionService) {
        instance.logService = requisitionService;
    }

    public static void injectSuperDhService(DfsFacadeImpl instance, ProfileSourceContract superDhService) {
        instance.limitService = superDhService;
    }

    public static void injectTaggedMerchantService(DfsFacadeImpl instance, PaymentConfigContract taggedMerchantService) {
        instance.documentService = taggedMerchantService;
    }

    public static void injectTopUpService(DfsFacadeImpl instance, KonaPayTopUpApi topUpService) {
        instance.topUpService = topUpService;
    }

    public static void injectUpdateDeviceInfoService(DfsFacadeImpl instance, DeviceInfoService updateDeviceInfoService) {
        instance.deviceInfoService = updateDeviceInfoService;
    }

    public static void injectUserAccountService(DfsFacadeImpl instance, PaymentDataSource userAccountService) {
        instance.accountService = userAccountService;
    }

    public static void injectUserActivityService(DfsFacadeImpl instance, UserActivityService userActivityService) {
        instance.activityService = userActivityService;
    }

    public static void injectUserInfoService(DfsFacadeImpl instance, UserInfoService userInfoService) {
        instance.userInfoService = userInfoService;
    }
}

/*
 * Single access point that hands out the SDK's service implementations. getInstance checks the
 * calling class against the package of KonaPaySdk, refuses callers outside it, and then returns
 * one shared factory. Each getter keeps its implementation in a private field, creates it on the
 * first call and returns that same object afterwards, so SDK code that obtains a service here
 * shares one instance. getMobileDeviceInfoService differs by building a new collector on every
 * call, and getKonaTransactionService delegates entirely to TransactionServiceFactory.
 */
package com.bradavio.konapayment.sdk.auth.impl;

import com.bradavio.konapayment.sdk.KonaPaySdk;
import com.bradavio.konapayment.sdk.card2.ServiceProfileType;
import com.bradavio.konapayment.sdk.exceptions.NoServiceFoundException;
import com.bradavio.konapayment.sdk.exceptions.UnprivilegedAccessException;
import com.bradavio.konapayment.sdk.factory.TransactionServiceFactory;
import com.bradavio.konapayment.sdk.fcm.FcmRnsIdSender;
import com.bradavio.konapayment.sdk.fcm.RnsIdManager;
import com.bradavio.konapayment.sdk.map.client.dao.SessionKeyStore;
import com.bradavio.konapayment.sdk.remote.CsrGenerator;
import com.bradavio.konapayment.sdk.remote.base.SdkMarker;
import com.bradavio.konapayment.sdk.remote.contract.AccountService;
import com.bradavio.konapayment.sdk.remote.contract.AuthService;
import com.bradavio.konapayment.sdk.remote.contract.AuthenticationResendService;
import com.bradavio.konapayment.sdk.remote.contract.BalanceService;
import com.bradavio.konapayment.sdk.remote.contract.CallbackMarker;
import com.bradavio.konapayment.sdk.remote.contract.CardDownloadService;
import com.bradavio.konapayment.sdk.remote.contract.DeviceChangeTokenService;
import com.bradavio.konapayment.sdk.remote.contract.DeviceInfoProvider;
import com.bradavio.konapayment.sdk.remote.contract.DfsInitializationService;
import com.bradavio.konapayment.sdk.remote.contract.DfsPinService;
import com.bradavio.konapayment.sdk.remote.contract.EmptyServiceMarker;
import com.bradavio.konapayment.sdk.remote.contract.ExtraMarker;
import com.bradavio.konapayment.sdk.remote.contract.KcmService;
import com.bradavio.konapayment.sdk.remote.contract.ListenerMarker;
import com.bradavio.konapayment.sdk.remote.contract.MessageCodeConverter;
import com.bradavio.konapayment.sdk.remote.contract.MiniStatementService;
import com.bradavio.konapayment.sdk.remote.contract.MobileKeyReplenishService;
import com.bradavio.konapayment.sdk.remote.contract.PayloadDispatcher;
import com.bradavio.konapayment.sdk.remote.contract.PinService;
import com.bradavio.konapayment.sdk.remote.contract.PushNotificationService;
import com.bradavio.konapayment.sdk.remote.contract.RegistrationService;
import com.bradavio.konapayment.sdk.remote.contract.RemoteManagementService;
import com.bradavio.konapayment.sdk.remote.contract.ReservedMarker;
import com.bradavio.konapayment.sdk.remote.contract.RnsIdService;
import com.bradavio.konapayment.sdk.remote.contract.SessionService;
import com.bradavio.konapayment.sdk.remote.contract.UserAccountStatusService;
import com.bradavio.konapayment.sdk.remote.contract.ApkVersionService;
import com.bradavio.konapayment.sdk.keys.KeyReplenishmentService;
import com.bradavio.konapayment.sdk.validation.RequestValidationService;
import com.bradavio.konapayment.sdk.repository.LocalCardRepository;
import com.bradavio.konapayment.sdk.repository.LocalCardRepositoryImpl;
import com.bradavio.konapayment.sdk.transaction.TransactionService2;
import com.bradavio.konapayment.sdk.utils.Logger;

public class ServiceFactory {

    /**
     * The shared factory, null until the first getInstance call from an allowed caller.
     */
    private static ServiceFactory instance;

    /**
     * Cached services, one field per getter. Each field stays null until its getter is first
     * called and is never reassigned after that.
     */
    private DeviceChangeTokenService deviceChangeService;
    private SessionService messagingService;
    private PushNotificationService notificationService;
    private RegistrationService registrationService;
    private RemoteManagementService remoteManagementService;
    private CallbackMarker serviceRequestService;
    private ListenerMarker serviceStateChangeService;
    private ExtraMarker transactionService;
    private ApkVersionService walletInformationService;
    private DfsInitializationService walletInitializationService;
    private RequestValidationService requestValidationService;
    private KeyReplenishmentService transactionKeyReplenishmentService;
    private CsrGenerator softSeCsrGeneratorService;
    private MessageCodeConverter messageCodeToMessageConverterService;
    private SessionKeyStore credentialService;
    private AuthenticationResendService resendAuthenticationDataService;
    private MobileKeyReplenishService mobileKeyReplenishService;
    private AuthService loginService;
    private UserAccountStatusService checkAccountStatusService;
    private PinService setPinService;
    private BalanceService balanceInquiryService;
    private DfsPinService changePinService;
    private ReservedMarker transactionDataGeneratorService;
    private SdkMarker cardSeService;
    private CardDownloadService cardIssuenceService;

    private MiniStatementService transactionLogInquiryService;
    private RnsIdService walletInfoUpdateService;

    private RnsIdManager fcmRnsIdUpdateService;

    private KcmService rnsMessageProviderService;

    private PayloadDispatcher rnsPayloadDispatcher;

    private AccountService accountDigitizationService;
    private LocalCardRepository localCardRepository;

    private EmptyServiceMarker changeCredentialService;

    /**
     * Private, so a factory can only be obtained through getInstance and its caller check.
     */
    private ServiceFactory() {
    }

    public static ServiceFactory getInstance() {
        // The search starts at index 1, skipping the top frame, which belongs to the stack-capture
        // call rather than to any caller.
        int skipRequiredToCaller = 1;
        int skipDepth = 0;
        StackTraceElement[] arr = Thread.currentThread().getStackTrace();
        // Finds the first ServiceFactory frame (this method) and takes the next frame as the
        // caller. For example, if getInstance sits at index 2, skipDepth becomes 3, the frame of
        // whoever called it. If no such frame is found, skipDepth stays 0 and the top frame's
        // class is checked instead.
        for (int i = skipRequiredToCaller; i < arr.length; ++i) {
            if (arr[i].getClassName()
                    .equals(ServiceFactory.class.getName())) {
                skipDepth = i + 1;
                break;
            }
        }
        String konaPayLocation = KonaPaySdk.class.getName();
        // Keeps everything before the last dot of KonaPaySdk's qualified name;
        // com.bradavio.konapayment.sdk.KonaPaySdk gives com.bradavio.konapayment.sdk.
        String sdkPackage = konaPayLocation.substring(0, konaPayLocation.lastIndexOf("."));
        String currentClassName = arr[skipDepth].getClassName();

        Logger.debugLog("-----------------", "SDK Package: " + sdkPackage + " Caller Class: " + currentClassName + " " + skipDepth);

        // A string prefix test: classes in that package or its subpackages pass, while a caller
        // such as com.example.MainActivity gets UnprivilegedAccessException. The check runs on
        // every call, not only the first.
        if (!currentClassName.startsWith(sdkPackage)) {
            throw new UnprivilegedAccessException("Access restricted. Instance of this class can not be created");
        }

        // Created on the first allowed call; later calls return the same object.
        if (instance == null) {
            instance = new ServiceFactory();
        }

        return instance;
    }




    /**
     * Synchronized on the factory, so concurrent first calls build one AccountServiceImpl. It
     * shares that monitor with the other synchronized getters, so they also wait for each other.
     */
    public synchronized AccountService getAccountDigitizationService() {
        if (accountDigitizationService == null) {
            accountDigitizationService = new AccountServiceImpl();
        }
        return accountDigitizationService;
    }

    /**
     * Creates a BalanceInquiryPresenter on first use and returns that same object from then on.
     */
    public BalanceService getBalanceInquiryService() {
        if (balanceInquiryService == null) {
            balanceInquiryService = new BalanceInquiryPresenter();
        }
        return balanceInquiryService;
    }

    public CardDownloadService getCardIssuenceService() {
        if (cardIssuenceService == null) {
            cardIssuenceService = new CardActivationManager();
        }
        return cardIssuenceService;
    }
    /**
     * Only the construction runs under the factory's monitor; the null test happens before the
     * lock is taken.
     */
    public SdkMarker getCardSeService() {
        if (cardSeService == null) {
            synchronized (this) {
                cardSeService = new CardSetupServiceImpl();
            }
        }
        return cardSeService;
    }

    /**
     * Caches a WalletSetupServiceImpl and returns it under the EmptyServiceMarker type.
     */
    public EmptyServiceMarker getChangeCredentialService() {
        if (changeCredentialService == null) {
            changeCredentialService = new WalletSetupServiceImpl();
        }
        return changeCredentialService;
    }

    public DfsPinService getChangePinService() {
        if (changePinService == null) {
            changePinService = new DfsPinChanger();
        }
        return changePinService;
    }

    public UserAccountStatusService getCheckAccountStatusService() {
        if (checkAccountStatusService == null) {
            checkAccountStatusService = new AccountStatusPresenter();
        }
        return checkAccountStatusService;
    }

    /**
     * Caches a SessionStore and returns it as the SessionKeyStore used for credentials.
     */
    public SessionKeyStore getCredentialService() {
        if (credentialService == null) {
            credentialService = new SessionStore();
        }
        return credentialService;
    }

    /**
     * Hands out one DeviceChangeServiceImpl to every caller, so its injected fields are shared by
     * all of them.
     */
    public DeviceChangeTokenService getDeviceChangeService() {
        if (deviceChangeService == null) {
            deviceChangeService = new DeviceChangeServiceImpl();
        }
        return deviceChangeService;
    }

    public RnsIdManager getFcmRnsIdUpdateService() {
        if (fcmRnsIdUpdateService == null) {
            fcmRnsIdUpdateService = new FcmRnsIdSender();
        }
        return fcmRnsIdUpdateService;
    }

    /**
     * Nothing is cached here; each call goes to TransactionServiceFactory, and
     * NoServiceFoundException is declared for profile types it cannot serve.
     */
    public TransactionService2 getKonaTransactionService(ServiceProfileType type) throws NoServiceFoundException {
        return TransactionServiceFactory.getKonaTransactionService(type);
    }

    /**
     * Synchronized like the account getter, so one LocalCardRepositoryImpl is built even under
     * concurrent first calls.
     */
    public synchronized LocalCardRepository getLocalCardRepository() {
        if (localCardRepository == null) {
            localCardRepository = new LocalCardRepositoryImpl();
        }
        return localCardRepository;
    }

    public AuthService getLoginService() {
        if (loginService == null) {
            loginService = new LoginHandler();
        }
        return loginService;
    }

    public MessageCodeConverter getMessageCodeToMessageConverterService() {
        if (messageCodeToMessageConverterService == null) {
            messageCodeToMessageConverterService = new MessageBundleConverter();
        }
        return messageCodeToMessageConverterService;
    }

    /**
     * Returns a NotificationHandler under the SessionService type.
     */
    public SessionService getMessagingService() {
        if (messagingService == null) {
            messagingService = new NotificationHandler();
        }
        return messagingService;
    }

    /**
     * Builds a new DeviceInfoCollector on every call, unlike the other getters, so state held by
     * one collector is not seen by the next caller.
     */
    public DeviceInfoProvider getMobileDeviceInfoService() {
        return new DeviceInfoCollector();
    }

    public MobileKeyReplenishService getMobileKeyReplenishService() {
        if (mobileKeyReplenishService == null) {
            mobileKeyReplenishService = new SdkComponentInitializer();
        }
        return mobileKeyReplenishService;
    }

    public PushNotificationService getNotificationService() {
        if (notificationService == null) {
            notificationService = new PushNotificationPresenter();
        }
        return notificationService;
    }

    public RegistrationService getRegistrationService() {
        if (registrationService == null) {
            registrationService = new CustomerRegistrationServiceImpl();
        }
        return registrationService;
    }

    public RemoteManagementService getRemoteManagementService() {
        if (remoteManagementService == null) {
            remoteManagementService = new ServiceProvisioningManagerImpl();
        }
        return remoteManagementService;
    }

    /**
     * Request validation is served by a WalletInitializationChecker, created once and then reused.
     */
    public RequestValidationService getRequestValidationService() {
        if (requestValidationService == null) {
            requestValidationService = new WalletInitializationChecker();
        }
        return requestValidationService;
    }

    public AuthenticationResendService getResendAuthenticationDataService() {
        if (resendAuthenticationDataService == null) {
            resendAuthenticationDataService = new ResendAuthenticationPresenter();
        }
        return resendAuthenticationDataService;
    }

    /**
     * Synchronized on the factory monitor; creates one RnsRegistrationPresenter.
     */
    public synchronized KcmService getRnsMessageProviderService() {
        if (rnsMessageProviderService == null) {
            rnsMessageProviderService = new RnsRegistrationPresenter();
        }
        return rnsMessageProviderService;
    }

    /**
     * Synchronized on the factory monitor; creates one NotificationDispatcher.
     */
    public synchronized PayloadDispatcher getRnsPayloadDispatcher() {
        if (rnsPayloadDispatcher == null) {
            rnsPayloadDispatcher = new NotificationDispatcher();
        }
        return rnsPayloadDispatcher;
    }

    public CallbackMarker getServiceRequestService() {
        if (serviceRequestService == null) {
            serviceRequestService = new ServiceRequestServiceImpl();
        }
        return serviceRequestService;
    }

    public ListenerMarker getServiceStateChangeService() {
        if (serviceStateChangeService == null) {
            serviceStateChangeService = new ServiceStateChangeServiceImpl();
        }
        return serviceStateChangeService;
    }

    public PinService getSetPinService() {
        if (setPinService == null) {
            setPinService = new PinHandler();
        }
        return setPinService;
    }

    /**
     * Caches a CsrGeneratorImpl as the CSR generator.
     */
    public CsrGenerator getSoftSeCsrGeneratorService() {
        if (softSeCsrGeneratorService == null) {
            softSeCsrGeneratorService = new CsrGeneratorImpl();
        }
        return softSeCsrGeneratorService;
    }

    /**
     * As with the card SE getter, only the construction is inside the synchronized block; the null
     * test is outside it.
     */
    public ReservedMarker getTransactionDataGeneratorService() {
        if (transactionDataGeneratorService == null) {
            synchronized (this) {
                transactionDataGeneratorService = new MessageConverterHandler();
            }
        }
        return transactionDataGeneratorService;
    }

    public KeyReplenishmentService getTransactionKeyReplenishmentService() {
        if (transactionKeyReplenishmentService == null) {
            transactionKeyReplenishmentService = new TransactionKeyManager();
        }
        return transactionKeyReplenishmentService;
    }

    /**
     * Synchronized; creates one BankStatementService for transaction log inquiries.
     */
    public synchronized MiniStatementService getTransactionLogInquiryService() {
        if (transactionLogInquiryService == null) {
            transactionLogInquiryService = new BankStatementService();
        }
        return transactionLogInquiryService;
    }

    /**
     * Caches a SeModelProvider and returns it under the ExtraMarker type.
     */
    public ExtraMarker getTransactionService() {
        if (transactionService == null) {
            transactionService = new SeModelProvider();
        }
        return transactionService;
    }

    public RnsIdService getWalletInfoUpdateService() {
        if (walletInfoUpdateService == null) {
            walletInfoUpdateService = new WalletInfoUpdater();
        }
        return walletInfoUpdateService;
    }

    public ApkVersionService getWalletInformationService() {
        if (walletInformationService == null) {
            walletInformationService = new AppConfigServiceImpl();
        }
        return walletInformationService;
    }

    /**
     * Caches a WalletInitializer as the DfsInitializationService.
     */
    public DfsInitializationService getWalletInitializationService() {
        if (walletInitializationService == null) {
            walletInitializationService = new WalletInitializer();
        }
        return walletInitializationService;
    }
}

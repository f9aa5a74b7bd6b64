package com.bradavio.konapayment.sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.core.api.bytes.ByteArrayFactory;
import com.core.api.bytes.DefaultByteArrayFactory;
import com.dorletec.logger.config.LogConfig;
import com.bradavio.konapayment.sdk.auth.impl.ServiceFactory;
import com.bradavio.konapayment.sdk.card.ApduHandler;
import com.bradavio.konapayment.sdk.card.TransactionCard;
import com.bradavio.konapayment.sdk.card2.PushProvider;
import com.bradavio.konapayment.sdk.card2.ServiceProfileType;
import com.bradavio.konapayment.sdk.card2.UserType;
import com.bradavio.konapayment.sdk.callback.HeaderProvider;
import com.bradavio.konapayment.sdk.callback.InitCompleteCallback;
import com.bradavio.konapayment.sdk.dao.core.KonaPaymentDaoFactory;
import com.bradavio.konapayment.sdk.dao.interfaces.DbModelHelper;
import com.bradavio.konapayment.sdk.dao.interfaces.WalletPropertiesDao;
import com.bradavio.konapayment.sdk.di.ApplicationModule;
import com.bradavio.konapayment.sdk.di.SdkComponent;
import com.bradavio.konapayment.sdk.di.SdkComponentImpl;
import com.bradavio.konapayment.sdk.exceptions.InvalidServerInfoException;
import com.bradavio.konapayment.sdk.exceptions.KonaPaySDKAlreadyInitializedException;
import com.bradavio.konapayment.sdk.exceptions.NoServiceFoundException;
import com.bradavio.konapayment.sdk.exceptions.SDKNotInitializedException;
import com.bradavio.konapayment.sdk.exceptions.ServiceProfileNotFoundException;
import com.bradavio.konapayment.sdk.receiver.PushMessageReceiver;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.model.data.DataBundle;
import com.bradavio.konapayment.sdk.storage.BackendService;
import com.bradavio.konapayment.sdk.storage.LocalDataStore;
import com.bradavio.konapayment.sdk.transaction.TransactionManager;
import com.bradavio.konapayment.sdk.transaction.TransactionService2;
import com.bradavio.konapayment.sdk.utils.CryptoUtil;
import com.bradavio.konapayment.sdk.utils.CryptoUtils;
import com.bradavio.konapayment.sdk.utils.Logger;
import com.bradavio.konapayment.sdk.utils.MapUrls;
import com.bradavio.sdk.storage.lde.exception.LdeInitializationException;
import com.bradavio.sdk.storage.lde.store.EncryptedModel;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * Nexus class for accessing SDK (live in static context)
 */
public class KonaPaySdk {
    /**
     * DFS application type,
     */
    private UserType dfsApplicationType;
    /**
     * Context - Android application object
     */
    private Application application;

    /**
     * PaymentConfig - wallet implementing the PaymentConfig interface, should be set
     * before initialization.
     */
    private PaymentConfig wallet;

    /**
     * Cached handle to local data, provided by {@link #getKonaPaymentDataProvider()}.
     */
    private LocalDataStore konaPaymentDataProvider;

    /**
     * Cached handle to remote data, provided by {@link #getKonaPaymentServiceProvider()}.
     */
    private BackendService konaPaymentServiceProvider;

    /**
     * Default ApduHandler set by the wallet for card services.
     */
    private ApduHandler defaultApduHandler;

    /**
     * Set to true only near the end of a successful initSDK. No code here resets it.
     */
    private boolean sdkInitialized = false;

    /**
     * Singleton, use {@link #getInstance()}.
     */
    private KonaPaySdk() {}

    /**
     * Singleton instance, created lazily by {@link #getInstance()}.
     */
    private static KonaPaySdk instance;

    private Activity transactionActivity;
    private List<InitCompleteCallback> sdkInitListeners
            = new ArrayList<InitCompleteCallback>();

    /**
     * Guards sdkInitListeners only. Other fields are accessed without it.
     */
    private Object lock = new Object();


    /**
     * Constant for every instance. getRnsProviderType always returns FCM.
     */
    private static final PushProvider rnsProviderType = PushProvider.FCM;

    private String xAuthToken;

    private SdkComponent component;
    private PushMessageReceiver kcmMessageReceiver;
    
    private String fcmProjectId;

    @Inject DbModelHelper dbModelHelper;
    @Inject WalletPropertiesDao walletPropertiesDao;
    @Inject MobilePlatformDao mobilePlatformDao;

    private void applyServerInfo(DataBundle serverInfo) {
        // A null bundle is ignored. A null payload passes a null certificate stream to MapUrls.
        if (serverInfo != null) {
            // apply FCM project id
            fcmProjectId = serverInfo.label;
            // apply MAP URLs
            ByteArrayInputStream inputStream = null; // certificate
            byte[] derData = serverInfo.payload;
            if (derData != null) {
                setCERTIFICATE(derData);
                inputStream = new ByteArrayInputStream(serverInfo.payload);
            }
            MapUrls.initMapUrls(serverInfo.firstText, serverInfo.secondText, inputStream);
        }
    }

    private void notifyInitListeners(int resCode) {
        List<InitCompleteCallback> listeners;
        synchronized (lock) {
            // Listeners are called on a snapshot taken under the lock. A callback may add or
            // remove listeners without a ConcurrentModificationException, and no callback runs
            // while the lock is held.
            listeners = new ArrayList<InitCompleteCallback>(sdkInitListeners);
        }
        for (InitCompleteCallback listener : listeners) {
            listener.onInitComplete(resCode);
        }
    }

    private void initDagger(Application context) {
        SdkComponentImpl.SdkComponentBuilder builder = SdkComponentImpl.builder();
        builder.konaPaymentModule(new ApplicationModule(context));
        component = builder.build();
        component.inject(KonaPaySdk.this);
    }

    /**
     * Get the singleton object of KonaPaySdk.
     *
     * @return the existing or newly created instance of KonaPaySdk
     */
    public static synchronized KonaPaySdk getInstance() {
        // getInstance is synchronized, so concurrent first calls still create a single instance.
        if (instance == null) {
            instance = new KonaPaySdk();
        }
        return instance;
    }

    public void addSdkInitListener(InitCompleteCallback listener) {
        synchronized (lock) {
            // Null is ignored. Adding the same listener twice makes it notified twice.
            if (listener != null) {
                sdkInitListeners.add(listener);
            }
        }
    }

    public SdkComponent component() {
        return component;
    }

    /**
     * Get the Android Context object (application) used to initialize the sdk.
     *
     * @return - Android application context.
     */
    public Context getApplicationContext() {
        // Null before initialization and after a failed initSDK.
        return instance.application;
    }

    public UserType getDfsApplicationType() {
        return dfsApplicationType;
    }

    public String getFcmProjectId() {
        return fcmProjectId;
    }

    /**
     * This method provides a handle to access local data.
     *
     * @return - {@link LocalDataStore} object implementing {@link LocalDataStore} interface.
     * @throws SDKNotInitializedException - if SDK is not initialized.
     */
    public synchronized LocalDataStore getKonaPaymentDataProvider() throws SDKNotInitializedException {
        // Any Throwable, including the checked SDKNotInitializedException, is rethrown unchanged
        // by sneakyThrow.
        try {
            if (!isSdkInitialized()) {
                throw new SDKNotInitializedException("SDK not initialized");
            }
            // Created at most once per instance, and only after initialization. Later calls return
            // the same object.
            if (konaPaymentDataProvider == null) {
                this.konaPaymentDataProvider = new SdkDataProvider();
            }
            return this.konaPaymentDataProvider;
        } catch (Throwable throwable) {
            // sneakyThrow always throws. The throw keyword here only satisfies the compiler's flow
            // analysis.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * This method provides a handle to access remote data.
     *
     * @return - {@link BackendService} object implemented by {@link
     * SdkServiceFacade} implementing
     * {@link BackendService} interface.
     * @throws SDKNotInitializedException - if SDK is not initialized.
     */
    public synchronized BackendService getKonaPaymentServiceProvider()
            throws SDKNotInitializedException {
        if (!isSdkInitialized()) {
            throw new SDKNotInitializedException("SDK not initialized");
        }
        if (konaPaymentServiceProvider == null) {
            this.konaPaymentServiceProvider = new SdkServiceFacade();
        }
        return konaPaymentServiceProvider;
    }

    public synchronized ServiceFactory getKonaPaymentServices() {
        return ServiceFactory.getInstance();
    }

    public synchronized TransactionService2 getKonaTransactionService(String transactionType) throws
            NoServiceFoundException, SDKNotInitializedException, ServiceProfileNotFoundException {
        // Same check as isSdkInitialized, applied before the transaction type is resolved.
        if (!sdkInitialized) {
            throw new SDKNotInitializedException("SDK not initilized");
        }
        ServiceProfileType serviceType = CryptoUtil.getServiceType(transactionType);
        return ServiceFactory.getInstance().getKonaTransactionService(serviceType);
    }

    public MobilePlatformDao getMobilePlatformDao() {
        return mobilePlatformDao;
    }

    public HeaderProvider getRequestHeaderProviderCallback() {
        // Unlike getWalletProvidedTransactionManager, this throws NullPointerException when no
        // wallet is set.
        return wallet.getRequestHeaderCallback();
    }

    public PushProvider getRnsProviderType() {
        return rnsProviderType;
    }

    public List<String> getRnsTopicList() {
        UserType dfsApplicationType = getDfsApplicationType();
        if (dfsApplicationType != null) {
            return dfsApplicationType.getRnsTopicList();
        }

        // Without a user type this returns an empty fixed-size list, so callers cannot add to it.
        return Arrays.asList(
                new String[0]
        );
    }

    public Activity getTransactionAcitivityContext() {
        return transactionActivity;
    }

    /**
     * Get wallet that is currently set to initialize sdk, {@link
     * #initSDK(Application, DataBundle, String)} to initialize.
     *
     * @return - wallet object implementing {@link PaymentConfig} interface.
     */
    public PaymentConfig getWallet() {
        return this.wallet;
    }

    /**
     * Get last used {@link ApduHandler} for card / tap card services.
     *
     * @return the default {@link ApduHandler} object.
     */
    public ApduHandler getWalletApduHandler() {
        return this.defaultApduHandler;
    }

    public TransactionManager getWalletProvidedTransactionManager(String cardPan, boolean isPinSet) {
        // Returns null rather than throwing when no wallet has been set.
        return wallet != null? wallet.getTransactionManager(cardPan, isPinSet) : null;
    }

    public String getXAuthToken() {
        return xAuthToken;
    }

    /**
     * Initialize SDK with an empty class list, see
     * {@link #initSDK(Application, DataBundle, String, List)}.
     *
     * @param application             - valid Android application context.
     * @param konaPayServerInfo       - server info for connecting backend services.
     * @param merchantCustomerService - value stored in {@link MapUrls}.
     * @throws InvalidServerInfoException        - thrown if server info or its server url is missing.
     * @throws KonaPaySDKAlreadyInitializedException - thrown if sdk is already initialized.
     * @throws LdeInitializationException            - if LDE initialization failed.
     */
    public void initSDK(Application application,
                        DataBundle konaPayServerInfo,
                        String merchantCustomerService)
            throws InvalidServerInfoException, KonaPaySDKAlreadyInitializedException,
            LdeInitializationException {
        // The class list is never read, so an empty one changes nothing.
        initSDK(application, konaPayServerInfo, merchantCustomerService, new ArrayList<Class>());
    }

    /**
     * Check whether SDK is initialized in given context or not.
     *
     * @return - true if sdk is properly initialized, false otherwise.
     */
    public boolean isSdkInitialized() {
        return sdkInitialized;
    }

    public void registerFcmService() {
        try {
            getKonaPaymentServiceProvider().registerRnsTopicListAndSendFcmTokenToServerIfRequired();
        }  catch (SDKNotInitializedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Remove last used default {@link ApduHandler} object from memory.
     */
    public void removeDefaultApduHandlerFromMemory() {
        // Service data is cleared only for a TransactionCard handler. The reference is dropped in
        // every case.
        if (defaultApduHandler != null && defaultApduHandler instanceof TransactionCard) {
            TransactionCard service = (TransactionCard) defaultApduHandler.getService();
            if (service != null) {
                service.clearData();
            }
        }

        defaultApduHandler = null;
    }

    public void removeSdkInitListener(InitCompleteCallback listener) {
        synchronized (lock) {
            if (listener != null) {
                // List.remove drops only the first occurrence of a listener that was added more
                // than once.
                sdkInitListeners.remove(listener);
            }
        }
    }

    public void setApplicationType(UserType dfsApplicationType) {
        this.dfsApplicationType = dfsApplicationType;
    }

    /**
     * Throws NullPointerException on null. applyServerInfo calls it only with a non-null payload.
     */
    public void setCERTIFICATE(byte[] certificate) {
        // the copy is not stored
        Arrays.copyOf(certificate, certificate.length);
    }

    public void setTransactionAcitivityContext(Activity transactionActivity) {
        this.transactionActivity = transactionActivity;
    }

    public void setWallet(PaymentConfig wallet) {
        this.wallet = wallet;
    }

    /**
     * Set last used default {@link ApduHandler} for card services.
     *
     * @param defaultApduHandler - {@link ApduHandler} object for card services.
     */
    public void setWalletDefaultApduHandler(ApduHandler defaultApduHandler) {
        this.defaultApduHandler = defaultApduHandler;
    }

    public void setXAuthToken(String xAuthToken) {
        this.xAuthToken = xAuthToken;
    }

    public void startKcmClientService() {
        try {
            getKonaPaymentServiceProvider().startKcmClientService();
        } catch (SDKNotInitializedException e) {
            e.printStackTrace();
        }
    }

    public void stopKcmClientService() {
        try {
            getKonaPaymentServiceProvider().stopKcmClientService();
        } catch (SDKNotInitializedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Initialize SDK.
     *
     * <p>
     *     Wallet application is responsible for providing a non-empty context for application and
     *     valid server info. Additionally, a wallet implementing the {@link PaymentConfig}
     *     interface must be set before calling this method.
     *
     * After successful initialization init listeners are notified with 0, on failure with 1.
     *
     * @param application      - valid Android application context.
     * @param konaPayServerInfo - server info for connecting backend services.
     * @param merchantCustomerService - value stored in {@link MapUrls}.
     * @param proRegisteredKeys - not used.
     * @throws InvalidServerInfoException        - thrown if server info or its server url is missing.
     * @throws KonaPaySDKAlreadyInitializedException - thrown if sdk is already initialized.
     * @throws LdeInitializationException            - if LDE initialization failed.
     */
    public void initSDK(Application application,
                               DataBundle konaPayServerInfo,
                               String merchantCustomerService,
                               List<Class> proRegisteredKeys)
            throws InvalidServerInfoException, KonaPaySDKAlreadyInitializedException,
            LdeInitializationException {
        try {
            // A non-null application marks an initialization that succeeded or is still running; a
            // failed call resets it to null, so initSDK can be retried after a failure.
            if (this.application != null) {
                throw new KonaPaySDKAlreadyInitializedException("Context null", new Exception());
            }

            // Only firstText is required. Every other server info field may be null.
            if (konaPayServerInfo == null || konaPayServerInfo.firstText == null
                    || konaPayServerInfo.firstText.length() == 0) {
                throw new InvalidServerInfoException("Invalid server url", new Exception());
            }

            this.application = application;
            // Requires setWallet beforehand. A null wallet throws NullPointerException here, which
            // rolls back the application, notifies listeners with 1 and is rethrown.
            LogConfig.setDebug(
                    wallet.isDebugBuild()
            );

            applyServerInfo(konaPayServerInfo);
            MapUrls.defaultValue = merchantCustomerService;
            kcmMessageReceiver = new PushMessageReceiver();


            // Push messages reach this receiver only as local broadcasts with the package-prefixed
            // action. For example, package "com.example.wallet" listens for
            // "com.example.wallet.konapayment.sdk.KCM_MSG_RECEIVED".
            LocalBroadcastManager.getInstance(application)
                    .registerReceiver(
                            kcmMessageReceiver,
                            new IntentFilter(application.getPackageName() + ".konapayment.sdk.KCM_MSG_RECEIVED")
                    );
            // init LDE
            EncryptedModel.initializeLde(getApplicationContext(),
                    CryptoUtils.getStorageKeyDiversifier());
            KonaPaymentDaoFactory.getInstance().getDbModelHelper();
            // The injected fields dbModelHelper, walletPropertiesDao and mobilePlatformDao stay
            // null until this runs, so getMobilePlatformDao returns null before initialization.
            initDagger(application);

            ByteArrayFactory.setInstance(new DefaultByteArrayFactory());
            com.sylatix.api.crypto.CryptoService.setInstance(new com.sylatix.api.crypto.DefaultCryptoService());
            // Must be set before registerFcmService and startKcmClientService. Both go through
            // getKonaPaymentServiceProvider, which throws SDKNotInitializedException while the
            // flag is false; they would print it and do nothing.
            sdkInitialized = true;

            registerFcmService();
            startKcmClientService();
            notifyInitListeners(0); // success
            Logger.logMethodName("KonaPay", application.getPackageName());
        } catch (Exception e) {
            // Roll back only if this call set the application and did not reach sdkInitialized =
            // true. The already-initialized rejection leaves the earlier state untouched. A
            // failure after the flag is set, such as a listener throwing on the success
            // notification, leaves the SDK initialized, and listeners then get 0 followed by 1.
            if (application != null && !sdkInitialized && this.application == application) {
                if (kcmMessageReceiver != null) {
                    LocalBroadcastManager.getInstance(application).unregisterReceiver(kcmMessageReceiver);
                    kcmMessageReceiver = null;
                }
                this.application = null;
            }
            notifyInitListeners(1); // failure
            throw e;
        }
    }

    public void setTransactionManager(TransactionManager manager) {
        // no-op
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so the original throwable propagates without
        // being wrapped.
        throw (T) thrown;
    }
}

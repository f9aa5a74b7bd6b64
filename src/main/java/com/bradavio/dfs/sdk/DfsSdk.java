/*
 * Holds one process-wide DfsSdk that first configures the KonaPaySdk singleton and then has a
 * Dagger component fill in its service and repository fields. Callers get the instance from
 * getInstance and call one of the init overloads; the getters return null until injection has run.
 * Success or failure is recorded in initStatus, and only status 0 makes a later init return early,
 * so a failed attempt can be repeated.
 */
package com.bradavio.dfs.sdk;

import android.app.Application;
import android.content.Context;

import com.bradavio.dfs.sdk.config.ProfileImageConfig;
import com.bradavio.dfs.sdk.di.DfsComponent;
import com.bradavio.dfs.sdk.repository.DataRepository;
import com.bradavio.dfs.sdk.repository.LocalDataRepository;
import com.bradavio.dfs.sdk.service.NidProfileService;
import com.bradavio.dfs.sdk.service.WalletApi;
import com.bradavio.konapayment.sdk.KonaPaySdk;
import com.bradavio.konapayment.sdk.PaymentConfig;
import com.bradavio.konapayment.sdk.card2.UserType;
import com.bradavio.konapayment.sdk.model.data.DataBundle;

import javax.inject.Inject;

public class DfsSdk {
    private static DfsSdk instance;
    // -2: not initialized, 0: initialized, 1000: initialization failed
    private int initStatus;

    @Inject
    NidProfileService dKycService;
    @Inject
    DataRepository dfsRepository;
    @Inject
    public Context context;
    @Inject
    KonaPaySdk konaPayment;
    @Inject
    WalletApi dfsServiceProvider;
    @Inject
    LocalDataRepository localDataRepository;

    private DfsSdk() {
        initStatus = -2;
    }

    public static DfsSdk getInstance() {
        if (instance == null) {
            synchronized (DfsSdk.class) {
                if (instance == null) {
                    instance = new DfsSdk();
                }
            }
        }
        return instance;
    }

    public DataRepository getDfsRepository() {
        return dfsRepository;
    }

    public WalletApi getDfsServiceProvider() {
        return dfsServiceProvider;
    }

    public int getInitStatus() {
        return initStatus;
    }

    public KonaPaySdk getKonaPayment() {
        return konaPayment;
    }

    public LocalDataRepository getLocalDataRepository() {
        return localDataRepository;
    }

    public NidProfileService getdKycService() {
        return dKycService;
    }

    /**
     * Synchronized so that two concurrent calls cannot both configure KonaPaySdk.
     */
    public synchronized void init(Application application, DataBundle bundle,
                                  String appApplicationId, UserType userType,
                                  PaymentConfig paymentConfig) {
        if (isInitialized()) {
            return;
        }
        KonaPaySdk konaPaySdk = KonaPaySdk.getInstance();
        try {
            // The wallet config is set before initSDK and the user type after it. The component is
            // built only if all three calls return without throwing.
            konaPaySdk.setWallet(paymentConfig);
            konaPaySdk.initSDK(application, bundle, appApplicationId);
            konaPaySdk.setApplicationType(userType);
            // The component is given the same KonaPaySdk configured above and writes the @Inject
            // fields of this object.
            DfsComponent.builder().context(application).konaPaymentSdk(konaPaySdk).build().inject(this);
            initStatus = 0;
        } catch (Exception e) {
            initStatus = 1000;
            e.printStackTrace();
        }
    }

    public boolean isInitialized() {
        return initStatus == 0;
    }

    public void init(Application application, DataBundle dataBundle, String appApplicationId,
                     UserType applicationType, PaymentConfig paymentConfig, int retryCount) {
        // This static value is written before delegating, so it changes even when the SDK is
        // already initialized and the delegated call returns at once.
        ProfileImageConfig.retryCount = retryCount;
        init(application, dataBundle, appApplicationId, applicationType, paymentConfig);
    }
}

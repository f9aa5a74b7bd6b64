/*
 * Builds KycViewModel objects for dependency injection. Six providers are captured once, and each
 * get() call pulls one value from every provider and passes them, in a fixed order, to the
 * KycViewModel constructor. create wraps providers in a new factory, and newInstance skips
 * providers for callers that already hold resolved dependencies.
 */
package com.bradavio.konapay.ui.base;

import android.app.Application;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.bradavio.dfs.sdk.service.NidProfileService;
import com.bradavio.dfs.sdk.service.WalletApi;
import com.bradavio.konapay.service.AppPreferences;
import com.bradavio.konapayment.sdk.storage.LocalDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainFactory implements Factory<KycViewModel> {
    /**
     * Providers are stored rather than their values, so each get() asks them again; whether that
     * returns a fresh or a shared object depends on the binding behind each provider.
     */
    private final Provider<Application> application;

    private final Provider<LocalDataStore> paymentSdk;

    private final Provider<AppPreferences> sessionService;

    private final Provider<NidProfileService> cryptoManager;

    private final Provider<WalletApi> dataStore;

    private final Provider<FirebaseRemoteConfig> remoteConfig;

    /**
     * Each provider keeps its own slot: paymentSdk holds the LocalDataStore, cryptoManager the
     * NidProfileService and dataStore the WalletApi, so match by type, not by field name, when
     * rewiring.
     */
    public MainFactory(
            Provider<Application> application,
            Provider<LocalDataStore> paymentSdk,
            Provider<AppPreferences> sessionService,
            Provider<NidProfileService> cryptoManager,
            Provider<WalletApi> dataStore,
            Provider<FirebaseRemoteConfig> remoteConfig) {
        this.application = application;
        this.paymentSdk = paymentSdk;
        this.sessionService = sessionService;
        this.cryptoManager = cryptoManager;
        this.dataStore = dataStore;
        this.remoteConfig = remoteConfig;
    }

    public static MainFactory create(
            Provider<Application> application, Provider<LocalDataStore> paymentSdk,
            Provider<AppPreferences> sessionService,
            Provider<NidProfileService> cryptoManager, Provider<WalletApi> dataStore, Provider<FirebaseRemoteConfig> remoteConfig) {
        return new MainFactory(application, paymentSdk,
                sessionService, cryptoManager, dataStore, remoteConfig);
    }

    /**
     * Argument order must stay the same as in KycViewModel's constructor: Application first,
     * FirebaseRemoteConfig last.
     */
    public static KycViewModel newInstance(
            Application application, LocalDataStore paymentSdk, AppPreferences sessionService, NidProfileService cryptoManager, WalletApi dataStore, FirebaseRemoteConfig remoteConfig) {
        return new KycViewModel(application, paymentSdk, sessionService, cryptoManager, dataStore, remoteConfig);
    }

    @Override
    public KycViewModel get() {
        // Java evaluates the arguments left to right, so the providers are resolved from
        // application through remoteConfig; if any provider throws, no KycViewModel is built.
        return newInstance(application.get(), paymentSdk.get(),
                sessionService.get(),
                cryptoManager.get(),
                dataStore.get(),
                remoteConfig.get()
        );
    }
}

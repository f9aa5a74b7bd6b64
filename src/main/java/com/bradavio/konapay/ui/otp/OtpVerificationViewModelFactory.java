/*
 * Creates OtpViewModel objects from six providers: Application, LocalDataRepository, WalletApi,
 * FirebaseRemoteConfig, AppPreferences and LocalDataStore. The constructor and create only store
 * the providers. On each get(), all six are resolved in that order and passed to newInstance,
 * which calls the OtpViewModel constructor with the same ordering.
 */
package com.bradavio.konapay.ui.otp;

import android.app.Application;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.bradavio.dfs.sdk.repository.LocalDataRepository;
import com.bradavio.dfs.sdk.service.WalletApi;
import com.bradavio.konapay.service.AppPreferences;
import com.bradavio.konapayment.sdk.storage.LocalDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The factory is final and holds only final providers, so once it is built its wiring cannot
 * change.
 */
public final class OtpVerificationViewModelFactory implements Factory<OtpViewModel> {
    private final Provider<Application> applicationProvider;

    private final Provider<LocalDataRepository> localDataRepositoryProvider;

    private final Provider<WalletApi> walletApiProvider;

    private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

    private final Provider<AppPreferences> appPreferencesProvider;

    private final Provider<LocalDataStore> localDataStoreProvider;

    /**
     * Arguments are taken in the view model's constructor order; any provider added later needs a
     * matching field, a create parameter and a newInstance argument.
     */
    public OtpVerificationViewModelFactory(
            Provider<Application> applicationProvider,
            Provider<LocalDataRepository> localDataRepositoryProvider,
            Provider<WalletApi> walletApiProvider,
            Provider<FirebaseRemoteConfig> remoteConfigProvider,
            Provider<AppPreferences> appPreferencesProvider,
            Provider<LocalDataStore> localDataStoreProvider) {
        this.applicationProvider = applicationProvider;
        this.localDataRepositoryProvider = localDataRepositoryProvider;
        this.walletApiProvider = walletApiProvider;
        this.remoteConfigProvider = remoteConfigProvider;
        this.appPreferencesProvider = appPreferencesProvider;
        this.localDataStoreProvider = localDataStoreProvider;
    }

    public static OtpVerificationViewModelFactory create(
            Provider<Application> applicationProvider,
            Provider<LocalDataRepository> localDataRepositoryProvider,
            Provider<WalletApi> walletApiProvider,
            Provider<FirebaseRemoteConfig> remoteConfigProvider,
            Provider<AppPreferences> appPreferencesProvider,
            Provider<LocalDataStore> localDataStoreProvider) {
        return new OtpVerificationViewModelFactory(applicationProvider, localDataRepositoryProvider, walletApiProvider, remoteConfigProvider, appPreferencesProvider, localDataStoreProvider);
    }

    /**
     * Does no checks of its own; any rules on the arguments, such as a null check, are left to the
     * OtpViewModel constructor.
     */
    public static OtpViewModel newInstance(Application application, LocalDataRepository localDataRepository, WalletApi walletApi, FirebaseRemoteConfig remoteConfig, AppPreferences appPreferences, LocalDataStore localDataStore) {
        return new OtpViewModel(application, localDataRepository, walletApi, remoteConfig, appPreferences, localDataStore);
    }

    @Override
    public OtpViewModel get() {
        // Resolves all six providers on every call. For example, two get() calls make two
        // OtpViewModel objects, and they share a dependency only if its provider returns the same
        // object both times.
        return newInstance(applicationProvider.get(), localDataRepositoryProvider.get(), walletApiProvider.get(), remoteConfigProvider.get(), appPreferencesProvider.get(), localDataStoreProvider.get());
    }
}

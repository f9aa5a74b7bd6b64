/*
 * Produces NoDigitizedAccountViewModel objects from four providers: Application, WalletApi,
 * LocalDataStore and AppPreferences. The providers are stored at construction, and get() resolves
 * all four in that order before calling newInstance, which forwards them unchanged to the view
 * model constructor.
 */
package com.bradavio.konapay.ui.nodigitizedaccount;

import android.app.Application;

import com.bradavio.dfs.sdk.service.WalletApi;
import com.bradavio.konapay.service.AppPreferences;
import com.bradavio.konapayment.sdk.storage.LocalDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoDigitizedAccountViewModelFactory implements Factory<NoDigitizedAccountViewModel> {
    private final Provider<Application> applicationProvider;

    private final Provider<WalletApi> walletApiProvider;

    private final Provider<LocalDataStore> localDataStoreProvider;

    private final Provider<AppPreferences> appPreferencesProvider;

    /**
     * Stores the providers without resolving them, so building this factory triggers no dependency
     * lookup; lookups happen only in get().
     */
    public NoDigitizedAccountViewModelFactory(
            Provider<Application> applicationProvider,
            Provider<WalletApi> walletApiProvider,
            Provider<LocalDataStore> localDataStoreProvider,
            Provider<AppPreferences> appPreferencesProvider) {
        this.applicationProvider = applicationProvider;
        this.walletApiProvider = walletApiProvider;
        this.localDataStoreProvider = localDataStoreProvider;
        this.appPreferencesProvider = appPreferencesProvider;
    }

    /**
     * Static twin of the constructor: it gives the same result and stores nothing shared.
     */
    public static NoDigitizedAccountViewModelFactory create(
            Provider<Application> applicationProvider,
            Provider<WalletApi> walletApiProvider,
            Provider<LocalDataStore> localDataStoreProvider,
            Provider<AppPreferences> appPreferencesProvider) {
        return new NoDigitizedAccountViewModelFactory(applicationProvider, walletApiProvider, localDataStoreProvider, appPreferencesProvider);
    }

    /**
     * The parameter order must match the NoDigitizedAccountViewModel constructor, because every
     * argument is passed straight through with no checks.
     */
    public static NoDigitizedAccountViewModel newInstance(
            Application application,
            WalletApi walletApi,
            LocalDataStore localDataStore,
            AppPreferences appPreferences) {
        return new NoDigitizedAccountViewModel(application, walletApi, localDataStore, appPreferences);
    }

    @Override
    public NoDigitizedAccountViewModel get() {
        // Each call resolves all four providers again and returns a new view model. If a provider
        // throws, the exception reaches the caller and no view model is created.
        return newInstance(applicationProvider.get(), walletApiProvider.get(), localDataStoreProvider.get(), appPreferencesProvider.get());
    }
}

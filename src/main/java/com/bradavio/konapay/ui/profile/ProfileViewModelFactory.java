/*
 * Builds ProfileViewModel objects from eight providers, two of which are LocalDataStore.
 * Construction only stores the providers. get() resolves all eight in declaration order and passes
 * them to newInstance, which forwards them in the same order to the ProfileViewModel constructor.
 * The two LocalDataStore values are told apart only by position, so the order of parameters and
 * arguments is what keeps each store in its intended slot.
 */
package com.bradavio.konapay.ui.profile;

import android.app.Application;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.bradavio.dfs.sdk.repository.DataRepository;
import com.bradavio.dfs.sdk.repository.LocalDataRepository;
import com.bradavio.dfs.sdk.service.WalletApi;
import com.bradavio.konapay.service.AppPreferences;
import com.bradavio.konapayment.sdk.storage.LocalDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileViewModelFactory implements Factory<ProfileViewModel> {
    private final Provider<Application> applicationProvider;

    private final Provider<WalletApi> walletApiProvider;

    private final Provider<AppPreferences> appPreferencesProvider;

    private final Provider<DataRepository> dataRepositoryProvider;

    private final Provider<LocalDataRepository> localDataRepositoryProvider;

    /**
     * The first LocalDataStore provider, which fills the sixth constructor argument.
     */
    private final Provider<LocalDataStore> localDataStoreProvider;

    private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

    /**
     * The second LocalDataStore provider, which fills the eighth and last argument, after the
     * remote config.
     */
    private final Provider<LocalDataStore> localDataStoreProvider2;

    /**
     * Since both stores have the same type, swapping localDataStoreProvider and
     * localDataStoreProvider2 at a call site still compiles but silently swaps which store the
     * view model gets in each position.
     */
    public ProfileViewModelFactory(
            Provider<Application> applicationProvider,
            Provider<WalletApi> walletApiProvider,
            Provider<AppPreferences> appPreferencesProvider,
            Provider<DataRepository> dataRepositoryProvider,
            Provider<LocalDataRepository> localDataRepositoryProvider,
            Provider<LocalDataStore> localDataStoreProvider,
            Provider<FirebaseRemoteConfig> remoteConfigProvider,
            Provider<LocalDataStore> localDataStoreProvider2) {
        this.applicationProvider = applicationProvider;
        this.walletApiProvider = walletApiProvider;
        this.appPreferencesProvider = appPreferencesProvider;
        this.dataRepositoryProvider = dataRepositoryProvider;
        this.localDataRepositoryProvider = localDataRepositoryProvider;
        this.localDataStoreProvider = localDataStoreProvider;
        this.remoteConfigProvider = remoteConfigProvider;
        this.localDataStoreProvider2 = localDataStoreProvider2;
    }

    /**
     * Calls the constructor with the same argument order, so the position rule for the two stores
     * applies here too.
     */
    public static ProfileViewModelFactory create(
            Provider<Application> applicationProvider,
            Provider<WalletApi> walletApiProvider,
            Provider<AppPreferences> appPreferencesProvider,
            Provider<DataRepository> dataRepositoryProvider,
            Provider<LocalDataRepository> localDataRepositoryProvider,
            Provider<LocalDataStore> localDataStoreProvider,
            Provider<FirebaseRemoteConfig> remoteConfigProvider,
            Provider<LocalDataStore> localDataStoreProvider2) {
        return new ProfileViewModelFactory(applicationProvider, walletApiProvider, appPreferencesProvider, dataRepositoryProvider, localDataRepositoryProvider, localDataStoreProvider, remoteConfigProvider, localDataStoreProvider2);
    }

    /**
     * Passes every argument on unchanged. localDataStore ends up sixth and localDataStore2 eighth
     * in the ProfileViewModel constructor call.
     */
    public static ProfileViewModel newInstance(
            Application application,
            WalletApi walletApi,
            AppPreferences appPreferences,
            DataRepository dataRepository,
            LocalDataRepository localDataRepository,
            LocalDataStore localDataStore,
            FirebaseRemoteConfig remoteConfig,
            LocalDataStore localDataStore2) {
        return new ProfileViewModel(application, walletApi, appPreferences, dataRepository, localDataRepository, localDataStore, remoteConfig, localDataStore2);
    }

    @Override
    public ProfileViewModel get() {
        // Resolves all eight providers for each new view model; the two LocalDataStore providers
        // are asked separately, so they give the same object only if their bindings do.
        return newInstance(
                applicationProvider.get(),
                walletApiProvider.get(),
                appPreferencesProvider.get(),
                dataRepositoryProvider.get(),
                localDataRepositoryProvider.get(),
                localDataStoreProvider.get(),
                remoteConfigProvider.get(),
                localDataStoreProvider2.get());
    }
}

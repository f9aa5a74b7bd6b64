/*
 * Supplies RecipientPickerViewModel objects by holding providers for Application, WalletApi,
 * LocalDataRepository, LocalDataStore and FirebaseRemoteConfig. get() resolves them in that order
 * and passes them through newInstance to the view model constructor.
 */
package com.bradavio.konapay.ui.recipient;

import android.app.Application;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.bradavio.dfs.sdk.repository.LocalDataRepository;
import com.bradavio.dfs.sdk.service.WalletApi;
import com.bradavio.konapayment.sdk.storage.LocalDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds only providers, and every call to get() leads to one new view model built from freshly
 * resolved values.
 */
public final class RecipientPickerViewModelFactory implements Factory<RecipientPickerViewModel> {
    private final Provider<Application> applicationProvider;

    private final Provider<WalletApi> walletApiProvider;

    private final Provider<LocalDataRepository> localDataRepositoryProvider;

    private final Provider<LocalDataStore> localDataStoreProvider;

    private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

    /**
     * Stores the five providers without touching them, so no dependency is looked up until get()
     * runs.
     */
    public RecipientPickerViewModelFactory(
            Provider<Application> applicationProvider,
            Provider<WalletApi> walletApiProvider,
            Provider<LocalDataRepository> localDataRepositoryProvider,
            Provider<LocalDataStore> localDataStoreProvider,
            Provider<FirebaseRemoteConfig> remoteConfigProvider) {
        this.applicationProvider = applicationProvider;
        this.walletApiProvider = walletApiProvider;
        this.localDataRepositoryProvider = localDataRepositoryProvider;
        this.localDataStoreProvider = localDataStoreProvider;
        this.remoteConfigProvider = remoteConfigProvider;
    }

    /**
     * Static factory method with the same effect as the constructor, kept so callers need not use
     * new.
     */
    public static RecipientPickerViewModelFactory create(
            Provider<Application> applicationProvider,
            Provider<WalletApi> walletApiProvider,
            Provider<LocalDataRepository> localDataRepositoryProvider,
            Provider<LocalDataStore> localDataStoreProvider,
            Provider<FirebaseRemoteConfig> remoteConfigProvider) {
        return new RecipientPickerViewModelFactory(applicationProvider, walletApiProvider, localDataRepositoryProvider, localDataStoreProvider, remoteConfigProvider);
    }

    /**
     * Argument order is Application, WalletApi, LocalDataRepository, LocalDataStore,
     * FirebaseRemoteConfig, the same as the constructor it calls.
     */
    public static RecipientPickerViewModel newInstance(Application application, WalletApi walletApi, LocalDataRepository localDataRepository, LocalDataStore localDataStore, FirebaseRemoteConfig remoteConfig) {
        return new RecipientPickerViewModel(application, walletApi, localDataRepository, localDataStore, remoteConfig);
    }

    @Override
    public RecipientPickerViewModel get() {
        // Each call resolves the five providers left to right; an exception from any of them stops
        // the build and reaches the caller.
        return newInstance(applicationProvider.get(), walletApiProvider.get(), localDataRepositoryProvider.get(), localDataStoreProvider.get(), remoteConfigProvider.get());
    }
}

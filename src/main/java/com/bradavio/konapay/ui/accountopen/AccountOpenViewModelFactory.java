/*
 * Dagger factory that builds an AccountOpenViewModel from the Application, the WalletApi service,
 * Firebase remote config and a LocalDataStore. get() resolves all four providers on every call and
 * passes them to newInstance, which constructs a new view model each time. create only stores
 * providers and resolves none of them.
 */
package com.bradavio.konapay.ui.accountopen;

import android.app.Application;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.bradavio.dfs.sdk.service.WalletApi;
import com.bradavio.konapayment.sdk.storage.LocalDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountOpenViewModelFactory implements Factory<AccountOpenViewModel> {
    private final Provider<Application> applicationProvider;

    private final Provider<WalletApi> dfsServiceProvider;

    private final Provider<FirebaseRemoteConfig> firebaseConfigProvider;

    private final Provider<LocalDataStore> sdkRepositoryProvider;

    public AccountOpenViewModelFactory(Provider<Application> applicationProvider,
            Provider<WalletApi> dfsServiceProvider, Provider<FirebaseRemoteConfig> firebaseConfigProvider,
            Provider<LocalDataStore> sdkRepositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.dfsServiceProvider = dfsServiceProvider;
        this.firebaseConfigProvider = firebaseConfigProvider;
        this.sdkRepositoryProvider = sdkRepositoryProvider;
    }

    /**
     * Arguments follow the view model constructor's order: application, service, remote config,
     * then local store. Each has a distinct type, so a mix-up fails to compile.
     */
    @Override
    public AccountOpenViewModel get() {
        return newInstance(applicationProvider.get(), dfsServiceProvider.get(), firebaseConfigProvider.get(),
                sdkRepositoryProvider.get());
    }

    public static AccountOpenViewModelFactory create(Provider<Application> applicationProvider,
            Provider<WalletApi> dfsServiceProvider, Provider<FirebaseRemoteConfig> firebaseConfigProvider,
            Provider<LocalDataStore> sdkRepositoryProvider) {
        return new AccountOpenViewModelFactory(applicationProvider, dfsServiceProvider, firebaseConfigProvider,
                sdkRepositoryProvider);
    }

    public static AccountOpenViewModel newInstance(Application application, WalletApi dfsService,
            FirebaseRemoteConfig firebaseConfig, LocalDataStore sdkRepository) {
        return new AccountOpenViewModel(application, dfsService, firebaseConfig, sdkRepository);
    }
}

/*
 * Dagger factory that assembles an AccountListViewModel from six dependencies: the Application,
 * the WalletApi service, app preferences, a DataRepository and two LocalDataStore instances. Every
 * get() call resolves all six providers and passes them to newInstance, which always builds a new
 * view model. A caller that needs one shared view model must cache it itself. create and
 * newInstance offer the same construction for code that holds either providers or resolved values.
 */
package com.bradavio.konapay.ui.account;

import android.app.Application;

import com.bradavio.dfs.sdk.repository.DataRepository;
import com.bradavio.dfs.sdk.service.WalletApi;
import com.bradavio.konapay.service.AppPreferences;
import com.bradavio.konapayment.sdk.storage.LocalDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountViewModelFactory implements Factory<AccountListViewModel> {
    private final Provider<Application> applicationProvider;

    private final Provider<WalletApi> dfsServiceProvider;

    private final Provider<AppPreferences> preferenceRepositoryProvider;

    /**
     * Two providers share the LocalDataStore type, so only their position tells them apart. The
     * first is passed on as sdkRepository and the second as sdkSecondaryRepository. Swapping them
     * at a call site would still compile but would hand each store to the other role.
     */
    private final Provider<LocalDataStore> sdkRepositoryProvider;

    private final Provider<DataRepository> dfsConfigProvider;

    private final Provider<LocalDataStore> sdkSecondaryRepositoryProvider;

    public AccountViewModelFactory(
            Provider<Application> applicationProvider,
            Provider<WalletApi> dfsServiceProvider,
            Provider<AppPreferences> preferenceRepositoryProvider,
            Provider<LocalDataStore> sdkRepositoryProvider,
            Provider<DataRepository> dfsConfigProvider,
            Provider<LocalDataStore> sdkSecondaryRepositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.dfsServiceProvider = dfsServiceProvider;
        this.preferenceRepositoryProvider = preferenceRepositoryProvider;
        this.sdkRepositoryProvider = sdkRepositoryProvider;
        this.dfsConfigProvider = dfsConfigProvider;
        this.sdkSecondaryRepositoryProvider = sdkSecondaryRepositoryProvider;
    }

    /**
     * Providers are resolved in constructor order. If any of them throws, creation stops before
     * the view model is built.
     */
    @Override
    public AccountListViewModel get() {
        return newInstance(applicationProvider.get(), dfsServiceProvider.get(), preferenceRepositoryProvider.get(),
                sdkRepositoryProvider.get(), dfsConfigProvider.get(), sdkSecondaryRepositoryProvider.get());
    }

    public static AccountViewModelFactory create(
            Provider<Application> applicationProvider,
            Provider<WalletApi> dfsServiceProvider,
            Provider<AppPreferences> preferenceRepositoryProvider,
            Provider<LocalDataStore> sdkRepositoryProvider,
            Provider<DataRepository> dfsConfigProvider,
            Provider<LocalDataStore> sdkSecondaryRepositoryProvider) {
        return new AccountViewModelFactory(applicationProvider, dfsServiceProvider, preferenceRepositoryProvider,
                sdkRepositoryProvider, dfsConfigProvider, sdkSecondaryRepositoryProvider);
    }

    public static AccountListViewModel newInstance(
            Application application,
            WalletApi dfsService,
            AppPreferences preferenceRepository,
            LocalDataStore sdkRepository,
            DataRepository dfsConfig,
            LocalDataStore sdkSecondaryRepository) {
        return new AccountListViewModel(application, dfsService, preferenceRepository, sdkRepository, dfsConfig,
                sdkSecondaryRepository);
    }
}

/*
 * Dagger factory that builds a new AccountSelectionViewModel on each get() call from the
 * Application, a LocalDataStore and the WalletApi service.
 */
package com.bradavio.konapay.ui.accountselection;

import android.app.Application;

import com.bradavio.dfs.sdk.service.WalletApi;
import com.bradavio.konapayment.sdk.storage.LocalDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountSelectionViewModelFactory implements Factory<AccountSelectionViewModel> {
    private final Provider<Application> applicationProvider;

    private final Provider<LocalDataStore> sdkRepositoryProvider;

    private final Provider<WalletApi> dfsServiceProvider;

    /**
     * Here the local store comes before the WalletApi, unlike in AccountViewModelFactory. Every
     * method of this class keeps this same order.
     */
    public AccountSelectionViewModelFactory(
            Provider<Application> applicationProvider,
            Provider<LocalDataStore> sdkRepositoryProvider,
            Provider<WalletApi> dfsServiceProvider) {
        this.applicationProvider = applicationProvider;
        this.sdkRepositoryProvider = sdkRepositoryProvider;
        this.dfsServiceProvider = dfsServiceProvider;
    }

    /**
     * Resolves all three providers again on each call, so the view model receives whatever
     * instances the providers return at that moment.
     */
    @Override
    public AccountSelectionViewModel get() {
        return newInstance(applicationProvider.get(), sdkRepositoryProvider.get(), dfsServiceProvider.get());
    }

    public static AccountSelectionViewModelFactory create(
            Provider<Application> applicationProvider,
            Provider<LocalDataStore> sdkRepositoryProvider,
            Provider<WalletApi> dfsServiceProvider) {
        return new AccountSelectionViewModelFactory(applicationProvider, sdkRepositoryProvider, dfsServiceProvider);
    }

    public static AccountSelectionViewModel newInstance(
            Application application, LocalDataStore sdkRepository, WalletApi dfsService) {
        return new AccountSelectionViewModel(application, sdkRepository, dfsService);
    }
}

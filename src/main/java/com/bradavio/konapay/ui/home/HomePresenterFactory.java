/*
 * Builds DashboardViewModel instances for Dagger from eight providers, two of which both supply a
 * LocalDataStore. Each get() queries every provider once, left to right, and feeds the results
 * through newInstance into the view model's constructor, creating a new view model on each call.
 * The two LocalDataStore arguments share a type, so only their position tells them apart. The
 * field, constructor, create and newInstance orders must therefore stay aligned.
 */
package com.bradavio.konapay.ui.home;

import android.app.Application;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.bradavio.dfs.sdk.repository.DataRepository;
import com.bradavio.dfs.sdk.repository.LocalDataRepository;
import com.bradavio.dfs.sdk.service.WalletApi;
import com.bradavio.konapay.service.AppPreferences;
import com.bradavio.konapayment.sdk.storage.LocalDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePresenterFactory implements Factory<DashboardViewModel> {
    private final Provider<Application> applicationProvider;
    private final Provider<WalletApi> dfsServiceProvider;
    private final Provider<AppPreferences> appServiceProvider;
    private final Provider<DataRepository> dfsSdkProvider;
    /**
     * Supplies the LocalDataRepository given as the fifth argument, right after the
     * DataRepository.
     */
    private final Provider<LocalDataRepository> dfsSdkSettingsProvider;
    /**
     * First of the two LocalDataStore providers; its value becomes the sixth view model argument.
     */
    private final Provider<LocalDataStore> paymentSdkProvider;
    private final Provider<FirebaseRemoteConfig> remoteConfigProvider;
    /**
     * Second LocalDataStore provider, and its value is passed last. Swapping it with
     * paymentSdkProvider anywhere would still compile but would hand the view model the wrong
     * store.
     */
    private final Provider<LocalDataStore> paymentSdkSecondaryProvider;

    public HomePresenterFactory(Provider<Application> applicationProvider,
            Provider<WalletApi> dfsServiceProvider,
            Provider<AppPreferences> appServiceProvider,
            Provider<DataRepository> dfsSdkProvider,
            Provider<LocalDataRepository> dfsSdkSettingsProvider,
            Provider<LocalDataStore> paymentSdkProvider,
            Provider<FirebaseRemoteConfig> remoteConfigProvider,
            Provider<LocalDataStore> paymentSdkSecondaryProvider) {
        this.applicationProvider = applicationProvider;
        this.dfsServiceProvider = dfsServiceProvider;
        this.appServiceProvider = appServiceProvider;
        this.dfsSdkProvider = dfsSdkProvider;
        this.dfsSdkSettingsProvider = dfsSdkSettingsProvider;
        this.paymentSdkProvider = paymentSdkProvider;
        this.remoteConfigProvider = remoteConfigProvider;
        this.paymentSdkSecondaryProvider = paymentSdkSecondaryProvider;
    }

    public static HomePresenterFactory create(
        Provider<Application> applicationProvider,
        Provider<WalletApi> dfsServiceProvider,
        Provider<AppPreferences> appServiceProvider,
        Provider<DataRepository> dfsSdkProvider,
        Provider<LocalDataRepository> dfsSdkSettingsProvider,
        Provider<LocalDataStore> paymentSdkProvider,
        Provider<FirebaseRemoteConfig> remoteConfigProvider,
        Provider<LocalDataStore> paymentSdkSecondaryProvider) {
        return new HomePresenterFactory(
                applicationProvider,
                dfsServiceProvider,
                appServiceProvider,
                dfsSdkProvider,
                dfsSdkSettingsProvider,
                paymentSdkProvider,
                remoteConfigProvider,
                paymentSdkSecondaryProvider);
    }

    /**
     * Passes its arguments by position to DashboardViewModel's constructor: application,
     * WalletApi, AppPreferences, DataRepository and LocalDataRepository, then the two
     * LocalDataStore values with the remote config between them.
     */
    public static DashboardViewModel newInstance(Application application, WalletApi dfsService, AppPreferences appPreferences, DataRepository dfsSdk,
        LocalDataRepository dfsSdkSettings, LocalDataStore paymentSdk, FirebaseRemoteConfig remoteConfig, LocalDataStore paymentSdkSecondary) {
        return new DashboardViewModel(application, dfsService, appPreferences, dfsSdk, dfsSdkSettings, paymentSdk, remoteConfig, paymentSdkSecondary);
    }

    @Override
    public DashboardViewModel get() {
        // If any provider throws, the later providers are not queried and no view model is
        // created.
        return newInstance(
                applicationProvider.get(),
                dfsServiceProvider.get(),
                appServiceProvider.get(),
                dfsSdkProvider.get(),
                dfsSdkSettingsProvider.get(),
                paymentSdkProvider.get(),
                remoteConfigProvider.get(),
                paymentSdkSecondaryProvider.get());
    }
}

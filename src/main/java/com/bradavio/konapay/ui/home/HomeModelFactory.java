/*
 * Produces HomeViewModel objects for Dagger from six providers. The constructor only stores the
 * providers. Each get() queries all six in field order and passes the results, by position,
 * through newInstance into HomeViewModel's constructor, so every call creates a new view model.
 * The constructor and create take their parameters in the same order that newInstance expects.
 */
package com.bradavio.konapay.ui.home;

import android.app.Application;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.bradavio.dfs.sdk.repository.DataRepository;
import com.bradavio.dfs.sdk.service.WalletApi;
import com.bradavio.konapay.service.AppPreferences;
import com.bradavio.konapayment.sdk.storage.LocalDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeModelFactory implements Factory<HomeViewModel> {
    private final Provider<Application> applicationProvider;
    private final Provider<AppPreferences> appServiceProvider;
    private final Provider<LocalDataStore> paymentSdkProvider;
    private final Provider<DataRepository> dfsSdkProvider;
    private final Provider<FirebaseRemoteConfig> remoteConfigProvider;
    private final Provider<WalletApi> dfsServiceProvider;

    public HomeModelFactory(
        Provider<Application> applicationProvider,
        Provider<AppPreferences> appServiceProvider,
        Provider<LocalDataStore> paymentSdkProvider,
        Provider<DataRepository> dfsSdkProvider,
        Provider<FirebaseRemoteConfig> remoteConfigProvider,
        Provider<WalletApi> dfsServiceProvider) {
        this.applicationProvider = applicationProvider;
        this.appServiceProvider = appServiceProvider;
        this.paymentSdkProvider = paymentSdkProvider;
        this.dfsSdkProvider = dfsSdkProvider;
        this.remoteConfigProvider = remoteConfigProvider;
        this.dfsServiceProvider = dfsServiceProvider;
    }

    /**
     * Only forwards its six providers to the constructor, in the same order.
     */
    public static HomeModelFactory create(
            Provider<Application> applicationProvider,
            Provider<AppPreferences> appServiceProvider,
            Provider<LocalDataStore> paymentSdkProvider,
            Provider<DataRepository> dfsSdkProvider,
            Provider<FirebaseRemoteConfig> remoteConfigProvider,
            Provider<WalletApi> dfsServiceProvider) {
        return new HomeModelFactory(
                applicationProvider,
                appServiceProvider,
                paymentSdkProvider,
                dfsSdkProvider,
                remoteConfigProvider,
                dfsServiceProvider);
    }

    /**
     * Static, so a view model can be built from objects already at hand without any provider. The
     * argument list mirrors HomeViewModel's constructor one to one, with the AppPreferences second
     * and the WalletApi last.
     */
    public static HomeViewModel newInstance(
        Application application,
        AppPreferences appPreferences,
        LocalDataStore paymentSdk,
        DataRepository dfsSdk,
        FirebaseRemoteConfig remoteConfig,
        WalletApi dfsService) {
        return new HomeViewModel(application, appPreferences, paymentSdk, dfsSdk, remoteConfig, dfsService);
    }

    @Override
    public HomeViewModel get() {
        // Each provider is asked exactly once per call, in the listed order. If any get() throws,
        // no view model is built and the exception propagates.
        return newInstance(
                applicationProvider.get(),
                appServiceProvider.get(),
                paymentSdkProvider.get(),
                dfsSdkProvider.get(),
                remoteConfigProvider.get(),
                dfsServiceProvider.get());
    }
}

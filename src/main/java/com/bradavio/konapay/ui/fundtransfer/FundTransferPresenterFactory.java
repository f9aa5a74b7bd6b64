/*
 * Supplies FundTransferViewModel objects to Dagger. The five providers are stored at construction,
 * and each get() queries every one of them once, in constructor order. The results go through
 * newInstance straight into the view model's constructor, so each get() yields a new view model
 * while its dependencies are whatever the providers return.
 */
package com.bradavio.konapay.ui.fundtransfer;

import android.app.Application;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.bradavio.dfs.sdk.repository.DataRepository;
import com.bradavio.dfs.sdk.service.WalletApi;
import com.bradavio.konapayment.sdk.storage.LocalDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FundTransferPresenterFactory implements Factory<FundTransferViewModel> {
    private final Provider<Application> applicationProvider;
    private final Provider<WalletApi> dfsServiceProvider;
    private final Provider<DataRepository> dfsSdkProvider;
    private final Provider<FirebaseRemoteConfig> remoteConfigProvider;
    private final Provider<LocalDataStore> paymentSdkProvider;

    public FundTransferPresenterFactory(Provider<Application> applicationProvider,
            Provider<WalletApi> dfsServiceProvider,
            Provider<DataRepository> dfsSdkProvider,
            Provider<FirebaseRemoteConfig> remoteConfigProvider,
            Provider<LocalDataStore> paymentSdkProvider) {
        this.applicationProvider = applicationProvider;
        this.dfsServiceProvider = dfsServiceProvider;
        this.dfsSdkProvider = dfsSdkProvider;
        this.remoteConfigProvider = remoteConfigProvider;
        this.paymentSdkProvider = paymentSdkProvider;
    }

    /**
     * Only forwards the five providers, in the same order, to the constructor. It keeps no cache,
     * so two calls give two factories.
     */
    public static FundTransferPresenterFactory create(
        Provider<Application> applicationProvider,
        Provider<WalletApi> dfsServiceProvider,
        Provider<DataRepository> dfsSdkProvider,
        Provider<FirebaseRemoteConfig> remoteConfigProvider,
        Provider<LocalDataStore> paymentSdkProvider) {
        return new FundTransferPresenterFactory(applicationProvider, dfsServiceProvider, dfsSdkProvider, remoteConfigProvider, paymentSdkProvider);
    }

    /**
     * Argument order must match FundTransferViewModel's constructor: application, then the
     * WalletApi, the DataRepository, the remote config and finally the LocalDataStore.
     */
    public static FundTransferViewModel newInstance(Application application, WalletApi dfsService, DataRepository dfsSdk, FirebaseRemoteConfig remoteConfig, LocalDataStore paymentSdk) {
        return new FundTransferViewModel(application, dfsService, dfsSdk, remoteConfig, paymentSdk);
    }

    @Override
    public FundTransferViewModel get() {
        // Providers are asked again on every get(), so nothing is reused across view models unless
        // a provider itself returns a shared object.
        return newInstance(applicationProvider.get(), dfsServiceProvider.get(), dfsSdkProvider.get(), remoteConfigProvider.get(), paymentSdkProvider.get());
    }
}

/*
 * Creates LimitViewModel objects for Dagger from an Application provider, a FirebaseRemoteConfig
 * provider and a WalletApi provider. Each get() reads all three and passes them through
 * newInstance to the constructor, so every call builds a new view model.
 */
package com.bradavio.konapay.ui.limit;

import android.app.Application;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.bradavio.dfs.sdk.service.WalletApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LimitPresenterFactory implements Factory<LimitViewModel> {
    private final Provider<Application> applicationProvider;
    private final Provider<FirebaseRemoteConfig> remoteConfigProvider;
    private final Provider<WalletApi> dfsServiceProvider;

    public LimitPresenterFactory(Provider<Application> applicationProvider,
            Provider<FirebaseRemoteConfig> remoteConfigProvider,
            Provider<WalletApi> dfsServiceProvider) {
        this.applicationProvider = applicationProvider;
        this.remoteConfigProvider = remoteConfigProvider;
        this.dfsServiceProvider = dfsServiceProvider;
    }

    /**
     * The remote config provider arrives here as firebaseRemoteConfigProvider and becomes the
     * second constructor argument; throughout this class the remote config comes before the
     * WalletApi.
     */
    public static LimitPresenterFactory create(Provider<Application> applicationProvider,
        Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider, Provider<WalletApi> dfsServiceProvider) {
        return new LimitPresenterFactory(applicationProvider, firebaseRemoteConfigProvider, dfsServiceProvider);
    }

    public static LimitViewModel newInstance(Application application, FirebaseRemoteConfig remoteConfig, WalletApi dfsService) {
        return new LimitViewModel(application, remoteConfig, dfsService);
    }

    @Override
    public LimitViewModel get() {
        // Provider order matches newInstance: application, then remote config, then WalletApi.
        return newInstance(applicationProvider.get(), remoteConfigProvider.get(), dfsServiceProvider.get());
    }
}

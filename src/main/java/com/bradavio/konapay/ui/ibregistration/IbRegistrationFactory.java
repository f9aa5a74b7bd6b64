/*
 * Supplies IbRegistrationViewModel objects to Dagger using eight providers, two of which yield a
 * LocalDataStore. The constructor just records the providers. Every get() reads each provider once
 * in declaration order and hands the values, unchanged and in the same order, through newInstance
 * to the view model's constructor, giving a new view model per call. The two LocalDataStore values
 * are told apart only by position, so all four parameter lists must keep the same order.
 */
package com.bradavio.konapay.ui.ibregistration;

import android.app.Application;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.bradavio.dfs.sdk.repository.DataRepository;
import com.bradavio.dfs.sdk.repository.LocalDataRepository;
import com.bradavio.dfs.sdk.service.WalletApi;
import com.bradavio.konapay.service.AppPreferences;
import com.bradavio.konapayment.sdk.storage.LocalDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IbRegistrationFactory implements Factory<IbRegistrationViewModel> {
    private final Provider<Application> applicationProvider;
    private final Provider<WalletApi> dfsServiceProvider;
    private final Provider<AppPreferences> appServiceProvider;
    private final Provider<DataRepository> dfsSdkProvider;
    private final Provider<LocalDataRepository> dfsSdkSettingsProvider;
    /**
     * Primary LocalDataStore source; its value is the sixth argument of the view model.
     */
    private final Provider<LocalDataStore> paymentSdkProvider;
    private final Provider<FirebaseRemoteConfig> remoteConfigProvider;
    /**
     * Secondary LocalDataStore source, passed as the eighth and final argument. Exchanging it with
     * paymentSdkProvider compiles without error but swaps the stores.
     */
    private final Provider<LocalDataStore> paymentSdkSecondaryProvider;

    public IbRegistrationFactory(Provider<Application> applicationProvider,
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

    /**
     * Forwards all eight providers to the constructor in the order given and keeps no reference to
     * the new factory.
     */
    public static IbRegistrationFactory create(Provider<Application> applicationProvider,
            Provider<WalletApi> dfsServiceProvider,
            Provider<AppPreferences> appServiceProvider,
            Provider<DataRepository> dfsSdkProvider,
            Provider<LocalDataRepository> dfsSdkSettingsProvider,
            Provider<LocalDataStore> paymentSdkProvider,
            Provider<FirebaseRemoteConfig> remoteConfigProvider,
            Provider<LocalDataStore> paymentSdkSecondaryProvider) {
        return new IbRegistrationFactory(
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
     * Usable without providers when the caller already holds every dependency. The argument list
     * matches IbRegistrationViewModel's constructor exactly, including the remote config placed
     * between the two LocalDataStore values.
     */
    public static IbRegistrationViewModel newInstance(Application application,
        WalletApi dfsService,
        AppPreferences appPreferences,
        DataRepository dfsSdk,
        LocalDataRepository dfsSdkSettings,
        LocalDataStore paymentSdk,
        FirebaseRemoteConfig remoteConfig,
        LocalDataStore paymentSdkSecondary) {
        return new IbRegistrationViewModel(
                application, dfsService, appPreferences, dfsSdk, dfsSdkSettings, paymentSdk, remoteConfig, paymentSdkSecondary);
    }

    @Override
    public IbRegistrationViewModel get() {
        // Arguments are evaluated left to right, so a provider that throws stops the later ones
        // from being asked and no view model is built.
        return newInstance(applicationProvider.get(),
            dfsServiceProvider.get(),
            appServiceProvider.get(),
            dfsSdkProvider.get(),
            dfsSdkSettingsProvider.get(),
            paymentSdkProvider.get(),
            remoteConfigProvider.get(),
            paymentSdkSecondaryProvider.get());
    }
}

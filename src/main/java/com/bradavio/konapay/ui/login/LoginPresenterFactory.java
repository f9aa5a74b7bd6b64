/*
 * Provides LoginViewModel objects to Dagger. The five providers are stored at construction, and
 * each get() reads them once, in order, and passes the results through newInstance to the view
 * model's constructor, yielding a new view model per call.
 */
package com.bradavio.konapay.ui.login;

import android.app.Application;

import com.bradavio.dfs.sdk.repository.LocalDataRepository;
import com.bradavio.dfs.sdk.service.WalletApi;
import com.bradavio.konapay.service.AppPreferences;
import com.bradavio.konapayment.sdk.storage.LocalDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenterFactory implements Factory<LoginViewModel> {
    private final Provider<Application> applicationProvider;
    private final Provider<WalletApi> dfsServiceProvider;
    /**
     * Holds a LocalDataRepository provider. Its value becomes the third view model argument, named
     * localDataRepository in newInstance.
     */
    private final Provider<LocalDataRepository> secureKeyboardConfigProvider;
    private final Provider<LocalDataStore> paymentSdkProvider;
    private final Provider<AppPreferences> appServiceProvider;

    public LoginPresenterFactory(Provider<Application> applicationProvider,
            Provider<WalletApi> dfsServiceProvider,
            Provider<LocalDataRepository> secureKeyboardConfigProvider,
            Provider<LocalDataStore> paymentSdkProvider,
            Provider<AppPreferences> appServiceProvider) {
        this.applicationProvider = applicationProvider;
        this.dfsServiceProvider = dfsServiceProvider;
        this.secureKeyboardConfigProvider = secureKeyboardConfigProvider;
        this.paymentSdkProvider = paymentSdkProvider;
        this.appServiceProvider = appServiceProvider;
    }

    /**
     * Forwards the five providers unchanged, and in the same order, to the constructor.
     */
    public static LoginPresenterFactory create(Provider<Application> applicationProvider,
        Provider<WalletApi> dfsServiceProvider,
        Provider<LocalDataRepository> secureKeyboardConfigProvider,
        Provider<LocalDataStore> paymentSdkProvider,
        Provider<AppPreferences> appServiceProvider) {
        return new LoginPresenterFactory(applicationProvider, dfsServiceProvider, secureKeyboardConfigProvider, paymentSdkProvider, appServiceProvider);
    }

    /**
     * Argument order mirrors LoginViewModel's constructor: application, WalletApi,
     * LocalDataRepository, LocalDataStore, then AppPreferences.
     */
    public static LoginViewModel newInstance(Application application, WalletApi dfsService,
        LocalDataRepository localDataRepository, LocalDataStore paymentSdk, AppPreferences appPreferences) {
        return new LoginViewModel(application, dfsService, localDataRepository, paymentSdk, appPreferences);
    }

    @Override
    public LoginViewModel get() {
        // Arguments are evaluated left to right, so a provider that throws stops the rest and no
        // view model is built.
        return newInstance(applicationProvider.get(),
            dfsServiceProvider.get(),
            secureKeyboardConfigProvider.get(),
            paymentSdkProvider.get(),
            appServiceProvider.get());
    }
}

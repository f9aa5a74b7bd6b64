/*
 * Supplies MnoRegistrationViewModel objects by holding providers for Application, WalletApi and
 * LocalDataRepository. On each get() it resolves them and passes them to the view model
 * constructor in that order.
 */
package com.bradavio.konapay.ui.mobileoperator;

import android.app.Application;

import com.bradavio.dfs.sdk.repository.LocalDataRepository;
import com.bradavio.dfs.sdk.service.WalletApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OperatorFactory implements Factory<MnoRegistrationViewModel> {
    private final Provider<Application> applicationProvider;

    private final Provider<WalletApi> walletApiProvider;

    private final Provider<LocalDataRepository> localDataRepositoryProvider;

    public OperatorFactory(Provider<Application> applicationProvider, Provider<WalletApi> walletApiProvider, Provider<LocalDataRepository> localDataRepositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.walletApiProvider = walletApiProvider;
        this.localDataRepositoryProvider = localDataRepositoryProvider;
    }

    /**
     * Has the same effect as the constructor and caches nothing, so two calls give two separate
     * factories over the same providers.
     */
    public static OperatorFactory create(
            Provider<Application> applicationProvider, Provider<WalletApi> walletApiProvider, Provider<LocalDataRepository> localDataRepositoryProvider) {
        return new OperatorFactory(applicationProvider, walletApiProvider, localDataRepositoryProvider);
    }

    /**
     * Lets a caller build the view model from resolved values without going through any provider.
     */
    public static MnoRegistrationViewModel newInstance(Application application, WalletApi walletApi, LocalDataRepository localDataRepository) {
        return new MnoRegistrationViewModel(application, walletApi, localDataRepository);
    }

    @Override
    public MnoRegistrationViewModel get() {
        // Builds a new MnoRegistrationViewModel on every call, because the factory keeps no
        // instance of its own.
        return newInstance(applicationProvider.get(), walletApiProvider.get(), localDataRepositoryProvider.get());
    }
}

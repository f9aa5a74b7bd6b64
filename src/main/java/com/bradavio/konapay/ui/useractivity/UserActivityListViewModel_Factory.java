/*
 * Builds UserActivityListViewModel instances for Dagger from four providers of a local data store,
 * the wallet API, a local data repository and the Application. `create` wraps the providers in a
 * factory, and `get` pulls one value from each provider at call time and passes them to
 * `newInstance`, which calls the constructor in that fixed argument order.
 */
package com.bradavio.konapay.ui.useractivity;

import android.app.Application;

import com.bradavio.dfs.sdk.repository.LocalDataRepository;
import com.bradavio.dfs.sdk.service.WalletApi;
import com.bradavio.konapayment.sdk.storage.LocalDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds only the providers, so no view model or dependency is resolved until `get` runs.
 */
public final class UserActivityListViewModel_Factory implements Factory<UserActivityListViewModel> {
  private final Provider<LocalDataStore> paymentProvider;

  private final Provider<WalletApi> serviceProvider;

  private final Provider<LocalDataRepository> authProvider;

  private final Provider<Application> applicationProvider;

  public UserActivityListViewModel_Factory(Provider<LocalDataStore> paymentProvider,
      Provider<WalletApi> serviceProvider,
      Provider<LocalDataRepository> authProvider,
      Provider<Application> applicationProvider) {
    this.paymentProvider = paymentProvider;
    this.serviceProvider = serviceProvider;
    this.authProvider = authProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Each call asks every provider again and returns a new view model, so any sharing of
   * dependencies comes from the providers' own scoping.
   */
  @Override
  public UserActivityListViewModel get() {
    return newInstance(paymentProvider.get(), serviceProvider.get(), authProvider.get(), applicationProvider.get());
  }

  public static UserActivityListViewModel_Factory create(Provider<LocalDataStore> paymentProvider,
      Provider<WalletApi> serviceProvider,
      Provider<LocalDataRepository> authProvider,
      Provider<Application> applicationProvider) {
    return new UserActivityListViewModel_Factory(paymentProvider, serviceProvider, authProvider, applicationProvider);
  }

  /**
   * The arguments must stay in the constructor's order (store, API, repository, application),
   * because the parameter types alone do not stop a swap between providers of the same shape.
   */
  public static UserActivityListViewModel newInstance(LocalDataStore paymentRepo,
      WalletApi walletApi,
      LocalDataRepository authRepo,
      Application application) {
    return new UserActivityListViewModel(paymentRepo, walletApi, authRepo, application);
  }
}

/*
 * Creates SuccessViewModel from four providers: the application, a LocalDataRepository, a
 * LocalDataStore and the wallet API. Each get() reads every provider once and constructs a new
 * view model through newInstance.
 */
package com.bradavio.konapay.ui.success;

import android.app.Application;

import com.bradavio.dfs.sdk.repository.LocalDataRepository;
import com.bradavio.dfs.sdk.service.WalletApi;
import com.bradavio.konapayment.sdk.storage.LocalDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SuccessFactory implements Factory<SuccessViewModel> {
  private final Provider<Application> applicationProvider;

  /**
   * paymentProvider supplies the LocalDataRepository, while paymentSdkProvider supplies the
   * LocalDataStore. The two are distinct types and are passed to separate constructor parameters.
   */
  private final Provider<LocalDataRepository> paymentProvider;

  private final Provider<LocalDataStore> paymentSdkProvider;

  private final Provider<WalletApi> dfsProvider;

  public SuccessFactory(Provider<Application> applicationProvider,
      Provider<LocalDataRepository> paymentProvider,
      Provider<LocalDataStore> paymentSdkProvider, Provider<WalletApi> dfsProvider) {
    this.applicationProvider = applicationProvider;
    this.paymentProvider = paymentProvider;
    this.paymentSdkProvider = paymentSdkProvider;
    this.dfsProvider = dfsProvider;
  }

  @Override
  public SuccessViewModel get() {
    // The order here is application, repository, store, then wallet, which matches the
    // SuccessViewModel constructor parameters.
    return newInstance(applicationProvider.get(), paymentProvider.get(), paymentSdkProvider.get(), dfsProvider.get());
  }

  public static SuccessFactory create(Provider<Application> applicationProvider,
      Provider<LocalDataRepository> paymentProvider,
      Provider<LocalDataStore> paymentSdkProvider, Provider<WalletApi> dfsProvider) {
    return new SuccessFactory(applicationProvider, paymentProvider, paymentSdkProvider, dfsProvider);
  }

  public static SuccessViewModel newInstance(Application application,
      LocalDataRepository payment, LocalDataStore paymentSdk, WalletApi dfs) {
    return new SuccessViewModel(application, payment, paymentSdk, dfs);
  }
}

/*
 * Builds an AddMoneyViewModel from an Application, a WalletApi and a LocalDataStore, each held in
 * its own Provider. create() and the constructor only keep the providers. get() resolves all three
 * and passes them to newInstance(), which calls the constructor; callers that already hold the
 * values can use newInstance() directly.
 */
package com.bradavio.konapay.ui.addmoney;

import android.app.Application;

import com.bradavio.dfs.sdk.service.WalletApi;
import com.bradavio.konapayment.sdk.storage.LocalDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddMoneyFactory implements Factory<AddMoneyViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<WalletApi> sdkProvider;

  private final Provider<LocalDataStore> cipherProvider;

  public AddMoneyFactory(Provider<Application> applicationProvider,
      Provider<WalletApi> sdkProvider, Provider<LocalDataStore> cipherProvider) {
    this.applicationProvider = applicationProvider;
    this.sdkProvider = sdkProvider;
    this.cipherProvider = cipherProvider;
  }

  @Override
  public AddMoneyViewModel get() {
    // Each call resolves the providers in argument order and returns a fresh view model, so two
    // calls never share one instance through this factory.
    return newInstance(applicationProvider.get(), sdkProvider.get(), cipherProvider.get());
  }

  public static AddMoneyFactory create(Provider<Application> applicationProvider,
      Provider<WalletApi> sdkProvider, Provider<LocalDataStore> cipherProvider) {
    return new AddMoneyFactory(applicationProvider, sdkProvider, cipherProvider);
  }

  public static AddMoneyViewModel newInstance(Application application, WalletApi sdk,
      LocalDataStore cipher) {
    return new AddMoneyViewModel(application, sdk, cipher);
  }
}

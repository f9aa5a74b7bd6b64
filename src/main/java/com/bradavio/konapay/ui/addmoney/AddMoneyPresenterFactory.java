/*
 * Despite its name, this produces an AddMoneyViewModel2, not a presenter, from an Application, a
 * WalletApi and a LocalDataStore, each held in a Provider. create() and the constructor only store
 * the providers. get() resolves all three and forwards them to newInstance(), which calls the
 * constructor and can also be used directly with ready values.
 */
package com.bradavio.konapay.ui.addmoney;

import android.app.Application;

import com.bradavio.dfs.sdk.service.WalletApi;
import com.bradavio.konapayment.sdk.storage.LocalDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddMoneyPresenterFactory implements Factory<AddMoneyViewModel2> {
  private final Provider<Application> applicationProvider;

  private final Provider<WalletApi> sdkProvider;

  private final Provider<LocalDataStore> cipherProvider;

  public AddMoneyPresenterFactory(Provider<Application> applicationProvider,
      Provider<WalletApi> sdkProvider, Provider<LocalDataStore> cipherProvider) {
    this.applicationProvider = applicationProvider;
    this.sdkProvider = sdkProvider;
    this.cipherProvider = cipherProvider;
  }

  @Override
  public AddMoneyViewModel2 get() {
    // Resolves the providers left to right and constructs a new AddMoneyViewModel2 every time; any
    // sharing of the dependencies is up to each Provider.
    return newInstance(applicationProvider.get(), sdkProvider.get(), cipherProvider.get());
  }

  public static AddMoneyPresenterFactory create(Provider<Application> applicationProvider,
      Provider<WalletApi> sdkProvider, Provider<LocalDataStore> cipherProvider) {
    return new AddMoneyPresenterFactory(applicationProvider, sdkProvider, cipherProvider);
  }

  public static AddMoneyViewModel2 newInstance(Application application, WalletApi sdk,
      LocalDataStore cipher) {
    return new AddMoneyViewModel2(application, sdk, cipher);
  }
}

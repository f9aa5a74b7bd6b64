/*
 * Builds an AddCardViewModel from an Application, a WalletApi and a LocalDataStore, each taken
 * from its own Provider in the Dagger Factory style. create() and the constructor only store the
 * three providers. get() resolves them and hands the values to newInstance(), which calls the view
 * model constructor; newInstance() can also be called directly when the values are already at
 * hand.
 */
package com.bradavio.konapay.ui.addcard;

import android.app.Application;

import com.bradavio.dfs.sdk.service.WalletApi;
import com.bradavio.konapayment.sdk.storage.LocalDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddCardFactory implements Factory<AddCardViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<WalletApi> sdkProvider;

  private final Provider<LocalDataStore> cipherProvider;

  public AddCardFactory(Provider<Application> applicationProvider,
      Provider<WalletApi> sdkProvider, Provider<LocalDataStore> cipherProvider) {
    this.applicationProvider = applicationProvider;
    this.sdkProvider = sdkProvider;
    this.cipherProvider = cipherProvider;
  }

  @Override
  public AddCardViewModel get() {
    // Providers are resolved left to right, in the same order as the constructor parameters, and a
    // new view model is built on every call because nothing is cached here.
    return newInstance(applicationProvider.get(), sdkProvider.get(), cipherProvider.get());
  }

  public static AddCardFactory create(Provider<Application> applicationProvider,
      Provider<WalletApi> sdkProvider, Provider<LocalDataStore> cipherProvider) {
    return new AddCardFactory(applicationProvider, sdkProvider, cipherProvider);
  }

  public static AddCardViewModel newInstance(Application application, WalletApi sdk,
      LocalDataStore cipher) {
    return new AddCardViewModel(application, sdk, cipher);
  }
}

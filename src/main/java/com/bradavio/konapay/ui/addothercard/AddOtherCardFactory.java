/*
 * Builds an AddOtherCardViewModel from an Application, a WalletApi and a LocalDataStore, each kept
 * in its own Provider. create() and the constructor only store these providers. get() resolves
 * them and passes the values to newInstance(), which calls the view model constructor;
 * newInstance() is also usable directly when the three values already exist.
 */
package com.bradavio.konapay.ui.addothercard;

import android.app.Application;

import com.bradavio.dfs.sdk.service.WalletApi;
import com.bradavio.konapayment.sdk.storage.LocalDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddOtherCardFactory implements Factory<AddOtherCardViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<WalletApi> sdkProvider;

  private final Provider<LocalDataStore> cipherProvider;

  public AddOtherCardFactory(Provider<Application> applicationProvider,
      Provider<WalletApi> sdkProvider, Provider<LocalDataStore> cipherProvider) {
    this.applicationProvider = applicationProvider;
    this.sdkProvider = sdkProvider;
    this.cipherProvider = cipherProvider;
  }

  @Override
  public AddOtherCardViewModel get() {
    // The providers are read in constructor-parameter order on every call, and each call returns a
    // newly constructed view model rather than a cached one.
    return newInstance(applicationProvider.get(), sdkProvider.get(), cipherProvider.get());
  }

  public static AddOtherCardFactory create(Provider<Application> applicationProvider,
      Provider<WalletApi> sdkProvider, Provider<LocalDataStore> cipherProvider) {
    return new AddOtherCardFactory(applicationProvider, sdkProvider, cipherProvider);
  }

  public static AddOtherCardViewModel newInstance(Application application, WalletApi sdk,
      LocalDataStore cipher) {
    return new AddOtherCardViewModel(application, sdk, cipher);
  }
}

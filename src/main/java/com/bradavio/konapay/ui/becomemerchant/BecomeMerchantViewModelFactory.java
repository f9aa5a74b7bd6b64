/*
 * Produces a BecomeMerchantViewModel2, not a BecomeMerchantViewModel, from the same five
 * dependencies: Application, WalletApi, LocalDataRepository, LocalDataStore and AppPreferences.
 * Each dependency is held in its own Provider. create() and the constructor only keep the
 * providers. get() resolves them in declaration order and hands them to newInstance(), which calls
 * the constructor in that same order. The parameter names dfsClient, cipher and service do not
 * describe their types, so go by the type when changing the order.
 */
package com.bradavio.konapay.ui.becomemerchant;

import android.app.Application;

import com.bradavio.dfs.sdk.repository.LocalDataRepository;
import com.bradavio.dfs.sdk.service.WalletApi;
import com.bradavio.konapay.service.AppPreferences;
import com.bradavio.konapayment.sdk.storage.LocalDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BecomeMerchantViewModelFactory implements Factory<BecomeMerchantViewModel2> {
  private final Provider<Application> applicationProvider;

  private final Provider<WalletApi> sdkProvider;

  private final Provider<LocalDataRepository> dfsClientProvider;

  private final Provider<LocalDataStore> cipherProvider;

  private final Provider<AppPreferences> serviceProvider;

  public BecomeMerchantViewModelFactory(Provider<Application> applicationProvider,
      Provider<WalletApi> sdkProvider, Provider<LocalDataRepository> dfsClientProvider,
      Provider<LocalDataStore> cipherProvider, Provider<AppPreferences> serviceProvider) {
    this.applicationProvider = applicationProvider;
    this.sdkProvider = sdkProvider;
    this.dfsClientProvider = dfsClientProvider;
    this.cipherProvider = cipherProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public BecomeMerchantViewModel2 get() {
    // Every call resolves all five providers and builds a new BecomeMerchantViewModel2, so nothing
    // is reused between calls here.
    return newInstance(applicationProvider.get(), sdkProvider.get(), dfsClientProvider.get(), cipherProvider.get(), serviceProvider.get());
  }

  public static BecomeMerchantViewModelFactory create(Provider<Application> applicationProvider,
      Provider<WalletApi> sdkProvider, Provider<LocalDataRepository> dfsClientProvider,
      Provider<LocalDataStore> cipherProvider, Provider<AppPreferences> serviceProvider) {
    return new BecomeMerchantViewModelFactory(applicationProvider, sdkProvider, dfsClientProvider, cipherProvider, serviceProvider);
  }

  public static BecomeMerchantViewModel2 newInstance(Application application, WalletApi sdk,
      LocalDataRepository dfsClient, LocalDataStore cipher, AppPreferences service) {
    return new BecomeMerchantViewModel2(application, sdk, dfsClient, cipher, service);
  }
}

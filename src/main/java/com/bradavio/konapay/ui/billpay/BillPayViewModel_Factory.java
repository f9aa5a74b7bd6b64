/*
 * Keeps one provider per constructor argument of BillPayViewModel and asks each for its value only
 * when get() runs. So whether the view model shares a WalletApi, remote config or data store with
 * others depends on how those providers are scoped. create builds the factory from providers;
 * newInstance builds the view model from ready values, and get() delegates to it.
 */
package com.bradavio.konapay.ui.billpay;

import android.app.Application;
import com.bradavio.dfs.sdk.service.WalletApi;
import com.bradavio.konapayment.sdk.storage.LocalDataStore;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory of BillPayViewModel: every get() builds a new instance from the current providers.
 */
public final class BillPayViewModel_Factory implements Factory<BillPayViewModel> {
  private final Provider<Application> contextProvider;

  private final Provider<WalletApi> dfsServiceProviderProvider;

  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  private final Provider<LocalDataStore> konaPaymentDataProviderProvider;

  public BillPayViewModel_Factory(Provider<Application> contextProvider, Provider<WalletApi> dfsServiceProviderProvider, Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider, Provider<LocalDataStore> konaPaymentDataProviderProvider) {
    this.contextProvider = contextProvider;
    this.dfsServiceProviderProvider = dfsServiceProviderProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
    this.konaPaymentDataProviderProvider = konaPaymentDataProviderProvider;
  }

  @Override
  public BillPayViewModel get() {
    // Java evaluates arguments left to right, so the providers are asked in constructor order. If
    // one throws, no view model is made and the later providers are not called.
    return newInstance(contextProvider.get(), dfsServiceProviderProvider.get(), firebaseRemoteConfigProvider.get(), konaPaymentDataProviderProvider.get());
  }

  public static BillPayViewModel_Factory create(Provider<Application> contextProvider, Provider<WalletApi> dfsServiceProviderProvider, Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider, Provider<LocalDataStore> konaPaymentDataProviderProvider) {
    return new BillPayViewModel_Factory(contextProvider, dfsServiceProviderProvider, firebaseRemoteConfigProvider, konaPaymentDataProviderProvider);
  }

  /**
   * Argument order mirrors the BillPayViewModel constructor. The four types all differ, so a
   * mismatch fails at compile time.
   */
  public static BillPayViewModel newInstance(Application context, WalletApi dfsServiceProvider, FirebaseRemoteConfig firebaseRemoteConfig, LocalDataStore konaPaymentDataProvider) {
    return new BillPayViewModel(context, dfsServiceProvider, firebaseRemoteConfig, konaPaymentDataProvider);
  }
}

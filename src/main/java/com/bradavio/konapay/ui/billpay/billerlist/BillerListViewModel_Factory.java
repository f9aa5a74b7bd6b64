/*
 * Carries four providers in the order of BillerListViewModel's constructor: Application,
 * FirebaseRemoteConfig, WalletApi, then SharedPreferencesStore. Nothing is resolved when the
 * factory is built. Each get() asks all four providers afresh and passes their results to
 * newInstance, which callers may also use with values of their own.
 */
package com.bradavio.konapay.ui.billpay.billerlist;

import android.app.Application;
import com.bradavio.dfs.sdk.service.WalletApi;
import com.bradavio.konapay.service.SharedPreferencesStore;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory of BillerListViewModel: every get() builds a new instance from the current providers.
 */
public final class BillerListViewModel_Factory implements Factory<BillerListViewModel> {
  private final Provider<Application> contextProvider;

  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  private final Provider<WalletApi> dfsServiceProviderProvider;

  private final Provider<SharedPreferencesStore> preferenceRepositoryProvider;

  public BillerListViewModel_Factory(Provider<Application> contextProvider, Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider, Provider<WalletApi> dfsServiceProviderProvider, Provider<SharedPreferencesStore> preferenceRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
    this.dfsServiceProviderProvider = dfsServiceProviderProvider;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
  }

  @Override
  public BillerListViewModel get() {
    // Providers are called left to right in constructor order. An exception from one stops the
    // build before the later ones are asked.
    return newInstance(contextProvider.get(), firebaseRemoteConfigProvider.get(), dfsServiceProviderProvider.get(), preferenceRepositoryProvider.get());
  }

  public static BillerListViewModel_Factory create(Provider<Application> contextProvider, Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider, Provider<WalletApi> dfsServiceProviderProvider, Provider<SharedPreferencesStore> preferenceRepositoryProvider) {
    return new BillerListViewModel_Factory(contextProvider, firebaseRemoteConfigProvider, dfsServiceProviderProvider, preferenceRepositoryProvider);
  }

  /**
   * Parameter order must track the constructor exactly. Since all four types differ, a reordering
   * breaks compilation rather than passing a value to the wrong parameter.
   */
  public static BillerListViewModel newInstance(Application context, FirebaseRemoteConfig firebaseRemoteConfig, WalletApi dfsServiceProvider, SharedPreferencesStore preferenceRepository) {
    return new BillerListViewModel(context, firebaseRemoteConfig, dfsServiceProvider, preferenceRepository);
  }
}

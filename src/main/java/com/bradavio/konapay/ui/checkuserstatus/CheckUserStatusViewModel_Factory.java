/*
 * Ties CheckUserStatusViewModel to four providers: an Application, a WalletApi, a
 * FirebaseRemoteConfig and an AppPreferences. None of them is resolved until get() runs, which
 * then resolves them in constructor order and hands the values to newInstance. create wraps the
 * providers without calling the constructor by name.
 */
package com.bradavio.konapay.ui.checkuserstatus;

import android.app.Application;
import com.bradavio.dfs.sdk.service.WalletApi;
import com.bradavio.konapay.service.AppPreferences;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory of CheckUserStatusViewModel: every get() builds a new instance from the current providers.
 */
public final class CheckUserStatusViewModel_Factory implements Factory<CheckUserStatusViewModel> {
  private final Provider<Application> contextProvider;

  private final Provider<WalletApi> dfsServiceProviderProvider;

  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  /**
   * Resolved last, after remote config. Its value reaches the view model as preferenceRepository.
   */
  private final Provider<AppPreferences> preferenceRepositoryProvider;

  public CheckUserStatusViewModel_Factory(Provider<Application> contextProvider, Provider<WalletApi> dfsServiceProviderProvider, Provider<FirebaseRemoteConfig> remoteConfigProvider, Provider<AppPreferences> preferenceRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.dfsServiceProviderProvider = dfsServiceProviderProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
  }

  @Override
  public CheckUserStatusViewModel get() {
    // A provider that throws aborts the build before any later provider is called.
    return newInstance(contextProvider.get(), dfsServiceProviderProvider.get(), remoteConfigProvider.get(), preferenceRepositoryProvider.get());
  }

  public static CheckUserStatusViewModel_Factory create(Provider<Application> contextProvider, Provider<WalletApi> dfsServiceProviderProvider, Provider<FirebaseRemoteConfig> remoteConfigProvider, Provider<AppPreferences> preferenceRepositoryProvider) {
    return new CheckUserStatusViewModel_Factory(contextProvider, dfsServiceProviderProvider, remoteConfigProvider, preferenceRepositoryProvider);
  }

  public static CheckUserStatusViewModel newInstance(Application context, WalletApi dfsServiceProvider, FirebaseRemoteConfig remoteConfig, AppPreferences preferenceRepository) {
    return new CheckUserStatusViewModel(context, dfsServiceProvider, remoteConfig, preferenceRepository);
  }
}

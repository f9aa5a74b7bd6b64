/*
 * Builds DeviceChangeViewModel from an Application, a WalletApi, a LocalDataRepository and an
 * AppPreferences. Each is fetched from its provider when get() runs, not when the factory is made.
 * That late lookup lets one factory serve many view models while the providers decide whether the
 * repository and preferences are shared. newInstance performs the same construction for values
 * already resolved.
 */
package com.bradavio.konapay.ui.devicechange;

import android.app.Application;
import com.bradavio.dfs.sdk.repository.LocalDataRepository;
import com.bradavio.dfs.sdk.service.WalletApi;
import com.bradavio.konapay.service.AppPreferences;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory of DeviceChangeViewModel: every get() builds a new instance from the current providers.
 */
public final class DeviceChangeViewModel_Factory implements Factory<DeviceChangeViewModel> {
  private final Provider<Application> contextProvider;

  private final Provider<WalletApi> dfsServiceProviderProvider;

  private final Provider<LocalDataRepository> localDataRepositoryProvider;

  private final Provider<AppPreferences> preferenceRepositoryProvider;

  public DeviceChangeViewModel_Factory(Provider<Application> contextProvider, Provider<WalletApi> dfsServiceProviderProvider, Provider<LocalDataRepository> localDataRepositoryProvider, Provider<AppPreferences> preferenceRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.dfsServiceProviderProvider = dfsServiceProviderProvider;
    this.localDataRepositoryProvider = localDataRepositoryProvider;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
  }

  @Override
  public DeviceChangeViewModel get() {
    // Providers are queried in constructor order, left to right. An exception from any of them
    // propagates, and no view model is created.
    return newInstance(contextProvider.get(), dfsServiceProviderProvider.get(), localDataRepositoryProvider.get(), preferenceRepositoryProvider.get());
  }

  public static DeviceChangeViewModel_Factory create(Provider<Application> contextProvider, Provider<WalletApi> dfsServiceProviderProvider, Provider<LocalDataRepository> localDataRepositoryProvider, Provider<AppPreferences> preferenceRepositoryProvider) {
    return new DeviceChangeViewModel_Factory(contextProvider, dfsServiceProviderProvider, localDataRepositoryProvider, preferenceRepositoryProvider);
  }

  /**
   * All four parameter types differ, so reordering them here or in the constructor fails
   * compilation instead of silently swapping values.
   */
  public static DeviceChangeViewModel newInstance(Application context, WalletApi dfsServiceProvider, LocalDataRepository localDataRepository, AppPreferences preferenceRepository) {
    return new DeviceChangeViewModel(context, dfsServiceProvider, localDataRepository, preferenceRepository);
  }
}

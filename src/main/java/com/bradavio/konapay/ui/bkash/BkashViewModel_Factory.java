/*
 * Builds BkashViewModel from an Application, a WalletApi, a LocalDataRepository and a
 * LocalDataStore, taking each from its provider at get() time rather than at construction. Whether
 * those objects are shared across view models therefore follows the providers' scopes. newInstance
 * is the direct path when the values are already resolved.
 */
package com.bradavio.konapay.ui.bkash;

import android.app.Application;
import com.bradavio.dfs.sdk.repository.LocalDataRepository;
import com.bradavio.dfs.sdk.service.WalletApi;
import com.bradavio.konapayment.sdk.storage.LocalDataStore;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory of BkashViewModel: every get() builds a new instance from the current providers.
 */
public final class BkashViewModel_Factory implements Factory<BkashViewModel> {
  private final Provider<Application> contextProvider;

  private final Provider<WalletApi> dfsServiceProviderProvider;

  private final Provider<LocalDataRepository> localDataRepositoryProvider;

  /**
   * Its type is LocalDataStore, and the view model receives its value as dataProvider, the fourth
   * constructor argument.
   */
  private final Provider<LocalDataStore> dataProviderProvider;

  public BkashViewModel_Factory(Provider<Application> contextProvider, Provider<WalletApi> dfsServiceProviderProvider, Provider<LocalDataRepository> localDataRepositoryProvider, Provider<LocalDataStore> dataProviderProvider) {
    this.contextProvider = contextProvider;
    this.dfsServiceProviderProvider = dfsServiceProviderProvider;
    this.localDataRepositoryProvider = localDataRepositoryProvider;
    this.dataProviderProvider = dataProviderProvider;
  }

  @Override
  public BkashViewModel get() {
    // Each call asks all four providers again, in argument order. A provider's failure surfaces
    // here, and no partial view model is returned.
    return newInstance(contextProvider.get(), dfsServiceProviderProvider.get(), localDataRepositoryProvider.get(), dataProviderProvider.get());
  }

  public static BkashViewModel_Factory create(Provider<Application> contextProvider, Provider<WalletApi> dfsServiceProviderProvider, Provider<LocalDataRepository> localDataRepositoryProvider, Provider<LocalDataStore> dataProviderProvider) {
    return new BkashViewModel_Factory(contextProvider, dfsServiceProviderProvider, localDataRepositoryProvider, dataProviderProvider);
  }

  public static BkashViewModel newInstance(Application context, WalletApi dfsServiceProvider, LocalDataRepository localDataRepository, LocalDataStore dataProvider) {
    return new BkashViewModel(context, dfsServiceProvider, localDataRepository, dataProvider);
  }
}

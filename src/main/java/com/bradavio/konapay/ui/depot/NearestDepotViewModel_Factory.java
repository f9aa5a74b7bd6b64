/*
 * Pairs NearestDepotViewModel with an Application provider and a WalletApi provider. Both are
 * resolved on every get() and forwarded by position through newInstance.
 */
package com.bradavio.konapay.ui.depot;

import android.app.Application;
import com.bradavio.dfs.sdk.service.WalletApi;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory of NearestDepotViewModel: every get() builds a new instance from the current providers.
 */
public final class NearestDepotViewModel_Factory implements Factory<NearestDepotViewModel> {
  private final Provider<Application> contextProvider;

  /**
   * Resolved second on each get(). Its WalletApi becomes the view model's dfsServicePovider
   * argument.
   */
  private final Provider<WalletApi> dfsServicePoviderProvider;

  public NearestDepotViewModel_Factory(Provider<Application> contextProvider, Provider<WalletApi> dfsServicePoviderProvider) {
    this.contextProvider = contextProvider;
    this.dfsServicePoviderProvider = dfsServicePoviderProvider;
  }

  @Override
  public NearestDepotViewModel get() {
    // Nothing is cached here: two get() calls make two view models, which share a WalletApi only
    // if the provider is scoped.
    return newInstance(contextProvider.get(), dfsServicePoviderProvider.get());
  }

  public static NearestDepotViewModel_Factory create(Provider<Application> contextProvider, Provider<WalletApi> dfsServicePoviderProvider) {
    return new NearestDepotViewModel_Factory(contextProvider, dfsServicePoviderProvider);
  }

  public static NearestDepotViewModel newInstance(Application context, WalletApi dfsServicePovider) {
    return new NearestDepotViewModel(context, dfsServicePovider);
  }
}

/*
 * Two providers, an Application and a WalletApi, are resolved on every get() and passed by
 * position to newInstance. Callers may also call newInstance with values already in hand.
 */
package com.bradavio.konapay.ui.changepin;

import android.app.Application;
import com.bradavio.dfs.sdk.service.WalletApi;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory of ChangePinViewModel: every get() builds a new instance from the current providers.
 */
public final class ChangePinViewModel_Factory implements Factory<ChangePinViewModel> {
  private final Provider<Application> contextProvider;

  private final Provider<WalletApi> dfsServiceProviderProvider;

  public ChangePinViewModel_Factory(Provider<Application> contextProvider, Provider<WalletApi> dfsServiceProviderProvider) {
    this.contextProvider = contextProvider;
    this.dfsServiceProviderProvider = dfsServiceProviderProvider;
  }

  @Override
  public ChangePinViewModel get() {
    // Both providers are asked on each call, Application first. Whether the returned objects are
    // shared depends on the providers' scoping.
    return newInstance(contextProvider.get(), dfsServiceProviderProvider.get());
  }

  public static ChangePinViewModel_Factory create(Provider<Application> contextProvider, Provider<WalletApi> dfsServiceProviderProvider) {
    return new ChangePinViewModel_Factory(contextProvider, dfsServiceProviderProvider);
  }

  /**
   * Parameter order matches ChangePinViewModel's constructor.
   */
  public static ChangePinViewModel newInstance(Application context, WalletApi dfsServiceProvider) {
    return new ChangePinViewModel(context, dfsServiceProvider);
  }
}

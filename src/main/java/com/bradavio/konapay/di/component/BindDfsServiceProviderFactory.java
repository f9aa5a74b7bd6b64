/*
 * Provides WalletApi by handing the DfsSdk from the injected provider to
 * AppBindingsModule.bindDfsServiceProvider.
 */
package com.bradavio.konapay.di.component;

import com.bradavio.dfs.sdk.DfsSdk;
import com.bradavio.dfs.sdk.service.WalletApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BindDfsServiceProviderFactory implements Factory<WalletApi> {
  private final javax.inject.Provider<DfsSdk> provider;

  public BindDfsServiceProviderFactory(javax.inject.Provider<DfsSdk> provider) {
    this.provider = provider;
  }

  /**
   * If the module method returns null, this throws a NullPointerException with the message shown;
   * otherwise the WalletApi passes through unchanged.
   */
  public static WalletApi bindDfsServiceProvider(DfsSdk dfsSdk) {
    WalletApi walletApi = AppBindingsModule.bindDfsServiceProvider(dfsSdk);
    Preconditions.checkNotNull(walletApi, "Cannot return null from a non-@Nullable @Provides method");
    return walletApi;
  }

  public static BindDfsServiceProviderFactory create(javax.inject.Provider<DfsSdk> provider) {
    return new BindDfsServiceProviderFactory(provider);
  }

  @Override
  public WalletApi get() {
    return bindDfsServiceProvider(provider.get());
  }
}

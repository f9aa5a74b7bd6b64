/*
 * Provides LocalDataStore by passing the DfsSdk from the injected provider to
 * AppBindingsModule.bindKonaPaymentDataProvider and returning the result.
 */
package com.bradavio.konapay.di.component;

import com.bradavio.dfs.sdk.DfsSdk;
import com.bradavio.konapayment.sdk.storage.LocalDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BindKonaPaymentDataProviderFactory implements Factory<LocalDataStore> {
  private final javax.inject.Provider<DfsSdk> provider;

  public BindKonaPaymentDataProviderFactory(javax.inject.Provider<DfsSdk> provider) {
    this.provider = provider;
  }

  /**
   * Checks the module's result: a null LocalDataStore becomes a NullPointerException with this
   * message, and anything else is returned as is.
   */
  public static LocalDataStore bindKonaPaymentDataProvider(DfsSdk dfsSdk) {
    LocalDataStore localDataStore = AppBindingsModule.bindKonaPaymentDataProvider(dfsSdk);
    Preconditions.checkNotNull(localDataStore, "Cannot return null from a non-@Nullable @Provides method");
    return localDataStore;
  }

  public static BindKonaPaymentDataProviderFactory create(javax.inject.Provider<DfsSdk> provider) {
    return new BindKonaPaymentDataProviderFactory(provider);
  }

  @Override
  public LocalDataStore get() {
    return bindKonaPaymentDataProvider(provider.get());
  }
}

/*
 * Provides DataRepository by passing the DfsSdk from the injected provider to
 * AppBindingsModule.bindDfsDataRepository and returning that method's result.
 */
package com.bradavio.konapay.di.component;

import com.bradavio.dfs.sdk.DfsSdk;
import com.bradavio.dfs.sdk.repository.DataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BindDfsDataRepositoryFactory implements Factory<DataRepository> {
  private final javax.inject.Provider<DfsSdk> provider;

  public BindDfsDataRepositoryFactory(javax.inject.Provider<DfsSdk> provider) {
    this.provider = provider;
  }

  /**
   * A null result from the module method is turned into a NullPointerException with this message,
   * so callers never receive null.
   */
  public static DataRepository bindDfsDataRepository(DfsSdk dfsSdk) {
    DataRepository dataRepository = AppBindingsModule.bindDfsDataRepository(dfsSdk);
    Preconditions.checkNotNull(dataRepository, "Cannot return null from a non-@Nullable @Provides method");
    return dataRepository;
  }

  public static BindDfsDataRepositoryFactory create(javax.inject.Provider<DfsSdk> provider) {
    return new BindDfsDataRepositoryFactory(provider);
  }

  @Override
  public DataRepository get() {
    return bindDfsDataRepository(provider.get());
  }
}

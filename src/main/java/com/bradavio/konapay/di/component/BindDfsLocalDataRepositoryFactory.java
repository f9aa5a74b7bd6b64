/*
 * Provides LocalDataRepository from the DfsSdk supplied by the injected provider, using
 * AppBindingsModule.bindDfsLocalDataRepository to obtain it.
 */
package com.bradavio.konapay.di.component;

import com.bradavio.dfs.sdk.DfsSdk;
import com.bradavio.dfs.sdk.repository.LocalDataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BindDfsLocalDataRepositoryFactory implements Factory<LocalDataRepository> {
  private final javax.inject.Provider<DfsSdk> provider;

  public BindDfsLocalDataRepositoryFactory(javax.inject.Provider<DfsSdk> provider) {
    this.provider = provider;
  }

  /**
   * Wraps the module method so that a null LocalDataRepository fails immediately with a
   * NullPointerException instead of reaching the injection site.
   */
  public static LocalDataRepository bindDfsLocalDataRepository(DfsSdk dfsSdk) {
    LocalDataRepository localDataRepository = AppBindingsModule.bindDfsLocalDataRepository(dfsSdk);
    Preconditions.checkNotNull(localDataRepository, "Cannot return null from a non-@Nullable @Provides method");
    return localDataRepository;
  }

  public static BindDfsLocalDataRepositoryFactory create(
      javax.inject.Provider<DfsSdk> provider) {
    return new BindDfsLocalDataRepositoryFactory(provider);
  }

  @Override
  public LocalDataRepository get() {
    return bindDfsLocalDataRepository(provider.get());
  }
}

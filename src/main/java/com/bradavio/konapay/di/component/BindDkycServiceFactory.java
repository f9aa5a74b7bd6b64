/*
 * Provides NidProfileService from the DfsSdk that the injected provider supplies, using
 * AppBindingsModule.bindDkycService.
 */
package com.bradavio.konapay.di.component;

import com.bradavio.dfs.sdk.DfsSdk;
import com.bradavio.dfs.sdk.service.NidProfileService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BindDkycServiceFactory implements Factory<NidProfileService> {
  private final javax.inject.Provider<DfsSdk> provider;

  public BindDkycServiceFactory(javax.inject.Provider<DfsSdk> provider) {
    this.provider = provider;
  }

  /**
   * A null service from the module method causes a NullPointerException with this message, so the
   * binding never yields null.
   */
  public static NidProfileService bindDkycService(DfsSdk dfsSdk) {
    NidProfileService nidProfileService = AppBindingsModule.bindDkycService(dfsSdk);
    Preconditions.checkNotNull(nidProfileService, "Cannot return null from a non-@Nullable @Provides method");
    return nidProfileService;
  }

  public static BindDkycServiceFactory create(javax.inject.Provider<DfsSdk> provider) {
    return new BindDkycServiceFactory(provider);
  }

  @Override
  public NidProfileService get() {
    return bindDkycService(provider.get());
  }
}

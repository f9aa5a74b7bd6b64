/*
 * Supplies the NidProfileService binding: get() takes a NidProfileServiceImpl from the wrapped
 * provider and passes it through DfsModule.provideDKycService, which returns that same instance
 * typed as the interface.
 */
package com.bradavio.dfs.sdk.di;

import com.bradavio.dfs.sdk.service.NidProfileService;
import com.bradavio.dfs.sdk.service.NidProfileServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DKycServiceFactory implements Factory<NidProfileService> {
  private final Provider<NidProfileServiceImpl> kycServiceProvider;

  public DKycServiceFactory(Provider<NidProfileServiceImpl> kycServiceProvider) {
    this.kycServiceProvider = kycServiceProvider;
  }

  @Override
  public NidProfileService get() {
    return bindDKycService(kycServiceProvider.get());
  }

  public static DKycServiceFactory create(Provider<NidProfileServiceImpl> kycServiceProvider) {
    return new DKycServiceFactory(kycServiceProvider);
  }

  public static NidProfileService bindDKycService(NidProfileServiceImpl kycService) {
    // checkNotNull throws NullPointerException with this message if the module method returns
    // null; otherwise the value passes through unchanged.
    return Preconditions.checkNotNull(DfsModule.provideDKycService(kycService), "Cannot return null from a non-@Nullable @Provides method");
  }
}

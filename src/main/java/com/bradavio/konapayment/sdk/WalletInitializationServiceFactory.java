/*
 * Supplies the wallet initialization service, typed as DfsInitializationService: get() passes the
 * stored module to the static helper, which asks the module for the service and refuses a null
 * result.
 */
package com.bradavio.konapayment.sdk;

import com.bradavio.konapayment.sdk.remote.contract.DfsInitializationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WalletInitializationServiceFactory implements Factory<DfsInitializationService> {
  private final SdkModule2 module;

  public WalletInitializationServiceFactory(SdkModule2 module) {
    this.module = module;
  }

  @Override
  public DfsInitializationService get() {
    return providedWalletInitializationService(module);
  }

    public static DfsInitializationService providedWalletInitializationService(SdkModule2 module) {
        // The module fetches the service from ServiceFactory on each call, so this helper adds
        // only the null check.
        return Preconditions.checkNotNull(module.provideWalletInitializationService(), "Cannot return null from a non-@Nullable @Provides method");
    }
}

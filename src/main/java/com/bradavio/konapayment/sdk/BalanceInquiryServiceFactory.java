/*
 * Supplies the balance inquiry service by asking the stored module for it on every get() call;
 * nothing is cached here, so each call reaches the module again.
 */
package com.bradavio.konapayment.sdk;

import com.bradavio.konapayment.sdk.remote.contract.BalanceService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BalanceInquiryServiceFactory implements Factory<BalanceService> {
  private final SdkModule2 module;

  public BalanceInquiryServiceFactory(SdkModule2 module) {
    this.module = module;
  }

  @Override
  public BalanceService get() {
    return providesBalanceInquiryService(module);
  }

    public static BalanceService providesBalanceInquiryService(SdkModule2 module) {
        // A null from the module becomes a NullPointerException with this message instead of
        // reaching the injection target.
        return Preconditions.checkNotNull(module.provideBalanceInquiryService(), "Cannot return null from a non-@Nullable @Provides method");
    }
}

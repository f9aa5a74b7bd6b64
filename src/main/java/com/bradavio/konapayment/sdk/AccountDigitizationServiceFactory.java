/*
 * Supplies the account digitization service to the injector: get() hands the stored module to the
 * static helper, which asks the module for the service and rejects a null result.
 */
package com.bradavio.konapayment.sdk;

import com.bradavio.konapayment.sdk.remote.contract.AccountService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountDigitizationServiceFactory implements Factory<AccountService> {
  private final SdkModule2 module;

  public AccountDigitizationServiceFactory(SdkModule2 module) {
    this.module = module;
  }

  @Override
  public AccountService get() {
    return providesAccountDigitizationService(module);
  }

    public static AccountService providesAccountDigitizationService(SdkModule2 module) {
        // A null from the module becomes a NullPointerException carrying this message.
        return Preconditions.checkNotNull(module.provideAccountDigitizationService(), "Cannot return null from a non-@Nullable @Provides method");
    }
}

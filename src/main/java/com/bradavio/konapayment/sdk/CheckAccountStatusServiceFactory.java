/*
 * Supplies the user account status service: get() forwards the stored module to the static helper,
 * which calls the module's provider method and throws a NullPointerException if it returns null.
 */
package com.bradavio.konapayment.sdk;

import com.bradavio.konapayment.sdk.remote.contract.UserAccountStatusService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CheckAccountStatusServiceFactory implements Factory<UserAccountStatusService> {
  /**
   * Set once in the constructor and reused for every get(); a null module would fail only when
   * get() runs.
   */
  private final SdkModule2 module;

  public CheckAccountStatusServiceFactory(SdkModule2 module) {
    this.module = module;
  }

  @Override
  public UserAccountStatusService get() {
    return provideCheckAccountStatusService(module);
  }

    public static UserAccountStatusService provideCheckAccountStatusService(SdkModule2 module) {
        return Preconditions.checkNotNull(module.provideCheckAccountStatusService(), "Cannot return null from a non-@Nullable @Provides method");
    }
}

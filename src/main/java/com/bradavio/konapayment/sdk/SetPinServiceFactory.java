/*
 * Supplies the PinService for Dagger from SdkModule2's `provideSetPinService`. A null from the
 * module throws a NullPointerException with the given message.
 */
package com.bradavio.konapayment.sdk;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SetPinServiceFactory implements Factory<com.bradavio.konapayment.sdk.remote.contract.PinService> {
  private final SdkModule2 module;

  public SetPinServiceFactory(SdkModule2 module) {
    this.module = module;
  }

  @Override
  public com.bradavio.konapayment.sdk.remote.contract.PinService get() {
    return providesSetPinService(module);
  }

  /**
   * Called directly by DaggerServiceComponent during injection, as well as by `get`.
   */
  public static com.bradavio.konapayment.sdk.remote.contract.PinService providesSetPinService(SdkModule2 provide) {
    return (com.bradavio.konapayment.sdk.remote.contract.PinService) Preconditions.checkNotNull(provide.provideSetPinService(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

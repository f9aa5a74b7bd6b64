/*
 * Supplies the DfsPinService for Dagger by calling `provideChangePinService` on SdkModule2. It
 * rejects a null result with a NullPointerException that carries the given message.
 */
package com.bradavio.konapayment.sdk;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangePinServiceFactory implements Factory<com.bradavio.konapayment.sdk.remote.contract.DfsPinService> {
  private final SdkModule2 module;

  public ChangePinServiceFactory(SdkModule2 module) {
    this.module = module;
  }

  @Override
  public com.bradavio.konapayment.sdk.remote.contract.DfsPinService get() {
    return providesChangePinService(module);
  }

  /**
   * Used both by `get` and directly by DaggerServiceComponent, which injects the service without
   * going through a factory instance.
   */
  public static com.bradavio.konapayment.sdk.remote.contract.DfsPinService providesChangePinService(SdkModule2 provide) {
    return (com.bradavio.konapayment.sdk.remote.contract.DfsPinService) Preconditions.checkNotNull(provide.provideChangePinService(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

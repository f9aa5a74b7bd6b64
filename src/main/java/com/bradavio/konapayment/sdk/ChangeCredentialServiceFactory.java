/*
 * Supplies the change credential service, typed as EmptyServiceMarker, by delegating get() to a
 * static helper that asks the stored module and refuses a null result.
 */
package com.bradavio.konapayment.sdk;

import com.bradavio.konapayment.sdk.remote.contract.EmptyServiceMarker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangeCredentialServiceFactory implements Factory<EmptyServiceMarker> {
  private final SdkModule2 module;

  public ChangeCredentialServiceFactory(SdkModule2 module) {
    this.module = module;
  }

  @Override
  public EmptyServiceMarker get() {
    return providedChangeCredentialService(module);
  }

    /**
     * Callable directly with any module instance; get() is just this call with the stored module.
     */
    public static EmptyServiceMarker providedChangeCredentialService(SdkModule2 module) {
        return Preconditions.checkNotNull(module.provideChangeCredentialService(), "Cannot return null from a non-@Nullable @Provides method");
    }
}

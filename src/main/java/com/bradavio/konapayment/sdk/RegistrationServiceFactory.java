/*
 * Supplies the registration service by delegating get() to the stored module's provider method,
 * with no caching, so each call reaches the module again.
 */
package com.bradavio.konapayment.sdk;

import com.bradavio.konapayment.sdk.remote.contract.RegistrationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegistrationServiceFactory implements Factory<RegistrationService> {
  private final SdkModule2 module;

  public RegistrationServiceFactory(SdkModule2 module) {
    this.module = module;
  }

  @Override
  public RegistrationService get() {
    return providedRegistrationService(module);
  }

    public static RegistrationService providedRegistrationService(SdkModule2 module) {
        // A null from the module becomes a NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideRegistrationService(), "Cannot return null from a non-@Nullable @Provides method");
    }
}

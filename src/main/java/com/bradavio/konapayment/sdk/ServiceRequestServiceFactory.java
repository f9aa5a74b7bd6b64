/*
 * Supplies the service request binding, typed as CallbackMarker, by delegating get() to the stored
 * module's provider method and refusing a null result.
 */
package com.bradavio.konapayment.sdk;

import com.bradavio.konapayment.sdk.remote.contract.CallbackMarker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceRequestServiceFactory implements Factory<CallbackMarker> {
  private final SdkModule2 module;

  public ServiceRequestServiceFactory(SdkModule2 module) {
    this.module = module;
  }

  @Override
  public CallbackMarker get() {
    return providedServiceRequestService(module);
  }

    public static CallbackMarker providedServiceRequestService(SdkModule2 module) {
        // A null from the module becomes a NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideServiceRequestService(), "Cannot return null from a non-@Nullable @Provides method");
    }
}

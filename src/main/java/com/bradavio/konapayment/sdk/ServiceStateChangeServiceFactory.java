/*
 * Supplies the service state change binding, typed as ListenerMarker, by delegating get() to the
 * stored module's provider method and refusing a null result.
 */
package com.bradavio.konapayment.sdk;

import com.bradavio.konapayment.sdk.remote.contract.ListenerMarker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceStateChangeServiceFactory implements Factory<ListenerMarker> {
  private final SdkModule2 module;

  public ServiceStateChangeServiceFactory(SdkModule2 module) {
    this.module = module;
  }

  @Override
  public ListenerMarker get() {
    return providedServiceStateChangeService(module);
  }

    public static ListenerMarker providedServiceStateChangeService(SdkModule2 module) {
        // A null from the module becomes a NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideServiceStateChangeService(), "Cannot return null from a non-@Nullable @Provides method");
    }
}

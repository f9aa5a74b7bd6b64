/*
 * Supplies the device change token service by delegating get() to the module's provider method and
 * checking the result for null before handing it on.
 */
package com.bradavio.konapayment.sdk;

import com.bradavio.konapayment.sdk.remote.contract.DeviceChangeTokenService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceChangeServiceFactory implements Factory<DeviceChangeTokenService> {
  private final SdkModule2 module;

  public DeviceChangeServiceFactory(SdkModule2 module) {
    this.module = module;
  }

  @Override
  public DeviceChangeTokenService get() {
    return providedDeviceChangeService(module);
  }

    public static DeviceChangeTokenService providedDeviceChangeService(SdkModule2 module) {
        // The module reads the service from ServiceFactory on each call, so this factory adds only
        // the null check.
        return Preconditions.checkNotNull(module.provideDeviceChangeService(), "Cannot return null from a non-@Nullable @Provides method");
    }
}

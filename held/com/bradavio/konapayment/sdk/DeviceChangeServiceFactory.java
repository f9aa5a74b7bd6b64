package com.bradavio.konapayment.sdk;

import com.bradavio.konapayment.sdk.remote.contract.DeviceChangeTokenService;

import dagger.a.d_2;
import dagger.internal.Preconditions;

public final class DeviceChangeServiceFactory implements d_2<DeviceChangeTokenService> {
    public static DeviceChangeTokenService providedDeviceChangeService(SdkModule2 module) {
        // Throws if the module returns null, so consumers never receive a null service.
        return Preconditions.checkNotNull(module.provideDeviceChangeService(), "Cannot return null from a non-@Nullable @Provides method");
    }
}

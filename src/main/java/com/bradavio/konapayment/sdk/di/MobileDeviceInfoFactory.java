/*
 * Supplies DeviceInfoProvider to Dagger by calling SdkServiceModule's
 * provideMobileDeviceInfoService on every get(). It is built only through its constructor, which
 * records the module.
 */
package com.bradavio.konapayment.sdk.di;

import com.bradavio.konapayment.sdk.remote.contract.DeviceInfoProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MobileDeviceInfoFactory implements Factory<DeviceInfoProvider> {

    /**
     * Fixed at construction; get() reads it on every call.
     */
    private final SdkServiceModule module;

    public MobileDeviceInfoFactory(SdkServiceModule sdkServiceModule) {
        this.module = sdkServiceModule;
    }

    public static DeviceInfoProvider provideMobileDeviceInfoService(SdkServiceModule sdkServiceModule) {
        DeviceInfoProvider mobileDeviceInfoService = sdkServiceModule.provideMobileDeviceInfoService();
        // A null provider fails fast here with NullPointerException and this message.
        Preconditions.checkNotNull(mobileDeviceInfoService, "Cannot return null from a non-@Nullable @Provides method");
        return mobileDeviceInfoService;
    }

    @Override
    public DeviceInfoProvider get() {
        return provideMobileDeviceInfoService(this.module);
    }
}

package com.bradavio.konapayment.sdk.di;

import com.bradavio.konapayment.sdk.service.core.MobileDeviceInfoService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for MobileDeviceInfoService; unlike the others it has no static create(), so
 * callers use the constructor.
 */
public final class MobileDeviceInfoFactory implements Factory<MobileDeviceInfoService> {

    private final SdkServiceModule module;

    public MobileDeviceInfoFactory(SdkServiceModule sdkServiceModule) {
        this.module = sdkServiceModule;
    }

    public static MobileDeviceInfoService provideMobileDeviceInfoService(SdkServiceModule sdkServiceModule) {
        MobileDeviceInfoService mobileDeviceInfoService = sdkServiceModule.provideMobileDeviceInfoService();
        // A null from the module throws NullPointerException here.
        Preconditions.checkNotNull(mobileDeviceInfoService, "Cannot return null from a non-@Nullable @Provides method");
        return mobileDeviceInfoService;
    }

    @Override
    public MobileDeviceInfoService get() {
        return provideMobileDeviceInfoService(this.module);
    }
}

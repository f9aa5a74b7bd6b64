/*
 * Supplies MobileKeyReplenishService to Dagger. Each get() calls the static provide method with
 * the stored module, which asks SdkServiceModule for the service and rejects null, so code that
 * already holds a module can skip the factory and call the static method.
 */
package com.bradavio.konapayment.sdk.di;

import com.bradavio.konapayment.sdk.remote.contract.MobileKeyReplenishService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MobileKeyReplenishFactory implements Factory<MobileKeyReplenishService> {
    private final SdkServiceModule module;

    public MobileKeyReplenishFactory(SdkServiceModule sdkServiceModule) {
        this.module = sdkServiceModule;
    }

    public static MobileKeyReplenishFactory create(SdkServiceModule sdkServiceModule) {
        return new MobileKeyReplenishFactory(sdkServiceModule);
    }

    public static MobileKeyReplenishService provideMobileKeyReplenishService(SdkServiceModule sdkServiceModule) {
        MobileKeyReplenishService mobileKeyReplenishService = sdkServiceModule.provideMobileKeyReplenishService();
        // Null here throws NullPointerException with this message.
        Preconditions.checkNotNull(mobileKeyReplenishService, "Cannot return null from a non-@Nullable @Provides method");
        return mobileKeyReplenishService;
    }

    @Override
    public MobileKeyReplenishService get() {
        return provideMobileKeyReplenishService(this.module);
    }
}

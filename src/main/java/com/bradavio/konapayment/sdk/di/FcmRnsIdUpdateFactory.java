/*
 * Supplies RnsIdManager to Dagger; get() defers to SdkServiceModule each time it is called, with
 * create and the constructor only capturing the module.
 */
package com.bradavio.konapayment.sdk.di;

import com.bradavio.konapayment.sdk.fcm.RnsIdManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FcmRnsIdUpdateFactory implements Factory<RnsIdManager> {
    private final SdkServiceModule module;

    public FcmRnsIdUpdateFactory(SdkServiceModule sdkServiceModule) {
        this.module = sdkServiceModule;
    }

    public static FcmRnsIdUpdateFactory create(SdkServiceModule sdkServiceModule) {
        return new FcmRnsIdUpdateFactory(sdkServiceModule);
    }

    public static RnsIdManager provideFcmRnsIdUpdateService(SdkServiceModule sdkServiceModule) {
        RnsIdManager fcmRnsIdUpdateService = sdkServiceModule.provideFcmRnsIdUpdateService();
        // Converts a null result into a NullPointerException carrying this message, so the
        // RnsIdManager binding never yields null to its dependants.
        Preconditions.checkNotNull(fcmRnsIdUpdateService, "Cannot return null from a non-@Nullable @Provides method");
        return fcmRnsIdUpdateService;
    }

    @Override
    public RnsIdManager get() {
        return provideFcmRnsIdUpdateService(this.module);
    }
}

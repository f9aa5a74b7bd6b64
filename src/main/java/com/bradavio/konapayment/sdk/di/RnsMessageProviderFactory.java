/*
 * Supplies KcmService to Dagger; unlike the other factories here, the static method and the module
 * method are named rnsMessageProviderService, matching the SdkComponent getter, and get() forwards
 * to them on each call.
 */
package com.bradavio.konapayment.sdk.di;

import com.bradavio.konapayment.sdk.remote.contract.KcmService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RnsMessageProviderFactory implements Factory<KcmService> {

    private final SdkServiceModule module;

    public RnsMessageProviderFactory(SdkServiceModule sdkServiceModule) {
        this.module = sdkServiceModule;
    }

    public static RnsMessageProviderFactory create(SdkServiceModule sdkServiceModule) {
        return new RnsMessageProviderFactory(sdkServiceModule);
    }

    public static KcmService rnsMessageProviderService(SdkServiceModule sdkServiceModule) {
        KcmService rnsMessageProviderService = sdkServiceModule.rnsMessageProviderService();
        // A null KcmService triggers NullPointerException with this message.
        Preconditions.checkNotNull(rnsMessageProviderService, "Cannot return null from a non-@Nullable @Provides method");
        return rnsMessageProviderService;
    }

    @Override
    public KcmService get() {
        // No result is kept between calls.
        return rnsMessageProviderService(this.module);
    }
}

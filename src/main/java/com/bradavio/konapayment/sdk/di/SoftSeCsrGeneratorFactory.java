/*
 * Supplies CsrGenerator to Dagger by calling SdkServiceModule's provideSoftSeCsrGeneratorService
 * on every get(). SdkComponent asks for CsrGenerator under @Named("softSeCsr"), so the module's
 * matching provider must carry that qualifier for this binding to be chosen.
 */
package com.bradavio.konapayment.sdk.di;

import com.bradavio.konapayment.sdk.remote.CsrGenerator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SoftSeCsrGeneratorFactory implements Factory<CsrGenerator> {

    private final SdkServiceModule module;

    public SoftSeCsrGeneratorFactory(SdkServiceModule sdkServiceModule) {
        this.module = sdkServiceModule;
    }

    public static SoftSeCsrGeneratorFactory create(SdkServiceModule sdkServiceModule) {
        return new SoftSeCsrGeneratorFactory(sdkServiceModule);
    }

    public static CsrGenerator provideSoftSeCsrGeneratorService(SdkServiceModule sdkServiceModule) {
        CsrGenerator softSeCsrGeneratorService = sdkServiceModule.provideSoftSeCsrGeneratorService();
        // Null from the module is refused with NullPointerException and this message.
        Preconditions.checkNotNull(softSeCsrGeneratorService, "Cannot return null from a non-@Nullable @Provides method");
        return softSeCsrGeneratorService;
    }

    @Override
    public CsrGenerator get() {
        return provideSoftSeCsrGeneratorService(this.module);
    }
}

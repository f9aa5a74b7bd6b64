/*
 * Supplies KeyReplenishmentService to Dagger by forwarding each get() to SdkServiceModule. The
 * static provide method holds the real logic so it can be called with any module instance, and
 * create is a plain alias for the constructor.
 */
package com.bradavio.konapayment.sdk.di;

import com.bradavio.konapayment.sdk.keys.KeyReplenishmentService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class KeyReplenishmentFactory implements Factory<KeyReplenishmentService> {
    private final SdkServiceModule module;

    public KeyReplenishmentFactory(SdkServiceModule sdkServiceModule) {
        this.module = sdkServiceModule;
    }

    public static KeyReplenishmentFactory create(SdkServiceModule sdkServiceModule) {
        return new KeyReplenishmentFactory(sdkServiceModule);
    }

    public static KeyReplenishmentService provideKeyReplenishmentService(SdkServiceModule sdkServiceModule) {
        KeyReplenishmentService keyReplenishmentService = sdkServiceModule.provideKeyReplenishmentService();
        // Stops a null service at this point with a NullPointerException and this message.
        Preconditions.checkNotNull(keyReplenishmentService, "Cannot return null from a non-@Nullable @Provides method");
        return keyReplenishmentService;
    }

    @Override
    public KeyReplenishmentService get() {
        return provideKeyReplenishmentService(this.module);
    }
}

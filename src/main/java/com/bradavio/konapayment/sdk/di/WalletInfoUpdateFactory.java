/*
 * Supplies RnsIdService to Dagger from SdkServiceModule's provideWalletInfoUpdateService;
 * SdkComponent's walletInfoUpdateService getter returns this type, while RnsIdManager is a
 * separate binding supplied by FcmRnsIdUpdateFactory.
 */
package com.bradavio.konapayment.sdk.di;

import com.bradavio.konapayment.sdk.remote.contract.RnsIdService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WalletInfoUpdateFactory implements Factory<RnsIdService> {

    private final SdkServiceModule module;

    public WalletInfoUpdateFactory(SdkServiceModule sdkServiceModule) {
        this.module = sdkServiceModule;
    }

    public static WalletInfoUpdateFactory create(SdkServiceModule sdkServiceModule) {
        return new WalletInfoUpdateFactory(sdkServiceModule);
    }

    public static RnsIdService provideWalletInfoUpdateService(SdkServiceModule sdkServiceModule) {
        RnsIdService walletInfoUpdateService = sdkServiceModule.provideWalletInfoUpdateService();
        // NullPointerException with this message replaces a null service, so the RnsIdService
        // binding never yields null.
        Preconditions.checkNotNull(walletInfoUpdateService, "Cannot return null from a non-@Nullable @Provides method");
        return walletInfoUpdateService;
    }

    @Override
    public RnsIdService get() {
        // No caching; every request re-enters the module.
        return provideWalletInfoUpdateService(this.module);
    }
}

package com.bradavio.konapayment.sdk;

import com.bradavio.konapayment.sdk.remote.contract.DfsInitializationService;

import dagger.a.d_2;
import dagger.internal.Preconditions;

public final class WalletInitializationServiceFactory implements d_2<DfsInitializationService> {
    public static DfsInitializationService providedWalletInitializationService(SdkModule2 module) {
        // Throws when the module returns null, so the injected service is never null.
        return Preconditions.checkNotNull(module.provideWalletInitializationService(), "Cannot return null from a non-@Nullable @Provides method");
    }
}

package com.bradavio.konapayment.sdk;

import com.bradavio.konapayment.sdk.remote.contract.RegistrationService;

import dagger.a.d_2;
import dagger.internal.Preconditions;

public final class RegistrationServiceFactory implements d_2<RegistrationService> {
    public static RegistrationService providedRegistrationService(SdkModule2 module) {
        // Null from the module throws here with the message, stopping the injection.
        return Preconditions.checkNotNull(module.provideRegistrationService(), "Cannot return null from a non-@Nullable @Provides method");
    }
}

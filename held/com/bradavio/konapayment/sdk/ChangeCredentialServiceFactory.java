package com.bradavio.konapayment.sdk;

import com.bradavio.konapayment.sdk.remote.contract.EmptyServiceMarker;

import dagger.a.d_2;
import dagger.internal.Preconditions;

public final class ChangeCredentialServiceFactory implements d_2<EmptyServiceMarker> {
    public static EmptyServiceMarker providedChangeCredentialService(SdkModule2 module) {
        // Fails fast with the stated message when the module yields no credential service.
        return Preconditions.checkNotNull(module.provideChangeCredentialService(), "Cannot return null from a non-@Nullable @Provides method");
    }
}

package com.bradavio.konapayment.sdk;

import com.bradavio.konapayment.sdk.remote.contract.AuthService;

import dagger.a.d_2;
import dagger.internal.Preconditions;

public final class LoginServiceFactory implements d_2<AuthService> {
    public static AuthService provideLoginService(SdkModule2 module) {
        // A null login service from the module causes an exception here, never a null injection.
        return Preconditions.checkNotNull(module.provideLoginService(), "Cannot return null from a non-@Nullable @Provides method");
    }
}

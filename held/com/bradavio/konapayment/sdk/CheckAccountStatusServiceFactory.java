package com.bradavio.konapayment.sdk;

import com.bradavio.konapayment.sdk.remote.contract.UserAccountStatusService;

import dagger.a.d_2;
import dagger.internal.Preconditions;

public final class CheckAccountStatusServiceFactory implements d_2<UserAccountStatusService> {
    public static UserAccountStatusService provideCheckAccountStatusService(SdkModule2 module) {
        // Rejects a null service from the module with the stated message instead of passing it on.
        return Preconditions.checkNotNull(module.provideCheckAccountStatusService(), "Cannot return null from a non-@Nullable @Provides method");
    }
}

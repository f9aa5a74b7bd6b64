package com.bradavio.konapayment.sdk;

import com.bradavio.konapayment.sdk.remote.contract.AccountService;

import dagger.a.d_2;
import dagger.internal.Preconditions;

public final class AccountDigitizationServiceFactory implements d_2<AccountService> {
    public static AccountService providesAccountDigitizationService(SdkModule2 module) {
        // Null from the module triggers an exception with the stated message here.
        return Preconditions.checkNotNull(module.provideAccountDigitizationService(), "Cannot return null from a non-@Nullable @Provides method");
    }
}

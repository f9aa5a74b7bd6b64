package com.bradavio.konapayment.sdk;

import com.bradavio.konapayment.sdk.remote.contract.BalanceService;

import dagger.a.d_2;
import dagger.internal.Preconditions;

public final class BalanceInquiryServiceFactory implements d_2<BalanceService> {
    public static BalanceService providesBalanceInquiryService(SdkModule2 module) {
        // Rejects a null balance service from the module by throwing with the message.
        return Preconditions.checkNotNull(module.provideBalanceInquiryService(), "Cannot return null from a non-@Nullable @Provides method");
    }
}

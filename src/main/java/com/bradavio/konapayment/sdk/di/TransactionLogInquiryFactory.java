/*
 * Supplies MiniStatementService to Dagger via SdkServiceModule's
 * provideTransactionLogInquiryService; SdkComponent's getTransactionLogInquiryService returns this
 * same type. get() repeats the module call on every request.
 */
package com.bradavio.konapayment.sdk.di;

import com.bradavio.konapayment.sdk.remote.contract.MiniStatementService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TransactionLogInquiryFactory implements Factory<MiniStatementService> {

    private final SdkServiceModule module;

    public TransactionLogInquiryFactory(SdkServiceModule sdkServiceModule) {
        this.module = sdkServiceModule;
    }

    /**
     * Builds the factory without calling the module; the first module call happens in get().
     */
    public static TransactionLogInquiryFactory create(SdkServiceModule sdkServiceModule) {
        return new TransactionLogInquiryFactory(sdkServiceModule);
    }

    public static MiniStatementService provideTransactionLogInquiryService(SdkServiceModule sdkServiceModule) {
        MiniStatementService transactionLogInquiryService = sdkServiceModule.provideTransactionLogInquiryService();
        // Null here becomes NullPointerException with this message, so no MiniStatementService
        // dependant receives null.
        Preconditions.checkNotNull(transactionLogInquiryService, "Cannot return null from a non-@Nullable @Provides method");
        return transactionLogInquiryService;
    }

    @Override
    public MiniStatementService get() {
        return provideTransactionLogInquiryService(this.module);
    }
}

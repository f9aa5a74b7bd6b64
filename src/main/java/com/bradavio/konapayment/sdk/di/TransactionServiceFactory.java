/*
 * Supplies ExtraMarker to Dagger; the provideTransactionService name belongs to the module method,
 * while the bound type, and what SdkComponent's getTransactionService returns, is ExtraMarker.
 */
package com.bradavio.konapayment.sdk.di;

import com.bradavio.konapayment.sdk.remote.contract.ExtraMarker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TransactionServiceFactory implements Factory<ExtraMarker> {

    private final SdkServiceModule module;

    public TransactionServiceFactory(SdkServiceModule sdkServiceModule) {
        this.module = sdkServiceModule;
    }

    public static TransactionServiceFactory create(SdkServiceModule sdkServiceModule) {
        return new TransactionServiceFactory(sdkServiceModule);
    }

    public static ExtraMarker provideTransactionService(SdkServiceModule sdkServiceModule) {
        ExtraMarker transactionService = sdkServiceModule.provideTransactionService();
        // A null ExtraMarker raises NullPointerException with this message before it can be
        // injected anywhere.
        Preconditions.checkNotNull(transactionService, "Cannot return null from a non-@Nullable @Provides method");
        return transactionService;
    }

    @Override
    public ExtraMarker get() {
        // Calls the module afresh on each request.
        return provideTransactionService(this.module);
    }
}

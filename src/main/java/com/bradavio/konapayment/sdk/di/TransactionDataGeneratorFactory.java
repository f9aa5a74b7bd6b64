/*
 * Supplies ReservedMarker to Dagger through the provideTransactionDataGeneratorService method of
 * SdkServiceModule; SdkComponent's getTransactionDataGeneratorService is answered by this
 * ReservedMarker binding. get() makes a fresh module call each time.
 */
package com.bradavio.konapayment.sdk.di;

import com.bradavio.konapayment.sdk.remote.contract.ReservedMarker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TransactionDataGeneratorFactory implements Factory<ReservedMarker> {

    private final SdkServiceModule module;

    public TransactionDataGeneratorFactory(SdkServiceModule sdkServiceModule) {
        this.module = sdkServiceModule;
    }

    public static TransactionDataGeneratorFactory create(SdkServiceModule sdkServiceModule) {
        return new TransactionDataGeneratorFactory(sdkServiceModule);
    }

    public static ReservedMarker provideTransactionDataGeneratorService(SdkServiceModule sdkServiceModule) {
        ReservedMarker transactionDataGeneratorService = sdkServiceModule.provideTransactionDataGeneratorService();
        // When the module returns null, this throws NullPointerException with this message rather
        // than letting a null ReservedMarker reach the graph.
        Preconditions.checkNotNull(transactionDataGeneratorService, "Cannot return null from a non-@Nullable @Provides method");
        return transactionDataGeneratorService;
    }

    @Override
    public ReservedMarker get() {
        return provideTransactionDataGeneratorService(this.module);
    }
}

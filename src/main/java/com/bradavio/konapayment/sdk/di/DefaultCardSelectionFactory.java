/*
 * Supplies CardSelectionService to Dagger: each get() resolves the SeModelDao provider, hands the
 * result to SdkServiceModule, and rejects a null answer. Unlike the single-argument factories,
 * this one depends on another binding.
 */
package com.bradavio.konapayment.sdk.di;

import com.bradavio.konapayment.sdk.dao.interfaces.SeModelDao;
import com.bradavio.konapayment.sdk.transaction.CardSelectionService;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DefaultCardSelectionFactory implements Factory<CardSelectionService> {
    private final SdkServiceModule module;
    /**
     * Resolved lazily inside get(), so the SeModelDao is looked up per request rather than at
     * construction.
     */
    private final Provider<SeModelDao> seModelDaoProvider;

    public DefaultCardSelectionFactory(SdkServiceModule module, Provider<SeModelDao> provider) {
        this.module = module;
        this.seModelDaoProvider = provider;
    }

    public static DefaultCardSelectionFactory create(SdkServiceModule module, Provider<SeModelDao> provider) {
        return new DefaultCardSelectionFactory(module, provider);
    }

    public static CardSelectionService provideDefaultCardSelectionService(SdkServiceModule sdkServiceModule, SeModelDao seModelDao) {
        CardSelectionService defaultCardSelectionService = sdkServiceModule.provideDefaultCardSelectionService(seModelDao);
        // Throws NullPointerException with this message instead of handing a null service to the
        // graph.
        Preconditions.checkNotNull(defaultCardSelectionService, "Cannot return null from a non-@Nullable @Provides method");
        return defaultCardSelectionService;
    }

    @Override
    public CardSelectionService get() {
        return provideDefaultCardSelectionService(this.module, this.seModelDaoProvider.get());
    }
}

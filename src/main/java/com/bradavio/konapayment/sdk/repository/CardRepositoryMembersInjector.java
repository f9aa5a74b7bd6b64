/*
 * Dagger members injector for CardRepositoryImpl: injectMembers takes one LocalCardRepository from
 * the provider per call and writes it into the instance's package-visible field.
 */
package com.bradavio.konapayment.sdk.repository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardRepositoryMembersInjector implements MembersInjector<CardRepositoryImpl> {
    private final Provider<LocalCardRepository> localCardRepositoryProvider;

    public CardRepositoryMembersInjector(Provider<LocalCardRepository> localCardRepositoryProvider) {
        this.localCardRepositoryProvider = localCardRepositoryProvider;
    }

    @Override
    public void injectMembers(CardRepositoryImpl instance) {
        // Each call asks the provider again, so whether instances share a repository depends on
        // how that provider is scoped.
        injectLocalCardRepository(instance, localCardRepositoryProvider.get());
    }

    public static void injectLocalCardRepository(CardRepositoryImpl instance,
            LocalCardRepository localCardRepository) {
        instance.localCardRepository = localCardRepository;
    }
}

package com.bradavio.konapayment.sdk;

import com.bradavio.konapayment.sdk.repository.CardRepository;
import com.bradavio.konapayment.sdk.repository.CardRepositoryImpl;

import dagger.a.d_2;
import dagger.internal.Preconditions;

public final class CardRepositoryFactory implements d_2<CardRepository> {
    public static CardRepository cardRepository(SdkModule2 module, CardRepositoryImpl cardRepository) {
        // Throws with the given message if the module returns null, rather than injecting null.
        return Preconditions.checkNotNull(module.provideCardRepository(cardRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}

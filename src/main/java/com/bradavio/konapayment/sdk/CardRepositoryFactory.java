/*
 * Supplies the card repository binding: each get() first pulls a CardRepositoryImpl from the
 * provider, then lets the module expose it as the CardRepository interface, which SdkModule2 does
 * by returning the same object.
 */
package com.bradavio.konapayment.sdk;

import com.bradavio.konapayment.sdk.repository.CardRepository;
import com.bradavio.konapayment.sdk.repository.CardRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CardRepositoryFactory implements Factory<CardRepository> {
  private final SdkModule2 module;

  /**
   * Queried once per get(), so whether repeated calls share one implementation depends on this
   * provider's own scoping.
   */
  private final javax.inject.Provider<CardRepositoryImpl> cardRepositoryProvider;

  public CardRepositoryFactory(SdkModule2 module, javax.inject.Provider<CardRepositoryImpl> cardRepositoryProvider) {
    this.module = module;
    this.cardRepositoryProvider = cardRepositoryProvider;
  }

  @Override
  public CardRepository get() {
    return cardRepository(module, cardRepositoryProvider.get());
  }

    public static CardRepository cardRepository(SdkModule2 module, CardRepositoryImpl cardRepository) {
        // Since the module returns its argument unchanged, this null check in practice fails only
        // if the provider yielded null.
        return Preconditions.checkNotNull(module.provideCardRepository(cardRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}

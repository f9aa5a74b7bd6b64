/*
 * Dagger factory that builds a new CardRepositoryImpl on every get; its localCardRepository field
 * stays unset until injected.
 */
package com.bradavio.konapayment.sdk.repository;

import dagger.internal.Factory;

public final class CardRepositoryFactory implements Factory<CardRepositoryImpl> {
  @Override
  public CardRepositoryImpl get() {
    return newInstance();
  }

  public static CardRepositoryImpl newInstance() {
    return new CardRepositoryImpl();
  }
}

/*
 * Supplies a SeModelDao to Dagger by calling SdkServiceModule.provideCardSEModelDao on the stored
 * module. A null from the module becomes a NullPointerException with the quoted message.
 */
package com.bradavio.konapayment.sdk.di;

import com.bradavio.konapayment.sdk.dao.interfaces.SeModelDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CardSeModelDaoFactory implements Factory<SeModelDao> {
  private final SdkServiceModule module;

  public CardSeModelDaoFactory(SdkServiceModule module) {
    this.module = module;
  }

  public static CardSeModelDaoFactory create(SdkServiceModule module) {
    return new CardSeModelDaoFactory(module);
  }

  public static SeModelDao provideCardSEModelDao(SdkServiceModule instance) {
    return Preconditions.checkNotNull(
        instance.provideCardSEModelDao(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Nothing is cached here, so repeated calls reach the module each time.
   */
  @Override
  public SeModelDao get() {
    return provideCardSEModelDao(module);
  }
}

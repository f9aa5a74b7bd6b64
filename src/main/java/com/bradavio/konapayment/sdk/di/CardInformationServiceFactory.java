/*
 * Adapts SdkServiceModule.provideCardInformationService to Dagger's Factory contract and yields an
 * ApkVersionService. get() hands the stored module to the static provide method, which throws a
 * NullPointerException with the quoted message when the module returns null.
 */
package com.bradavio.konapayment.sdk.di;

import com.bradavio.konapayment.sdk.remote.contract.ApkVersionService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CardInformationServiceFactory implements Factory<ApkVersionService> {
  private final SdkServiceModule module;

  public CardInformationServiceFactory(SdkServiceModule module) {
    this.module = module;
  }

  public static CardInformationServiceFactory create(SdkServiceModule module) {
    return new CardInformationServiceFactory(module);
  }

  /**
   * Static, so a caller that already holds a module can get the value without building a factory.
   */
  public static ApkVersionService provideCardInformationService(SdkServiceModule instance) {
    return Preconditions.checkNotNull(
        instance.provideCardInformationService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ApkVersionService get() {
    return provideCardInformationService(module);
  }
}

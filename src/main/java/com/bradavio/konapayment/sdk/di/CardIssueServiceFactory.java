/*
 * Wraps SdkServiceModule.provideCardIssueService as a Dagger Factory of CardDownloadService. Each
 * get() call asks the stored module again and turns a null result into a NullPointerException.
 */
package com.bradavio.konapayment.sdk.di;

import com.bradavio.konapayment.sdk.remote.contract.CardDownloadService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CardIssueServiceFactory implements Factory<CardDownloadService> {
  /**
   * Set once by the constructor or by create, then read by every get() call.
   */
  private final SdkServiceModule module;

  public CardIssueServiceFactory(SdkServiceModule module) {
    this.module = module;
  }

  public static CardIssueServiceFactory create(SdkServiceModule module) {
    return new CardIssueServiceFactory(module);
  }

  public static CardDownloadService provideCardIssueService(SdkServiceModule instance) {
    return Preconditions.checkNotNull(
        instance.provideCardIssueService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CardDownloadService get() {
    return provideCardIssueService(module);
  }
}

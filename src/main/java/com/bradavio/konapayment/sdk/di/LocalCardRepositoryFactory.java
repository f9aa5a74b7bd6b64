/*
 * Exposes SdkServiceModule.localCardRepository to Dagger as a Factory of LocalCardRepository. The
 * static method calls the given module and throws a NullPointerException with the quoted message
 * if the result is null.
 */
package com.bradavio.konapayment.sdk.di;

import com.bradavio.konapayment.sdk.repository.LocalCardRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocalCardRepositoryFactory implements Factory<LocalCardRepository> {
  public static LocalCardRepository localCardRepository(SdkServiceModule instance) {
    return Preconditions.checkNotNull(
        instance.localCardRepository(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LocalCardRepository get() {
    return localCardRepository(null);
  }
}

/*
 * Exposes SdkServiceModule.provideCardSeService to Dagger as a Factory of SdkMarker. The static
 * method calls the given module and throws a NullPointerException with the quoted message if the
 * module returns null.
 */
package com.bradavio.konapayment.sdk.di;

import com.bradavio.konapayment.sdk.remote.base.SdkMarker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CardSeServiceFactory implements Factory<SdkMarker> {
  public static SdkMarker provideCardSeService(SdkServiceModule instance) {
    return Preconditions.checkNotNull(
        instance.provideCardSeService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SdkMarker get() {
    return provideCardSeService(null);
  }
}

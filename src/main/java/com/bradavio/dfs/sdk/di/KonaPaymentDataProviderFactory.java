/*
 * Supplies the LocalDataStore binding: get() takes a KonaPaySdk from the wrapped provider and
 * returns the store obtained through DfsModule.provideKonaPaymentDataProvider.
 */
package com.bradavio.dfs.sdk.di;

import com.bradavio.konapayment.sdk.KonaPaySdk;
import com.bradavio.konapayment.sdk.storage.LocalDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KonaPaymentDataProviderFactory implements Factory<LocalDataStore> {
  private final Provider<KonaPaySdk> konaPaymentSdkProvider;

  public KonaPaymentDataProviderFactory(Provider<KonaPaySdk> konaPaymentSdkProvider) {
    this.konaPaymentSdkProvider = konaPaymentSdkProvider;
  }

  @Override
  public LocalDataStore get() {
    return konaPaymentDataProvider(konaPaymentSdkProvider.get());
  }

  public static KonaPaymentDataProviderFactory create(Provider<KonaPaySdk> konaPaymentSdkProvider) {
    return new KonaPaymentDataProviderFactory(konaPaymentSdkProvider);
  }

  public static LocalDataStore konaPaymentDataProvider(KonaPaySdk konaPaymentSdk) {
    // That module method returns null whenever the SDK call throws, so in that case this check
    // raises NullPointerException with the message below instead of handing back null.
    return Preconditions.checkNotNull(DfsModule.provideKonaPaymentDataProvider(konaPaymentSdk), "Cannot return null from a non-@Nullable @Provides method");
  }
}

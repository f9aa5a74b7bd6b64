/*
 * Supplies the BackendService binding: get() takes a KonaPaySdk from the wrapped provider and
 * returns the service obtained through DfsModule.provideKonaPaymentServiceProvider.
 */
package com.bradavio.dfs.sdk.di;

import com.bradavio.konapayment.sdk.KonaPaySdk;
import com.bradavio.konapayment.sdk.storage.BackendService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KonaPaymentServiceProviderFactory implements Factory<BackendService> {
  private final Provider<KonaPaySdk> konaPaymentSdkProvider;

  public KonaPaymentServiceProviderFactory(Provider<KonaPaySdk> konaPaymentSdkProvider) {
    this.konaPaymentSdkProvider = konaPaymentSdkProvider;
  }

  @Override
  public BackendService get() {
    return konaPaymentServiceProvider(konaPaymentSdkProvider.get());
  }

  public static KonaPaymentServiceProviderFactory create(Provider<KonaPaySdk> konaPaymentSdkProvider) {
    return new KonaPaymentServiceProviderFactory(konaPaymentSdkProvider);
  }

  public static BackendService konaPaymentServiceProvider(KonaPaySdk konaPaymentSdk) {
    // The module method returns null only after catching SDKNotInitializedException, so an
    // uninitialized SDK surfaces here as a NullPointerException with this message.
    return Preconditions.checkNotNull(DfsModule.provideKonaPaymentServiceProvider(konaPaymentSdk), "Cannot return null from a non-@Nullable @Provides method");
  }
}

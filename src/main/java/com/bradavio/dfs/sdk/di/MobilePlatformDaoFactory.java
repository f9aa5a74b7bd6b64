/*
 * Supplies the MobilePlatformDao binding: get() takes a KonaPaySdk from the wrapped provider and
 * returns the DAO obtained through DfsModule.provideMobilePlatformDao.
 */
package com.bradavio.dfs.sdk.di;

import com.bradavio.konapayment.sdk.KonaPaySdk;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MobilePlatformDaoFactory implements Factory<MobilePlatformDao> {
  private final Provider<KonaPaySdk> konaPaymentSdkProvider;

  public MobilePlatformDaoFactory(Provider<KonaPaySdk> konaPaymentSdkProvider) {
    this.konaPaymentSdkProvider = konaPaymentSdkProvider;
  }

  @Override
  public MobilePlatformDao get() {
    return bindMobilePlatformDao(konaPaymentSdkProvider.get());
  }

  public static MobilePlatformDaoFactory create(Provider<KonaPaySdk> konaPaymentSdkProvider) {
    return new MobilePlatformDaoFactory(konaPaymentSdkProvider);
  }

  public static MobilePlatformDao bindMobilePlatformDao(KonaPaySdk konaPaymentSdk) {
    // The module method catches nothing, so an exception from getMobilePlatformDao propagates
    // unchanged; a null result becomes a NullPointerException.
    return Preconditions.checkNotNull(DfsModule.provideMobilePlatformDao(konaPaymentSdk), "Cannot return null from a non-@Nullable @Provides method");
  }
}

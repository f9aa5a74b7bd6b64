/*
 * Dagger members injector that fills the two dependency fields of SessionDependenciesImpl.
 * injectMembers takes one value from each provider on every call and assigns it through the static
 * helpers, which generated component code can also call directly.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KonaPaymentMembersInjector implements MembersInjector<SessionDependenciesImpl> {
  private final Provider<com.bradavio.konapayment.sdk.storage.LocalDataStore> konaPaymentDataProvider;

  private final Provider<MobilePlatformDao> platformDao;

  public KonaPaymentMembersInjector(
      Provider<com.bradavio.konapayment.sdk.storage.LocalDataStore> konaPaymentDataProvider, Provider<MobilePlatformDao> platformDao) {
    this.konaPaymentDataProvider = konaPaymentDataProvider;
    this.platformDao = platformDao;
  }

  @Override
  public void injectMembers(SessionDependenciesImpl instance) {
    // Whether get returns a new or a shared instance depends on the provider's binding, not on
    // this class.
    injectKonaPaymentDataProvider(instance, konaPaymentDataProvider.get());
    injectMobilePlatformDao(instance, platformDao.get());
  }

  public static void injectKonaPaymentDataProvider(SessionDependenciesImpl instance, com.bradavio.konapayment.sdk.storage.LocalDataStore konaPaymentDataProvider) {
    instance.konaPaymentDataProvider = konaPaymentDataProvider;
  }

  public static void injectMobilePlatformDao(SessionDependenciesImpl instance, MobilePlatformDao platformDao) {
    instance.platformDao = platformDao;
  }
}

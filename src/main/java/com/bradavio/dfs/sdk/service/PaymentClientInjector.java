/*
 * Copies a MobilePlatformDao and a LocalDataStore, each taken from its own Provider, into the
 * package-visible fields of a TransferDependenciesImpl. injectMembers draws one value from each
 * provider per call and passes it to the static setters. Those setters can also be called directly
 * with values the caller already has.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.storage.LocalDataStore;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class PaymentClientInjector implements MembersInjector<TransferDependenciesImpl> {
  private final Provider<MobilePlatformDao> mobilePlatformDaoProvider;

  private final Provider<LocalDataStore> konaPaymentDataProviderProvider;

  public PaymentClientInjector(Provider<MobilePlatformDao> mobilePlatformDaoProvider,
      Provider<LocalDataStore> konaPaymentDataProviderProvider) {
    this.mobilePlatformDaoProvider = mobilePlatformDaoProvider;
    this.konaPaymentDataProviderProvider = konaPaymentDataProviderProvider;
  }

  @Override
  public void injectMembers(TransferDependenciesImpl instance) {
    // get() is called on every injection, so each instance gets whatever its provider returns at
    // that moment. The DAO field is assigned before the data store field.
    injectMobilePlatformDao(instance, mobilePlatformDaoProvider.get());
    injectKonaPaymentDataProvider(instance, konaPaymentDataProviderProvider.get());
  }

  public static void injectMobilePlatformDao(TransferDependenciesImpl instance, MobilePlatformDao platformDao) {
    instance.platformDao = platformDao;
  }

  public static void injectKonaPaymentDataProvider(TransferDependenciesImpl instance, LocalDataStore konaPaymentDataProvider) {
    instance.konaPaymentDataProvider = konaPaymentDataProvider;
  }
}

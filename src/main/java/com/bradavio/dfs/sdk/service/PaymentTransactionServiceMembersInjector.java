/*
 * Fills four fields of an MfsTransferServiceImpl from Providers given at construction.
 * injectMembers fetches the local data store, the platform DAO, the JSON converter and the
 * TxDataGenerator, in that order. Each value goes through a public static setter that writes one
 * field, so a caller can also set a single dependency without touching the rest.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.storage.LocalDataStore;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class PaymentTransactionServiceMembersInjector implements MembersInjector<MfsTransferServiceImpl> {
  private final Provider<LocalDataStore> konaPaymentDataProviderProvider;
  private final Provider<MobilePlatformDao> platformDaoProvider;
  private final Provider<JsonConverter> jsonServiceProvider;
  /**
   * Supplies the value stored in the field txDataGenerator.
   */
  private final Provider<TxDataGenerator> txDataProviderServiceProvider;

  public PaymentTransactionServiceMembersInjector(
      Provider<LocalDataStore> konaPaymentDataProviderProvider,
      Provider<MobilePlatformDao> platformDaoProvider,
      Provider<JsonConverter> jsonServiceProvider,
      Provider<TxDataGenerator> txDataProviderServiceProvider) {
    this.konaPaymentDataProviderProvider = konaPaymentDataProviderProvider;
    this.platformDaoProvider = platformDaoProvider;
    this.jsonServiceProvider = jsonServiceProvider;
    this.txDataProviderServiceProvider = txDataProviderServiceProvider;
  }

  @Override
  public void injectMembers(MfsTransferServiceImpl instance) {
    // Each get() happens on every injectMembers call; whether the same object comes back depends
    // on the binding behind the Provider.
    injectKonaPaymentDataProvider(instance, konaPaymentDataProviderProvider.get());
    injectMobilePlatformDao(instance, platformDaoProvider.get());
    injectJsonService(instance, jsonServiceProvider.get());
    injectTxDataProviderService(instance, txDataProviderServiceProvider.get());
  }

  public static void injectKonaPaymentDataProvider(MfsTransferServiceImpl instance,
      LocalDataStore konaPaymentDataProvider) {
    instance.konaPaymentDataProvider = konaPaymentDataProvider;
  }

  public static void injectMobilePlatformDao(MfsTransferServiceImpl instance,
      MobilePlatformDao platformDao) {
    // The DAO is stored in the field platformDao.
    instance.platformDao = platformDao;
  }

  public static void injectJsonService(MfsTransferServiceImpl instance, JsonConverter jsonService) {
    instance.jsonService = jsonService;
  }

  public static void injectTxDataProviderService(MfsTransferServiceImpl instance,
      TxDataGenerator txDataProviderService) {
    // Assigned unconditionally, so a null argument clears the field.
    instance.txDataGenerator = txDataProviderService;
  }
}

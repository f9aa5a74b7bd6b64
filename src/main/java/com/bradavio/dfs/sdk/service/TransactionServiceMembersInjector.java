/*
 * Fills three fields of a TransactionServiceImpl. injectMembers pulls a platform DAO, a
 * TxDataGenerator and a JSON converter from the Providers given at construction and writes each
 * through a public static setter.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class TransactionServiceMembersInjector implements MembersInjector<TransactionServiceImpl> {
  private final Provider<MobilePlatformDao> platformDaoProvider;
  private final Provider<TxDataGenerator> txDataProviderServiceProvider;
  private final Provider<JsonConverter> jsonServiceProvider;

  public TransactionServiceMembersInjector(Provider<MobilePlatformDao> platformDaoProvider,
      Provider<TxDataGenerator> txDataProviderServiceProvider,
      Provider<JsonConverter> jsonServiceProvider) {
    this.platformDaoProvider = platformDaoProvider;
    this.txDataProviderServiceProvider = txDataProviderServiceProvider;
    this.jsonServiceProvider = jsonServiceProvider;
  }

  @Override
  public void injectMembers(TransactionServiceImpl instance) {
    // The Providers are read on every call, in DAO, generator, converter order.
    injectMobilePlatformDao(instance, platformDaoProvider.get());
    injectTxDataProviderService(instance, txDataProviderServiceProvider.get());
    injectJsonService(instance, jsonServiceProvider.get());
  }

  public static void injectMobilePlatformDao(TransactionServiceImpl instance,
      MobilePlatformDao platformDao) {
    // Stored in the field platformDao.
    instance.platformDao = platformDao;
  }

  public static void injectTxDataProviderService(TransactionServiceImpl instance,
      TxDataGenerator txDataProviderService) {
    // The parameter txDataProviderService is stored in the field txDataGenerator.
    instance.txDataGenerator = txDataProviderService;
  }

  public static void injectJsonService(TransactionServiceImpl instance,
      JsonConverter jsonService) {
    // Assigned directly, so a later call replaces an earlier converter.
    instance.jsonService = jsonService;
  }
}

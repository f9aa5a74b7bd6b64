/*
 * Injects the platform DAO, transaction data generator and JSON converter into
 * TransactionServiceImpl2. injectMembers sets all three from providers, and the static setters set
 * one at a time.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class TxDataMembersInjector implements MembersInjector<TransactionServiceImpl2> {
  private final Provider<MobilePlatformDao> mobilePlatformDaoProvider;
  private final Provider<TxDataGenerator> txDataProviderServiceProvider;
  private final Provider<JsonConverter> jsonServiceProvider;

  /**
   * Providers are stored unresolved; values are fetched only when injectMembers runs.
   */
  public TxDataMembersInjector(Provider<MobilePlatformDao> mobilePlatformDaoProvider, Provider<TxDataGenerator> txDataProviderServiceProvider, Provider<JsonConverter> jsonServiceProvider) {  
      this.mobilePlatformDaoProvider = mobilePlatformDaoProvider;
      this.txDataProviderServiceProvider = txDataProviderServiceProvider;
      this.jsonServiceProvider = jsonServiceProvider;
  }

  @Override
  public void injectMembers(TransactionServiceImpl2 instance) {  
    // Each call asks every provider for a value and overwrites the target's fields in the order
    // DAO, generator, converter. The writes do not depend on one another.
    instance.mobilePlatformDao = mobilePlatformDaoProvider.get();
    instance.txDataProvider = txDataProviderServiceProvider.get();
    instance.jsonService = jsonServiceProvider.get();
  }

  /**
   * The static setters take ready values and need no injector instance.
   */
  public static void injectMobilePlatformDao(TransactionServiceImpl2 instance, MobilePlatformDao mobilePlatformDao) {  
    instance.mobilePlatformDao = mobilePlatformDao;
  }

  public static void injectTxDataProviderService(TransactionServiceImpl2 instance, TxDataGenerator txDataProvider) {  
    // Writes the txDataProvider field.
    instance.txDataProvider = txDataProvider;
  }

  public static void injectJsonService(TransactionServiceImpl2 instance, JsonConverter jsonService) {  
    instance.jsonService = jsonService;
  }
}

/*
 * Fills three injectable fields of a BillPaymentServiceImpl. injectMembers pulls a platform DAO, a
 * TxDataGenerator and a JSON converter from the Providers given at construction. It passes each
 * one to a public static setter that writes the field, and each setter can also be called on its
 * own.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class BillPaymentServiceMembersInjector implements MembersInjector<BillPaymentServiceImpl> {
  private final Provider<MobilePlatformDao> platformDaoProvider;
  private final Provider<TxDataGenerator> txDataProviderServiceProvider;
  private final Provider<JsonConverter> jsonServiceProvider;

  public BillPaymentServiceMembersInjector(Provider<MobilePlatformDao> platformDaoProvider,
      Provider<TxDataGenerator> txDataProviderServiceProvider,
      Provider<JsonConverter> jsonServiceProvider) {
    this.platformDaoProvider = platformDaoProvider;
    this.txDataProviderServiceProvider = txDataProviderServiceProvider;
    this.jsonServiceProvider = jsonServiceProvider;
  }

  @Override
  public void injectMembers(BillPaymentServiceImpl instance) {
    // The Providers are queried again on every call, so injecting twice may install new instances,
    // depending on the binding behind each Provider.
    injectMobilePlatformDao(instance, platformDaoProvider.get());
    injectTxDataProviderService(instance, txDataProviderServiceProvider.get());
    injectJsonService(instance, jsonServiceProvider.get());
  }

  public static void injectMobilePlatformDao(BillPaymentServiceImpl instance,
      MobilePlatformDao platformDao) {
    instance.platformDao = platformDao;
  }

  public static void injectTxDataProviderService(BillPaymentServiceImpl instance,
      TxDataGenerator txDataProviderService) {
    // The parameter named txDataProviderService is stored in the field txDataGenerator.
    instance.txDataGenerator = txDataProviderService;
  }

  public static void injectJsonService(BillPaymentServiceImpl instance,
      JsonConverter jsonService) {
    instance.jsonService = jsonService;
  }
}

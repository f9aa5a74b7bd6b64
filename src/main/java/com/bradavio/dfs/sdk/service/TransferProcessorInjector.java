/*
 * Assigns four dependencies into an existing CreditCardBillServiceImpl: the transaction-data
 * generator, the JSON converter, the local data store and the gateway DAO. Each static method
 * writes one package-visible field, so the instance has all four only after all four methods have
 * run.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.storage.LocalDataStore;

import dagger.MembersInjector;

public final class TransferProcessorInjector {
  public static void injectTxDataProviderService(
      CreditCardBillServiceImpl instance, TxDataGenerator txDataProviderService) {
    instance.txDataProviderService = txDataProviderService;
  }

  public static void injectJsonService(
      CreditCardBillServiceImpl instance, JsonConverter jsonService) {
    instance.jsonService = jsonService;
  }

  public static void injectKonaPaymentDataProvider(
      CreditCardBillServiceImpl instance, LocalDataStore konaPaymentDataProvider) {
    instance.konaPaymentDataProvider = konaPaymentDataProvider;
  }

  public static void injectMobilePlatformDao(
      CreditCardBillServiceImpl instance, MobilePlatformDao mobilePlatformDao) {
    instance.mobilePlatformDao = mobilePlatformDao;
  }
}

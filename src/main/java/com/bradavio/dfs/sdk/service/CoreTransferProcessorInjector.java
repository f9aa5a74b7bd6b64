/*
 * Writes Dagger-supplied dependencies directly into the package-visible fields of an existing
 * MerchantPaymentServiceImpl. Each static method sets exactly one field and returns nothing. The
 * methods have no required order among themselves. Calling a method again overwrites its field, so
 * the last value passed is the one the service keeps.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.storage.LocalDataStore;

import dagger.MembersInjector;

public final class CoreTransferProcessorInjector {
  public static void injectTxDataProviderService(
      MerchantPaymentServiceImpl instance, TxDataGenerator txDataProviderService) {
    instance.txDataProviderService = txDataProviderService;
  }

  public static void injectJsonService(
      MerchantPaymentServiceImpl instance, JsonConverter jsonService) {
    instance.jsonService = jsonService;
  }

  public static void injectKonaPaymentDataProvider(
      MerchantPaymentServiceImpl instance, LocalDataStore konaPaymentDataProvider) {
    instance.konaPaymentDataProvider = konaPaymentDataProvider;
  }

  public static void injectMobilePlatformDao(
      MerchantPaymentServiceImpl instance, MobilePlatformDao mobilePlatformDao) {
    instance.mobilePlatformDao = mobilePlatformDao;
  }
}

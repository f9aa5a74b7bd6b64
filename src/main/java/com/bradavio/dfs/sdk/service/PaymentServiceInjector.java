/*
 * Writes each of the four dependencies of PaymentServiceImpl into its package-visible field.
 * injectTxDataProviderService targets the field named txDataProvider. Each method sets exactly one
 * field, and a repeat call overwrites it.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.storage.LocalDataStore;

import dagger.MembersInjector;

public final class PaymentServiceInjector {
  public static void injectMobilePlatformDao(
      PaymentServiceImpl instance, MobilePlatformDao mobilePlatformDao) {
    instance.mobilePlatformDao = mobilePlatformDao;
  }

  public static void injectTxDataProviderService(
      PaymentServiceImpl instance, TxDataGenerator txDataProviderService) {
    instance.txDataProvider = txDataProviderService;
  }

  public static void injectJsonService(
      PaymentServiceImpl instance, JsonConverter jsonService) {
    instance.jsonService = jsonService;
  }

  public static void injectKonaPaymentDataProvider(
      PaymentServiceImpl instance, LocalDataStore konaPaymentDataProvider) {
    instance.konaPaymentDataProvider = konaPaymentDataProvider;
  }
}

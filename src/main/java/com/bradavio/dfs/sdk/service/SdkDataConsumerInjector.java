/*
 * Assigns the gateway DAO and the local data store into an existing UserSessionServiceImpl. Each
 * static method writes one field directly, with no order required between them.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.storage.LocalDataStore;

import dagger.MembersInjector;

public final class SdkDataConsumerInjector {
  public SdkDataConsumerInjector() {}

  public static void injectMobilePlatformDao(
      UserSessionServiceImpl instance, MobilePlatformDao mobilePlatformDao) {
    instance.mobilePlatformDao = mobilePlatformDao;
  }

  public static void injectKonaPaymentDataProvider(
      UserSessionServiceImpl instance, LocalDataStore konaPaymentDataProvider) {
    instance.konaPaymentDataProvider = konaPaymentDataProvider;
  }
}

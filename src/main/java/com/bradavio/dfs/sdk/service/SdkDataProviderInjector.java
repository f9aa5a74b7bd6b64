/*
 * Writes the local data store and the gateway DAO into an existing SdkDataProviderImpl. Each
 * static method assigns one field, and a later call replaces the earlier value.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.storage.LocalDataStore;

import dagger.MembersInjector;

public final class SdkDataProviderInjector {
  public SdkDataProviderInjector() {}

  public static void injectKonaPaymentDataProvider(
      SdkDataProviderImpl instance, LocalDataStore konaPaymentDataProvider) {
    instance.konaPaymentDataProvider = konaPaymentDataProvider;
  }

  public static void injectMobilePlatformDao(
      SdkDataProviderImpl instance, MobilePlatformDao mobilePlatformDao) {
    instance.mobilePlatformDao = mobilePlatformDao;
  }
}

/*
 * Static setters that write a LocalDataStore and a MobilePlatformDao into ProfileSourceImpl's
 * package-private fields konaPaymentDataProvider and mobilePlatformDao; they must run before the
 * instance uses either dependency.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.storage.LocalDataStore;

import dagger.MembersInjector;

public final class PaymentConfigMembersInjector {
  public static void injectKonaPaymentDataProvider(ProfileSourceImpl instance,
      LocalDataStore konaPaymentDataProvider) {
    instance.konaPaymentDataProvider = konaPaymentDataProvider;
  }

  public static void injectMobilePlatformDao(ProfileSourceImpl instance,
      MobilePlatformDao mobilePlatformDao) {
    instance.mobilePlatformDao = mobilePlatformDao;
  }
}

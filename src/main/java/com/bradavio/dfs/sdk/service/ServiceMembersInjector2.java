/*
 * Static setters writing the JSON converter, MobilePlatformDao and TxDataGenerator into
 * CustomerProfileRepositoryImpl's package-private fields; the TxDataGenerator goes into
 * txDataProvider. Each must run before the instance uses that dependency.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;

import dagger.MembersInjector;

public final class ServiceMembersInjector2 {
  public static void injectJsonService(CustomerProfileRepositoryImpl instance,
      JsonConverter jsonService) {
    instance.jsonService = jsonService;
  }

  public static void injectMobilePlatformDao(CustomerProfileRepositoryImpl instance,
      MobilePlatformDao mobilePlatformDao) {
    instance.mobilePlatformDao = mobilePlatformDao;
  }

  public static void injectTxDataProviderService(CustomerProfileRepositoryImpl instance,
      TxDataGenerator txDataProviderService) {
    instance.txDataProvider = txDataProviderService;
  }
}

/*
 * Static setters that assign TxServiceImpl's three package-private injected fields directly;
 * unlike the other injectors here, the TxDataGenerator goes into a field named
 * txDataProviderService. Calls overwrite any earlier value.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;

import dagger.MembersInjector;

public final class TxServiceImplMembersInjector {
  public static void injectJsonService(TxServiceImpl instance, JsonConverter jsonService) {
    instance.jsonService = jsonService;
  }

  public static void injectMobilePlatformDao(TxServiceImpl instance,
      MobilePlatformDao mobilePlatformDao) {
    instance.mobilePlatformDao = mobilePlatformDao;
  }

  public static void injectTxDataProviderService(TxServiceImpl instance,
      TxDataGenerator txDataProviderService) {
    instance.txDataProviderService = txDataProviderService;
  }
}

/*
 * Writes the transaction-data generator, JSON converter and gateway DAO into an existing
 * TxDataServiceImpl. injectTxDataProviderService fills the field named txDataProvider. Each call
 * overwrites its field.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;

import dagger.MembersInjector;

public final class TxDataServiceInjector {

  public static void injectTxDataProviderService(
      TxDataServiceImpl instance, TxDataGenerator txDataProviderService) {
    instance.txDataProvider = txDataProviderService;
  }

  public static void injectJsonService(
      TxDataServiceImpl instance, JsonConverter jsonService) {
    instance.jsonService = jsonService;
  }

  public static void injectMobilePlatformDao(
      TxDataServiceImpl instance, MobilePlatformDao mobilePlatformDao) {
    instance.mobilePlatformDao = mobilePlatformDao;
  }
}

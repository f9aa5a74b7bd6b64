/*
 * Static setters that write each dependency straight into a package-private field of a
 * ProfileContractImpl, so they must run after construction and before the instance is used. Each
 * call overwrites whatever the field held.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.storage.LocalDataStore;

import dagger.MembersInjector;

public final class DfsApiServiceMembersInjector {
  public static void injectJsonService(ProfileContractImpl instance, JsonConverter jsonService) {
    instance.jsonService = jsonService;
  }

  public static void injectKonaPaymentDataProvider(ProfileContractImpl instance,
      LocalDataStore konaPaymentDataProvider) {
    instance.konaPaymentDataProvider = konaPaymentDataProvider;
  }

  public static void injectMobilePlatformDao(ProfileContractImpl instance,
      MobilePlatformDao mobilePlatformDao) {
    instance.mobilePlatformDao = mobilePlatformDao;
  }

  /**
   * The TxDataGenerator lands in the field named txDataProvider.
   */
  public static void injectTxDataProviderService(ProfileContractImpl instance,
      TxDataGenerator txDataProviderService) {
    instance.txDataProvider = txDataProviderService;
  }
}

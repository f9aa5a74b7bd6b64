/*
 * Static setters assigning four dependencies into ProfileDataRepositoryImpl's package-private
 * fields: the JSON converter, the LocalDataStore, the MobilePlatformDao and the TxDataGenerator.
 * They must be called after construction and before use; repeated calls overwrite the earlier
 * value.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.storage.LocalDataStore;

import dagger.MembersInjector;

public final class PaymentServiceMembersInjector {
  public static void injectJsonService(ProfileDataRepositoryImpl instance, JsonConverter jsonService) {
    instance.jsonService = jsonService;
  }

  public static void injectKonaPaymentDataProvider(ProfileDataRepositoryImpl instance,
      LocalDataStore konaPaymentDataProvider) {
    instance.konaPaymentDataProvider = konaPaymentDataProvider;
  }

  public static void injectMobilePlatformDao(ProfileDataRepositoryImpl instance,
      MobilePlatformDao mobilePlatformDao) {
    instance.mobilePlatformDao = mobilePlatformDao;
  }

  /**
   * Stores into the field named txDataProvider.
   */
  public static void injectTxDataProviderService(ProfileDataRepositoryImpl instance,
      TxDataGenerator txDataProviderService) {
    instance.txDataProvider = txDataProviderService;
  }
}

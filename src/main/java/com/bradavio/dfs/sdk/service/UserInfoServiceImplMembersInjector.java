/*
 * Static setters assigning UserInfoServiceImpl's package-private LocalDataStore and
 * MobilePlatformDao fields; both must be set before getUserInfo or getUserStatusInfo runs, since
 * each method uses the DAO and the success path uses the store.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.storage.LocalDataStore;

import dagger.MembersInjector;

public final class UserInfoServiceImplMembersInjector {
  public static void injectKonaPaymentDataProvider(UserInfoServiceImpl instance,
      LocalDataStore paymentDataProvider) {
    instance.paymentDataProvider = paymentDataProvider;
  }

  public static void injectMobilePlatformDao(UserInfoServiceImpl instance,
      MobilePlatformDao mobilePlatformDao) {
    instance.mobilePlatformDao = mobilePlatformDao;
  }
}

/*
 * Writes four dependencies into an existing DeviceInfoServiceImpl: an Android Context, a
 * LocalDataRepository, the gateway DAO and the local data store. Each static method assigns one
 * package-visible field, and repeated calls overwrite the earlier value.
 */
package com.bradavio.dfs.sdk.service;

import android.content.Context;

import com.bradavio.dfs.sdk.repository.LocalDataRepository;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.storage.LocalDataStore;

import dagger.MembersInjector;

public final class LocalServiceInjector {
  public LocalServiceInjector() {}

  public static void injectContext(DeviceInfoServiceImpl instance, Context context) {
    instance.context = context;
  }

  /**
   * The LocalDataRepository argument is stored in the field named securityStatusStore.
   */
  public static void injectLocalDataRepository(
      DeviceInfoServiceImpl instance, LocalDataRepository securityStatusStore) {
    instance.securityStatusStore = securityStatusStore;
  }

  public static void injectMobilePlatformDao(
      DeviceInfoServiceImpl instance, MobilePlatformDao mobilePlatformDao) {
    instance.mobilePlatformDao = mobilePlatformDao;
  }
  public static void injectKonaPaymentDataProvider(
      DeviceInfoServiceImpl instance, LocalDataStore konaPaymentDataProvider) {
    instance.konaPaymentDataProvider = konaPaymentDataProvider;
  }
}

/*
 * Sets the local data store and platform DAO fields of MnoBundleServiceImpl. injectMembers sets
 * both at once from providers, and the static setters set them one at a time.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.storage.LocalDataStore;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class MnoBundleServiceMembersInjector implements MembersInjector<MnoBundleServiceImpl> {
  /**
   * Provider of LocalDataStore; its get() is called once per injectMembers call.
   */
  private final Provider<LocalDataStore> konaPaymentDataProvider;
  private final Provider<MobilePlatformDao> mobilePlatformDaoProvider;

  public MnoBundleServiceMembersInjector(Provider<LocalDataStore> konaPaymentDataProvider, Provider<MobilePlatformDao> mobilePlatformDaoProvider) {  
      this.konaPaymentDataProvider = konaPaymentDataProvider;
      this.mobilePlatformDaoProvider = mobilePlatformDaoProvider;
  }

  @Override
  public void injectMembers(MnoBundleServiceImpl instance) {  
    // The store is set first, then the DAO. The two assignments are independent, and repeating the
    // call overwrites both fields.
    instance.konaPaymentDataProvider = konaPaymentDataProvider.get();
    instance.mobilePlatformDao = mobilePlatformDaoProvider.get();
  }

  /**
   * Lets a caller that already holds a store set it without a provider.
   */
  public static void injectKonaPaymentDataProvider(MnoBundleServiceImpl instance, LocalDataStore konaPaymentDataProvider) {  
    instance.konaPaymentDataProvider = konaPaymentDataProvider;
  }

  public static void injectMobilePlatformDao(MnoBundleServiceImpl instance, MobilePlatformDao mobilePlatformDao) {  
    instance.mobilePlatformDao = mobilePlatformDao;
  }
}

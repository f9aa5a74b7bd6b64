/*
 * Sets the platform DAO and local data store fields of ProfileDataSource. injectMembers sets both
 * from providers, and the static setters take ready values one at a time.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.storage.LocalDataStore;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ProfileDataSourceMembersInjector implements MembersInjector<ProfileDataSource> {
  private final Provider<MobilePlatformDao> mobilePlatformDaoProvider;
  private final Provider<LocalDataStore> konaPaymentDataProvider;

  /**
   * Only stores the providers; nothing is fetched until injection.
   */
  public ProfileDataSourceMembersInjector(Provider<MobilePlatformDao> mobilePlatformDaoProvider, Provider<LocalDataStore> konaPaymentDataProvider) {  
      this.mobilePlatformDaoProvider = mobilePlatformDaoProvider;
      this.konaPaymentDataProvider = konaPaymentDataProvider;
  }

  @Override
  public void injectMembers(ProfileDataSource instance) {  
    // Each call asks both providers again and overwrites the fields, so a repeated injection
    // replaces the earlier values.
    instance.mobilePlatformDao = mobilePlatformDaoProvider.get();
    instance.konaPaymentDataProvider = konaPaymentDataProvider.get();
  }

  /**
   * The static setters need no injector instance, and each one changes a single field.
   */
  public static void injectMobilePlatformDao(ProfileDataSource instance, MobilePlatformDao mobilePlatformDao) {  
    instance.mobilePlatformDao = mobilePlatformDao;
  }

  public static void injectKonaPaymentDataProvider(ProfileDataSource instance, LocalDataStore konaPaymentDataProvider) {  
    instance.konaPaymentDataProvider = konaPaymentDataProvider;
  }
}

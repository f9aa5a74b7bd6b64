/*
 * Completes SdkDataRepositoryImpl objects, which ProfileServiceFactory builds with no fields set.
 * It writes the DAO and local store either from providers or from values passed to the static
 * setters.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.storage.LocalDataStore;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Field injector for SdkDataRepositoryImpl, setting its DAO and local data store.
 */
public final class ProfileServiceMembersInjector implements MembersInjector<SdkDataRepositoryImpl> {
  private final Provider<MobilePlatformDao> mobilePlatformDaoProvider;
  private final Provider<LocalDataStore> konaPaymentDataProvider;

  /**
   * Providers are kept and are resolved only in injectMembers.
   */
  public ProfileServiceMembersInjector(Provider<MobilePlatformDao> mobilePlatformDaoProvider, Provider<LocalDataStore> konaPaymentDataProvider) {  
      this.mobilePlatformDaoProvider = mobilePlatformDaoProvider;
      this.konaPaymentDataProvider = konaPaymentDataProvider;
  }

  @Override
  public void injectMembers(SdkDataRepositoryImpl instance) {  
    // Fetches one value from each provider per call, so a second call on the same instance
    // replaces both fields.
    instance.mobilePlatformDao = mobilePlatformDaoProvider.get();
    instance.konaPaymentDataProvider = konaPaymentDataProvider.get();
  }

  public static void injectMobilePlatformDao(SdkDataRepositoryImpl instance, MobilePlatformDao mobilePlatformDao) {  
    // Writes one field directly, for use when the value is already at hand.
    instance.mobilePlatformDao = mobilePlatformDao;
  }

  public static void injectKonaPaymentDataProvider(SdkDataRepositoryImpl instance, LocalDataStore konaPaymentDataProvider) {  
    instance.konaPaymentDataProvider = konaPaymentDataProvider;
  }
}

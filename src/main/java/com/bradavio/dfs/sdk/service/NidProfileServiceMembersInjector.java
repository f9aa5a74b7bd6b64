/*
 * Sets the DAO, JSON converter and local store fields of NidProfileServiceImpl.
 * NidProfileServiceFactory.get() calls the static setters after construction. injectMembers does
 * the same from its own providers for an instance built elsewhere.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.storage.LocalDataStore;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class NidProfileServiceMembersInjector implements MembersInjector<NidProfileServiceImpl> {
  private final Provider<MobilePlatformDao> mobilePlatformDaoProvider;
  private final Provider<JsonConverter> jsonServiceProvider;
  private final Provider<LocalDataStore> konaPaymentDataProvider;

  /**
   * Providers are stored, not resolved; values are fetched only in injectMembers.
   */
  public NidProfileServiceMembersInjector(Provider<MobilePlatformDao> mobilePlatformDaoProvider, Provider<JsonConverter> jsonServiceProvider, Provider<LocalDataStore> konaPaymentDataProvider) {  
      this.mobilePlatformDaoProvider = mobilePlatformDaoProvider;
      this.jsonServiceProvider = jsonServiceProvider;
      this.konaPaymentDataProvider = konaPaymentDataProvider;
  }

  @Override
  public void injectMembers(NidProfileServiceImpl instance) {  
    // Fetches one value from each provider per call and overwrites any earlier values. The three
    // writes are independent, so their order does not matter.
    instance.mobilePlatformDao = mobilePlatformDaoProvider.get();
    instance.jsonService = jsonServiceProvider.get();
    instance.konaPaymentDataProvider = konaPaymentDataProvider.get();
  }

  /**
   * Used by NidProfileServiceFactory.get() as the first of its three setter calls.
   */
  public static void injectMobilePlatformDao(NidProfileServiceImpl instance, MobilePlatformDao mobilePlatformDao) {  
    instance.mobilePlatformDao = mobilePlatformDao;
  }

  public static void injectJsonService(NidProfileServiceImpl instance, JsonConverter jsonService) {  
    instance.jsonService = jsonService;
  }

  public static void injectKonaPaymentDataProvider(NidProfileServiceImpl instance, LocalDataStore konaPaymentDataProvider) {  
    instance.konaPaymentDataProvider = konaPaymentDataProvider;
  }
}

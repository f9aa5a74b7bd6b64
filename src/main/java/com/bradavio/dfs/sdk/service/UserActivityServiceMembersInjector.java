/*
 * Sets the JSON converter, platform DAO and local data store fields of UserActivityServiceImpl.
 * injectMembers sets all three from providers, and the static setters set one at a time.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.storage.LocalDataStore;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class UserActivityServiceMembersInjector implements MembersInjector<UserActivityServiceImpl> {
  private final Provider<JsonConverter> jsonServiceProvider;
  private final Provider<MobilePlatformDao> mobilePlatformDaoProvider;
  private final Provider<LocalDataStore> konaPaymentDataProvider;

  /**
   * The constructor takes the JSON converter provider first, unlike the other injectors here,
   * which put the DAO first, so callers must pass the providers in this order.
   */
  public UserActivityServiceMembersInjector(Provider<JsonConverter> jsonServiceProvider, Provider<MobilePlatformDao> mobilePlatformDaoProvider, Provider<LocalDataStore> konaPaymentDataProvider) {  
      this.jsonServiceProvider = jsonServiceProvider;
      this.mobilePlatformDaoProvider = mobilePlatformDaoProvider;
      this.konaPaymentDataProvider = konaPaymentDataProvider;
  }

  @Override
  public void injectMembers(UserActivityServiceImpl instance) {  
    // Fetches a value from each provider on every call and overwrites the fields; the three
    // assignments are independent.
    instance.jsonService = jsonServiceProvider.get();
    instance.mobilePlatformDao = mobilePlatformDaoProvider.get();
    instance.konaPaymentDataProvider = konaPaymentDataProvider.get();
  }

  /**
   * The static setters write one field each and need no providers.
   */
  public static void injectMobilePlatformDao(UserActivityServiceImpl instance, MobilePlatformDao mobilePlatformDao) {  
    instance.mobilePlatformDao = mobilePlatformDao;
  }

  public static void injectJsonService(UserActivityServiceImpl instance, JsonConverter jsonService) {  
    instance.jsonService = jsonService;
  }

  public static void injectKonaPaymentDataProvider(UserActivityServiceImpl instance, LocalDataStore konaPaymentDataProvider) {  
    instance.konaPaymentDataProvider = konaPaymentDataProvider;
  }
}

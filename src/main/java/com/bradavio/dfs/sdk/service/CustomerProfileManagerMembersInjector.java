/*
 * Fills the four injected fields of a CustomerProfileManager in one of two ways. injectMembers
 * sets all four at once from providers held since construction, and the static setters each take a
 * ready value for one field.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.storage.LocalDataStore;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class CustomerProfileManagerMembersInjector implements MembersInjector<CustomerProfileManager> {
  private final Provider<MobilePlatformDao> mobilePlatformDaoProvider;
  private final Provider<TxDataGenerator> txDataProviderProvider;
  private final Provider<JsonConverter> jsonServiceProvider;
  private final Provider<LocalDataStore> konaPaymentDataProvider;

  /**
   * Only stores the providers; no value is fetched until injectMembers runs.
   */
  public CustomerProfileManagerMembersInjector(Provider<MobilePlatformDao> mobilePlatformDaoProvider, Provider<TxDataGenerator> txDataProviderProvider, Provider<JsonConverter> jsonServiceProvider, Provider<LocalDataStore> konaPaymentDataProvider) {  
      this.mobilePlatformDaoProvider = mobilePlatformDaoProvider;
      this.txDataProviderProvider = txDataProviderProvider;
      this.jsonServiceProvider = jsonServiceProvider;
      this.konaPaymentDataProvider = konaPaymentDataProvider;
  }

  @Override
  public void injectMembers(CustomerProfileManager instance) {  
    instance.mobilePlatformDao = mobilePlatformDaoProvider.get();
    instance.txDataProvider = txDataProviderProvider.get();
    instance.jsonService = jsonServiceProvider.get();
    instance.konaPaymentDataProvider = konaPaymentDataProvider.get();
  }

  /**
   * The static setters let a factory set one field at a time without holding providers, and each
   * one overwrites its named field.
   */
  public static void injectMobilePlatformDao(CustomerProfileManager instance, MobilePlatformDao mobilePlatformDao) {  
    instance.mobilePlatformDao = mobilePlatformDao;
  }

  /**
   * Writes the txDataProvider field.
   */
  public static void injectTxDataProviderService(CustomerProfileManager instance, TxDataGenerator txDataProvider) {  
    instance.txDataProvider = txDataProvider;
  }

  public static void injectJsonService(CustomerProfileManager instance, JsonConverter jsonService) {  
    instance.jsonService = jsonService;
  }

  public static void injectKonaPaymentDataProvider(CustomerProfileManager instance, LocalDataStore konaPaymentDataProvider) {  
    instance.konaPaymentDataProvider = konaPaymentDataProvider;
  }
}

/*
 * Injects the platform DAO and local data store into MerchantServiceImpl, either together from
 * providers or one at a time through static setters.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.storage.LocalDataStore;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class PaymentDataMembersInjector implements MembersInjector<MerchantServiceImpl> {
  private final Provider<MobilePlatformDao> mobilePlatformDaoProvider;
  private final Provider<LocalDataStore> konaPaymentDataProvider;

  public PaymentDataMembersInjector(Provider<MobilePlatformDao> mobilePlatformDaoProvider, Provider<LocalDataStore> konaPaymentDataProvider) {  
      this.mobilePlatformDaoProvider = mobilePlatformDaoProvider;
      this.konaPaymentDataProvider = konaPaymentDataProvider;
  }

  @Override
  public void injectMembers(MerchantServiceImpl instance) {  
    // Asks each provider for a value on every call and writes it straight into the target's
    // fields, which must be visible within this package.
    instance.mobilePlatformDao = mobilePlatformDaoProvider.get();
    instance.konaPaymentDataProvider = konaPaymentDataProvider.get();
  }

  public static void injectMobilePlatformDao(MerchantServiceImpl instance, MobilePlatformDao mobilePlatformDao) {  
    // Overwrites only the DAO field with the given value.
    instance.mobilePlatformDao = mobilePlatformDao;
  }

  public static void injectKonaPaymentDataProvider(MerchantServiceImpl instance, LocalDataStore konaPaymentDataProvider) {  
    instance.konaPaymentDataProvider = konaPaymentDataProvider;
  }
}

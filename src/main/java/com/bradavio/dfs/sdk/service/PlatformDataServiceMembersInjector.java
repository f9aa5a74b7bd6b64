/*
 * Wires the platform DAO and local data store into a PaymentDataSourceImpl. injectMembers pulls
 * both from providers, and the static setters take ready values.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.storage.LocalDataStore;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Field injector for PaymentDataSourceImpl, writing package-private fields directly.
 */
public final class PlatformDataServiceMembersInjector implements MembersInjector<PaymentDataSourceImpl> {
  private final Provider<MobilePlatformDao> mobilePlatformDaoProvider;
  private final Provider<LocalDataStore> konaPaymentDataProvider;

  /**
   * Holds the providers without calling them; values are fetched once per injection.
   */
  public PlatformDataServiceMembersInjector(Provider<MobilePlatformDao> mobilePlatformDaoProvider, Provider<LocalDataStore> konaPaymentDataProvider) {  
      this.mobilePlatformDaoProvider = mobilePlatformDaoProvider;
      this.konaPaymentDataProvider = konaPaymentDataProvider;
  }

  @Override
  public void injectMembers(PaymentDataSourceImpl instance) {  
    // Each call fetches new values from both providers and replaces whatever the fields held, DAO
    // first and then the store.
    instance.mobilePlatformDao = mobilePlatformDaoProvider.get();
    instance.konaPaymentDataProvider = konaPaymentDataProvider.get();
  }

  /**
   * The setters can be called in either order, and each one touches a single field.
   */
  public static void injectKonaPaymentDataProvider(PaymentDataSourceImpl instance, LocalDataStore konaPaymentDataProvider) {  
    instance.konaPaymentDataProvider = konaPaymentDataProvider;
  }

  public static void injectMobilePlatformDao(PaymentDataSourceImpl instance, MobilePlatformDao mobilePlatformDao) {  
    instance.mobilePlatformDao = mobilePlatformDao;
  }
}

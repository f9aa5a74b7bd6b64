/*
 * Fills the two injectable fields of a RechargeService. injectMembers takes a platform DAO and a
 * local data store from the Providers held since construction and writes each through a public
 * static setter.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.storage.LocalDataStore;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class RechargeServiceMembersInjector implements MembersInjector<RechargeService> {
  private final Provider<MobilePlatformDao> mobilePlatformDaoProvider;
  private final Provider<LocalDataStore> konaPaymentDataProviderProvider;

  public RechargeServiceMembersInjector(Provider<MobilePlatformDao> mobilePlatformDaoProvider,
      Provider<LocalDataStore> konaPaymentDataProviderProvider) {
    this.mobilePlatformDaoProvider = mobilePlatformDaoProvider;
    this.konaPaymentDataProviderProvider = konaPaymentDataProviderProvider;
  }

  @Override
  public void injectMembers(RechargeService instance) {
    // Both fields must be set before initiateRecharge runs, because it reads the store and then
    // calls the DAO.
    injectMobilePlatformDao(instance, mobilePlatformDaoProvider.get());
    injectKonaPaymentDataProvider(instance, konaPaymentDataProviderProvider.get());
  }

  /**
   * Each setter assigns directly, replacing any earlier value.
   */
  public static void injectMobilePlatformDao(RechargeService instance,
      MobilePlatformDao mobilePlatformDao) {
    instance.mobilePlatformDao = mobilePlatformDao;
  }

  public static void injectKonaPaymentDataProvider(RechargeService instance,
      LocalDataStore konaPaymentDataProvider) {
    instance.konaPaymentDataProvider = konaPaymentDataProvider;
  }
}

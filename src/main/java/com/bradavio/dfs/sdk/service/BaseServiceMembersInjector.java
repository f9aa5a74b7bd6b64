/*
 * Fills the injectable fields of an AccountServiceImpl from three Dagger Providers held since
 * construction. injectMembers asks each Provider for a value at call time, in a fixed order (local
 * data store, platform DAO, JSON converter), and hands it to a public static setter that writes
 * the field directly. The static setters can also be called alone to set one field without the
 * others.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.storage.LocalDataStore;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class BaseServiceMembersInjector implements MembersInjector<AccountServiceImpl> {
  private final Provider<LocalDataStore> konaPaymentDataProviderProvider;
  private final Provider<MobilePlatformDao> platformDaoProvider;
  private final Provider<JsonConverter> jsonServiceProvider;

  public BaseServiceMembersInjector(Provider<LocalDataStore> konaPaymentDataProviderProvider,
                                    Provider<MobilePlatformDao> platformDaoProvider,
                                    Provider<JsonConverter> jsonServiceProvider) {
    this.konaPaymentDataProviderProvider = konaPaymentDataProviderProvider;
    this.platformDaoProvider = platformDaoProvider;
    this.jsonServiceProvider = jsonServiceProvider;
  }

  @Override
  public void injectMembers(AccountServiceImpl instance) {
    // Each get() runs on every injectMembers call, and the instance never keeps a Provider itself.
    // Only the value returned at that moment is stored.
    injectKonaPaymentDataProvider(instance, konaPaymentDataProviderProvider.get());
    injectMobilePlatformDao(instance, platformDaoProvider.get());
    injectJsonService(instance, jsonServiceProvider.get());
  }

  public static void injectKonaPaymentDataProvider(AccountServiceImpl instance,
                                                   LocalDataStore konaPaymentDataProvider) {
    // Assigned as given, replacing any earlier value.
    instance.konaPaymentDataProvider = konaPaymentDataProvider;
  }

  public static void injectMobilePlatformDao(AccountServiceImpl instance,
                                             MobilePlatformDao platformDao) {
    instance.platformDao = platformDao;
  }

  public static void injectJsonService(AccountServiceImpl instance, JsonConverter jsonService) {
    instance.jsonService = jsonService;
  }
}

/*
 * Sets both injectable fields of an SdkConfigImpl. injectMembers fetches the local data store and
 * then the platform DAO from the Providers stored at construction, passing each to a public static
 * setter that assigns the field.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.storage.LocalDataStore;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class SdkConfigImplMembersInjector implements MembersInjector<SdkConfigImpl> {
  private final Provider<LocalDataStore> konaPaymentDataProviderProvider;
  private final Provider<MobilePlatformDao> mobilePlatformDaoProvider;

  public SdkConfigImplMembersInjector(Provider<LocalDataStore> konaPaymentDataProviderProvider,
      Provider<MobilePlatformDao> mobilePlatformDaoProvider) {
    this.konaPaymentDataProviderProvider = konaPaymentDataProviderProvider;
    this.mobilePlatformDaoProvider = mobilePlatformDaoProvider;
  }

  @Override
  public void injectMembers(SdkConfigImpl instance) {
    // A fresh get() occurs on every call, so injecting twice may replace the earlier objects,
    // depending on the binding.
    injectKonaPaymentDataProvider(instance, konaPaymentDataProviderProvider.get());
    injectMobilePlatformDao(instance, mobilePlatformDaoProvider.get());
  }

  public static void injectKonaPaymentDataProvider(SdkConfigImpl instance,
      LocalDataStore konaPaymentDataProvider) {
    instance.konaPaymentDataProvider = konaPaymentDataProvider;
  }

  public static void injectMobilePlatformDao(SdkConfigImpl instance,
      MobilePlatformDao mobilePlatformDao) {
    // Assigned as given, including null.
    instance.mobilePlatformDao = mobilePlatformDao;
  }
}

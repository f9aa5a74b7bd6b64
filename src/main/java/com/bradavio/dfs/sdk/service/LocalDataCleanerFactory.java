/*
 * Dagger factory that builds a LocalDataCleaner and then fills its three injected fields from
 * providers held since construction.
 */
package com.bradavio.dfs.sdk.service;

import android.content.Context;

import com.bradavio.dfs.sdk.dao.DfsDatabase;
import com.bradavio.konapayment.sdk.storage.LocalDataStore;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class LocalDataCleanerFactory implements Factory<ProfileDataCleaner> {
  private final Provider<Context> contextProvider;

  private final Provider<DfsDatabase> dfsDatabaseProvider;

  private final Provider<LocalDataStore> paymentDataSourceProvider;

  public LocalDataCleanerFactory(Provider<Context> contextProvider,
      Provider<DfsDatabase> dfsDatabaseProvider,
      Provider<LocalDataStore> paymentDataSourceProvider) {
    this.contextProvider = contextProvider;
    this.dfsDatabaseProvider = dfsDatabaseProvider;
    this.paymentDataSourceProvider = paymentDataSourceProvider;
  }

  /**
   * Each call creates a new cleaner and asks every provider for a value at that moment, so scoping
   * is left to the providers; the LocalDataStore provider feeds the paymentDataProvider field
   * through injectKonaPaymentDataProvider.
   */
  @Override
  public LocalDataCleaner get() {
    LocalDataCleaner instance = newInstance();
    LocalDataCleanerMembersInjector.injectContext(instance, contextProvider.get());
    LocalDataCleanerMembersInjector.injectDfsDatabase(instance, dfsDatabaseProvider.get());
    LocalDataCleanerMembersInjector
        .injectKonaPaymentDataProvider(instance, paymentDataSourceProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, with the same provider order: context, database, data
   * store.
   */
  public static LocalDataCleanerFactory create(
      Provider<Context> contextProvider, Provider<DfsDatabase> dfsDatabaseProvider,
      Provider<LocalDataStore> paymentDataSourceProvider) {
    return new LocalDataCleanerFactory(contextProvider, dfsDatabaseProvider, paymentDataSourceProvider);
  }

  public static LocalDataCleaner newInstance() {
    return new LocalDataCleaner();
  }
}

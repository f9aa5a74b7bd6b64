/*
 * Sets the database field of an existing LocalDataRepositoryImpl from a Dagger provider. create
 * stores the provider, and each injectMembers call takes a DfsDatabase from it and writes it in
 * through injectDfsDatabase. That static method can also be called directly.
 */
package com.bradavio.dfs.sdk.repository;

import com.bradavio.dfs.sdk.dao.DfsDatabase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocalDataRepositoryImplMembersInjector
    implements MembersInjector<LocalDataRepositoryImpl> {
  @Override
  public void injectMembers(LocalDataRepositoryImpl instance) {
    injectDfsDatabase(instance, dfsDatabaseProvider.get());
  }

  public static MembersInjector<LocalDataRepositoryImpl> create(
      Provider<DfsDatabase> dfsDatabaseProvider) {
    return new LocalDataRepositoryImplMembersInjector(dfsDatabaseProvider);
  }

  public static void injectDfsDatabase(LocalDataRepositoryImpl instance, DfsDatabase database) {
    instance.database = database;
  }

  private final Provider<DfsDatabase> dfsDatabaseProvider;

  private LocalDataRepositoryImplMembersInjector(Provider<DfsDatabase> dfsDatabaseProvider) {
    this.dfsDatabaseProvider = dfsDatabaseProvider;
  }
}

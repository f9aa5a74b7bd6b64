/*
 * Fills both injected fields of an existing DataRepositoryImpl from Dagger providers. create
 * captures the two providers, and each injectMembers call takes one value from each and writes it
 * straight into the package-visible field. Each static inject method makes a single field write,
 * so it can also be called directly on an instance.
 */
package com.bradavio.dfs.sdk.repository;

import com.bradavio.dfs.sdk.kyc.KycListService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DataRepositoryImplMembersInjector implements MembersInjector<DataRepositoryImpl> {
  @Override
  public void injectMembers(DataRepositoryImpl instance) {
    // The providers are asked again on every call, so whether instances are shared depends on how
    // those providers are scoped.
    injectLocalDataRepository(instance, localDataRepositoryProvider.get());
    injectRemoteDataRepository(instance, remoteDataRepositoryProvider.get());
  }

  public static MembersInjector<DataRepositoryImpl> create(
      Provider<LocalDataRepository> localDataRepositoryProvider,
      Provider<KycListService> remoteDataRepositoryProvider) {
    return new DataRepositoryImplMembersInjector(
        localDataRepositoryProvider, remoteDataRepositoryProvider);
  }

  public static void injectLocalDataRepository(
      DataRepositoryImpl instance, LocalDataRepository localDataRepository) {
    instance.localDataRepository = localDataRepository;
  }

  public static void injectRemoteDataRepository(
      DataRepositoryImpl instance, KycListService remoteDataRepository) {
    instance.remoteDataRepository = remoteDataRepository;
  }

  private final Provider<LocalDataRepository> localDataRepositoryProvider;

  private final Provider<KycListService> remoteDataRepositoryProvider;

  private DataRepositoryImplMembersInjector(
      Provider<LocalDataRepository> localDataRepositoryProvider,
      Provider<KycListService> remoteDataRepositoryProvider) {
    this.localDataRepositoryProvider = localDataRepositoryProvider;
    this.remoteDataRepositoryProvider = remoteDataRepositoryProvider;
  }
}

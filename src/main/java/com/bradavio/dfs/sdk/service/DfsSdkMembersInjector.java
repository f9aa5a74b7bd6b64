/*
 * Fills three fields of a TxDataGeneratorImpl from Providers supplied at construction.
 * injectMembers fetches a BackendService, a DataRepository and a KonaPaySdk, in that order. It
 * passes each one to a public static setter that assigns the field directly, and each setter can
 * also be used on its own.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.dfs.sdk.repository.DataRepository;
import com.bradavio.konapayment.sdk.KonaPaySdk;
import com.bradavio.konapayment.sdk.storage.BackendService;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class DfsSdkMembersInjector implements MembersInjector<TxDataGeneratorImpl> {
  private final Provider<BackendService> konaPaymentServiceProviderProvider;
  private final Provider<DataRepository> dfsRepositoryProvider;
  private final Provider<KonaPaySdk> konaPaymentProvider;

  public DfsSdkMembersInjector(Provider<BackendService> konaPaymentServiceProviderProvider,
      Provider<DataRepository> dfsRepositoryProvider,
      Provider<KonaPaySdk> konaPaymentProvider) {
    this.konaPaymentServiceProviderProvider = konaPaymentServiceProviderProvider;
    this.dfsRepositoryProvider = dfsRepositoryProvider;
    this.konaPaymentProvider = konaPaymentProvider;
  }

  @Override
  public void injectMembers(TxDataGeneratorImpl instance) {
    injectKonaPaymentServiceProvider(instance, konaPaymentServiceProviderProvider.get());
    injectDfsRepository(instance, dfsRepositoryProvider.get());
    injectKonaPayment(instance, konaPaymentProvider.get());
  }

  /**
   * The BackendService is stored in the field keyManager.
   */
  public static void injectKonaPaymentServiceProvider(TxDataGeneratorImpl instance,
      BackendService keyManager) {
    instance.keyManager = keyManager;
  }

  /**
   * The DataRepository is stored in the field cardDataService.
   */
  public static void injectDfsRepository(TxDataGeneratorImpl instance,
      DataRepository cardDataService) {
    instance.cardDataService = cardDataService;
  }

  /**
   * The SDK client is stored in konaPaymentClient; each setter overwrites any earlier value.
   */
  public static void injectKonaPayment(TxDataGeneratorImpl instance,
      KonaPaySdk konaPaymentClient) {
    instance.konaPaymentClient = konaPaymentClient;
  }
}

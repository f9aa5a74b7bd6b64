/*
 * Dagger factory that both constructs and injects NidProfileServiceImpl. get() calls the
 * constructor and then sets the DAO, JSON converter and local store through the static setters of
 * NidProfileServiceMembersInjector, so the returned instance has all three injected fields set.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.storage.LocalDataStore;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class NidProfileServiceFactory implements Factory<NidProfileServiceImpl> {
  private final Provider<MobilePlatformDao> mobilePlatformDaoProvider;
  private final Provider<JsonConverter> jsonServiceProvider;
  private final Provider<LocalDataStore> konaPaymentDataProvider;

  public NidProfileServiceFactory(Provider<MobilePlatformDao> mobilePlatformDaoProvider, Provider<JsonConverter> jsonServiceProvider, Provider<LocalDataStore> konaPaymentDataProvider) {  
    this.mobilePlatformDaoProvider = mobilePlatformDaoProvider;
    this.jsonServiceProvider = jsonServiceProvider;
    this.konaPaymentDataProvider = konaPaymentDataProvider;
  }

  /**
   * Each call builds a new instance and asks every provider for a value, so this factory shares no
   * instance between calls.
   */
  @Override
  public NidProfileServiceImpl get() {  
    NidProfileServiceImpl instance = newInstance();
    NidProfileServiceMembersInjector.injectMobilePlatformDao(instance, mobilePlatformDaoProvider.get());
    NidProfileServiceMembersInjector.injectJsonService(instance, jsonServiceProvider.get());
    NidProfileServiceMembersInjector.injectKonaPaymentDataProvider(instance, konaPaymentDataProvider.get());
    return instance;
  }

  /**
   * Static entry point equivalent to calling the constructor.
   */
  public static NidProfileServiceFactory create(Provider<MobilePlatformDao> mobilePlatformDaoProvider, Provider<JsonConverter> jsonServiceProvider, Provider<LocalDataStore> konaPaymentDataProvider) {  
    return new NidProfileServiceFactory(mobilePlatformDaoProvider, jsonServiceProvider, konaPaymentDataProvider);
  }

  /**
   * Returns an instance with every field null; only get() adds the dependencies.
   */
  public static NidProfileServiceImpl newInstance() {  
    return new NidProfileServiceImpl();
  }
}

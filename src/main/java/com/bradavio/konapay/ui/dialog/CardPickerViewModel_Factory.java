/*
 * Gathers eight providers for CardPickerViewModel's constructor and resolves all of them afresh on
 * every get(). Two of them, dataProviderProvider and konaPaymentDataProviderProvider, have the
 * same type, Provider<LocalDataStore>, so only their position tells them apart. Whoever supplies
 * those providers decides whether they yield the same store or different ones; this class passes
 * each on unchanged. newInstance is the plain construction, usable with values already resolved.
 */
package com.bradavio.konapay.ui.dialog;

import android.app.Application;
import com.bradavio.dfs.sdk.repository.DataRepository;
import com.bradavio.dfs.sdk.repository.LocalDataRepository;
import com.bradavio.dfs.sdk.service.WalletApi;
import com.bradavio.konapay.service.AppPreferences;
import com.bradavio.konapayment.sdk.storage.LocalDataStore;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory of CardPickerViewModel: every get() builds a new instance from the current providers.
 */
public final class CardPickerViewModel_Factory implements Factory<CardPickerViewModel> {
  private final Provider<Application> contextProvider;

  private final Provider<WalletApi> dfsServiceProviderProvider;

  private final Provider<AppPreferences> preferenceRepositoryProvider;

  private final Provider<DataRepository> dfsRepositoryProvider;

  private final Provider<LocalDataRepository> localDataRepositoryProvider;

  /**
   * Sixth argument; the view model receives its value as dataProvider.
   */
  private final Provider<LocalDataStore> dataProviderProvider;

  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  /**
   * Eighth and last argument, passed as konaPaymentDataProvider. It has the same type as the
   * sixth, so only its order keeps it apart from dataProviderProvider.
   */
  private final Provider<LocalDataStore> konaPaymentDataProviderProvider;

  public CardPickerViewModel_Factory(Provider<Application> contextProvider, Provider<WalletApi> dfsServiceProviderProvider, Provider<AppPreferences> preferenceRepositoryProvider, Provider<DataRepository> dfsRepositoryProvider, Provider<LocalDataRepository> localDataRepositoryProvider, Provider<LocalDataStore> dataProviderProvider, Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider, Provider<LocalDataStore> konaPaymentDataProviderProvider) {
    this.contextProvider = contextProvider;
    this.dfsServiceProviderProvider = dfsServiceProviderProvider;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
    this.dfsRepositoryProvider = dfsRepositoryProvider;
    this.localDataRepositoryProvider = localDataRepositoryProvider;
    this.dataProviderProvider = dataProviderProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
    this.konaPaymentDataProviderProvider = konaPaymentDataProviderProvider;
  }

  @Override
  public CardPickerViewModel get() {
    // All eight providers run on every call, in argument order. One that throws stops the build
    // before the rest are asked.
    return newInstance(contextProvider.get(), dfsServiceProviderProvider.get(), preferenceRepositoryProvider.get(), dfsRepositoryProvider.get(), localDataRepositoryProvider.get(), dataProviderProvider.get(), firebaseRemoteConfigProvider.get(), konaPaymentDataProviderProvider.get());
  }

  public static CardPickerViewModel_Factory create(Provider<Application> contextProvider, Provider<WalletApi> dfsServiceProviderProvider, Provider<AppPreferences> preferenceRepositoryProvider, Provider<DataRepository> dfsRepositoryProvider, Provider<LocalDataRepository> localDataRepositoryProvider, Provider<LocalDataStore> dataProviderProvider, Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider, Provider<LocalDataStore> konaPaymentDataProviderProvider) {
    return new CardPickerViewModel_Factory(contextProvider, dfsServiceProviderProvider, preferenceRepositoryProvider, dfsRepositoryProvider, localDataRepositoryProvider, dataProviderProvider, firebaseRemoteConfigProvider, konaPaymentDataProviderProvider);
  }

  /**
   * The sixth and eighth parameters are both LocalDataStore. Swapping them in this call or in
   * create would still compile and would hand each store to the other parameter, so their order
   * must stay in step with the constructor.
   */
  public static CardPickerViewModel newInstance(Application context, WalletApi dfsServiceProvider, AppPreferences preferenceRepository, DataRepository dfsRepository, LocalDataRepository localDataRepository, LocalDataStore dataProvider, FirebaseRemoteConfig firebaseRemoteConfig, LocalDataStore konaPaymentDataProvider) {
    return new CardPickerViewModel(context, dfsServiceProvider, preferenceRepository, dfsRepository, localDataRepository, dataProvider, firebaseRemoteConfig, konaPaymentDataProvider);
  }
}

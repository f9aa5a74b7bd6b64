/*
 * Creates TransactionHistoryViewModel from six providers: application, app preferences,
 * LocalDataStore, DataRepository, Firebase Remote Config and the wallet API. create() wraps the
 * providers in a new factory. get() reads each provider exactly once per call and hands the values
 * to newInstance, which calls the view model constructor. No view model is cached, so each get()
 * returns a new one; whether dependencies are shared across calls is up to the providers.
 */
package com.bradavio.konapay.ui.transactionhistory;

import android.app.Application;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.bradavio.dfs.sdk.repository.DataRepository;
import com.bradavio.dfs.sdk.service.WalletApi;
import com.bradavio.konapay.service.AppPreferences;
import com.bradavio.konapayment.sdk.storage.LocalDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransactionHistoryServiceFactory implements Factory<TransactionHistoryViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<AppPreferences> serviceProvider;

  private final Provider<LocalDataStore> paymentSdkProvider;

  /**
   * In this factory, sdkProvider yields a DataRepository, while the transaction factory's
   * sdkProvider yields a LocalDataRepository.
   */
  private final Provider<DataRepository> sdkProvider;

  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  private final Provider<WalletApi> dfsProvider;

  public TransactionHistoryServiceFactory(Provider<Application> applicationProvider,
      Provider<AppPreferences> serviceProvider, Provider<LocalDataStore> paymentSdkProvider,
      Provider<DataRepository> sdkProvider, Provider<FirebaseRemoteConfig> remoteConfigProvider,
      Provider<WalletApi> dfsProvider) {
    this.applicationProvider = applicationProvider;
    this.serviceProvider = serviceProvider;
    this.paymentSdkProvider = paymentSdkProvider;
    this.sdkProvider = sdkProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.dfsProvider = dfsProvider;
  }

  @Override
  public TransactionHistoryViewModel get() {
    // The argument order is application, preferences, store, repository, remote config, then
    // wallet, following newInstance and the TransactionHistoryViewModel constructor. Each provider
    // is read once per call.
    return newInstance(applicationProvider.get(), serviceProvider.get(), paymentSdkProvider.get(), sdkProvider.get(), remoteConfigProvider.get(), dfsProvider.get());
  }

  public static TransactionHistoryServiceFactory create(Provider<Application> applicationProvider,
      Provider<AppPreferences> serviceProvider, Provider<LocalDataStore> paymentSdkProvider,
      Provider<DataRepository> sdkProvider, Provider<FirebaseRemoteConfig> remoteConfigProvider,
      Provider<WalletApi> dfsProvider) {
    return new TransactionHistoryServiceFactory(applicationProvider, serviceProvider, paymentSdkProvider, sdkProvider, remoteConfigProvider, dfsProvider);
  }

  public static TransactionHistoryViewModel newInstance(Application application,
      AppPreferences service, LocalDataStore paymentSdk, DataRepository sdk,
      FirebaseRemoteConfig remoteConfig, WalletApi dfs) {
    return new TransactionHistoryViewModel(application, service, paymentSdk, sdk, remoteConfig, dfs);
  }
}

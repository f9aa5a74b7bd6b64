/*
 * Creates TransactionViewModel from five providers: application, wallet API, LocalDataRepository,
 * Firebase Remote Config and LocalDataStore. create() builds the factory around those providers.
 * get() reads each one once per call and forwards the values to newInstance, which calls the view
 * model constructor. The factory stores only providers, never a view model, so every get() returns
 * a new instance while the providers set the dependency lifetimes.
 */
package com.bradavio.konapay.ui.transaction;

import android.app.Application;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.bradavio.dfs.sdk.repository.LocalDataRepository;
import com.bradavio.dfs.sdk.service.WalletApi;
import com.bradavio.konapayment.sdk.storage.LocalDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransactionServiceFactory implements Factory<TransactionViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<WalletApi> dfsProvider;

  /**
   * sdkProvider yields the LocalDataRepository, which is distinct from the LocalDataStore supplied
   * by paymentSdkProvider.
   */
  private final Provider<LocalDataRepository> sdkProvider;

  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  private final Provider<LocalDataStore> paymentSdkProvider;

  public TransactionServiceFactory(Provider<Application> applicationProvider,
      Provider<WalletApi> dfsProvider, Provider<LocalDataRepository> sdkProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider,
      Provider<LocalDataStore> paymentSdkProvider) {
    this.applicationProvider = applicationProvider;
    this.dfsProvider = dfsProvider;
    this.sdkProvider = sdkProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.paymentSdkProvider = paymentSdkProvider;
  }

  @Override
  public TransactionViewModel get() {
    // In SetPinServiceFactory the preferences come before remote config. Here remote config comes
    // before the LocalDataStore, matching this view model's constructor.
    return newInstance(applicationProvider.get(), dfsProvider.get(), sdkProvider.get(), remoteConfigProvider.get(), paymentSdkProvider.get());
  }

  public static TransactionServiceFactory create(Provider<Application> applicationProvider,
      Provider<WalletApi> dfsProvider, Provider<LocalDataRepository> sdkProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider,
      Provider<LocalDataStore> paymentSdkProvider) {
    return new TransactionServiceFactory(applicationProvider, dfsProvider, sdkProvider, remoteConfigProvider, paymentSdkProvider);
  }

  public static TransactionViewModel newInstance(Application application, WalletApi dfs,
      LocalDataRepository sdk, FirebaseRemoteConfig remoteConfig, LocalDataStore paymentSdk) {
    return new TransactionViewModel(application, dfs, sdk, remoteConfig, paymentSdk);
  }
}

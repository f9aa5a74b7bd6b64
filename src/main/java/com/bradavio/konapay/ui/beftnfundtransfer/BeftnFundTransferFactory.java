/*
 * Builds a BeftnViewModel from six dependencies, in this order: Application, WalletApi,
 * DataRepository, LocalDataRepository, LocalDataStore and FirebaseRemoteConfig. Each one sits in
 * its own Provider. create() and the constructor only store the providers. get() resolves all six
 * and forwards them to newInstance(), which calls the view model constructor with the arguments in
 * that same order. The names dfsProvider, keyboardProvider and cipherProvider are those of the
 * matching parameters, not of their types; keyboardProvider, for example, carries a
 * LocalDataRepository.
 */
package com.bradavio.konapay.ui.beftnfundtransfer;

import android.app.Application;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.bradavio.dfs.sdk.repository.DataRepository;
import com.bradavio.dfs.sdk.repository.LocalDataRepository;
import com.bradavio.dfs.sdk.service.WalletApi;
import com.bradavio.konapayment.sdk.storage.LocalDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BeftnFundTransferFactory implements Factory<BeftnViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<WalletApi> sdkProvider;

  private final Provider<DataRepository> dfsProvider;

  private final Provider<LocalDataRepository> keyboardProvider;

  private final Provider<LocalDataStore> cipherProvider;

  /**
   * Only this factory, not BeftnFundTransferSecondFactory, also passes a FirebaseRemoteConfig, as
   * the sixth and last constructor argument.
   */
  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  public BeftnFundTransferFactory(Provider<Application> applicationProvider,
      Provider<WalletApi> sdkProvider, Provider<DataRepository> dfsProvider,
      Provider<LocalDataRepository> keyboardProvider, Provider<LocalDataStore> cipherProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    this.applicationProvider = applicationProvider;
    this.sdkProvider = sdkProvider;
    this.dfsProvider = dfsProvider;
    this.keyboardProvider = keyboardProvider;
    this.cipherProvider = cipherProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public BeftnViewModel get() {
    // Resolves the six providers left to right and builds a new view model on every call. A
    // failing provider stops the call before any view model is constructed.
    return newInstance(applicationProvider.get(), sdkProvider.get(), dfsProvider.get(), keyboardProvider.get(), cipherProvider.get(), remoteConfigProvider.get());
  }

  public static BeftnFundTransferFactory create(Provider<Application> applicationProvider,
      Provider<WalletApi> sdkProvider, Provider<DataRepository> dfsProvider,
      Provider<LocalDataRepository> keyboardProvider, Provider<LocalDataStore> cipherProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    return new BeftnFundTransferFactory(applicationProvider, sdkProvider, dfsProvider, keyboardProvider, cipherProvider, remoteConfigProvider);
  }

  public static BeftnViewModel newInstance(Application application, WalletApi sdk, DataRepository dfs,
      LocalDataRepository keyboard, LocalDataStore cipher, FirebaseRemoteConfig remoteConfig) {
    return new BeftnViewModel(application, sdk, dfs, keyboard, cipher, remoteConfig);
  }
}

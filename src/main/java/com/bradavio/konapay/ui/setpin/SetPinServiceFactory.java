/*
 * Creates SetPinViewModel instances for Dagger from five providers: application, wallet API, local
 * data repository, app preferences and Firebase Remote Config. create() wires the providers into a
 * new factory. get() pulls one value from each provider and forwards them through newInstance, the
 * single place the view model constructor is called. The factory keeps no view model of its own,
 * so the lifetimes of the dependencies follow the providers.
 */
package com.bradavio.konapay.ui.setpin;

import android.app.Application;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.bradavio.dfs.sdk.repository.LocalDataRepository;
import com.bradavio.dfs.sdk.service.WalletApi;
import com.bradavio.konapay.service.AppPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetPinServiceFactory implements Factory<SetPinViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<WalletApi> dfsProvider;

  private final Provider<LocalDataRepository> dfsSdkProvider;

  private final Provider<AppPreferences> serviceProvider;

  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  public SetPinServiceFactory(Provider<Application> applicationProvider,
      Provider<WalletApi> dfsProvider, Provider<LocalDataRepository> dfsSdkProvider,
      Provider<AppPreferences> serviceProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    this.applicationProvider = applicationProvider;
    this.dfsProvider = dfsProvider;
    this.dfsSdkProvider = dfsSdkProvider;
    this.serviceProvider = serviceProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public SetPinViewModel get() {
    // The argument order must match newInstance and the SetPinViewModel constructor: application
    // first and remote config last. Every call reads each provider once and builds a new view
    // model.
    return newInstance(applicationProvider.get(), dfsProvider.get(), dfsSdkProvider.get(), serviceProvider.get(), remoteConfigProvider.get());
  }

  public static SetPinServiceFactory create(Provider<Application> applicationProvider,
      Provider<WalletApi> dfsProvider, Provider<LocalDataRepository> dfsSdkProvider,
      Provider<AppPreferences> serviceProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    return new SetPinServiceFactory(applicationProvider, dfsProvider, dfsSdkProvider, serviceProvider, remoteConfigProvider);
  }

  /**
   * The parameter named localDataRepository receives the value that get() takes from
   * dfsSdkProvider.
   */
  public static SetPinViewModel newInstance(Application application, WalletApi dfs,
      LocalDataRepository localDataRepository, AppPreferences service,
      FirebaseRemoteConfig remoteConfig) {
    return new SetPinViewModel(application, dfs, localDataRepository, service, remoteConfig);
  }
}

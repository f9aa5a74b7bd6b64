/*
 * Wires EmailUpdateModel to five providers in the constructor's order: an Application, a
 * LocalDataRepository, a WalletApi, a FirebaseRemoteConfig and an AppPreferences. Nothing is
 * resolved when the factory is created. Every get() asks each provider once and passes the results
 * to newInstance, so the view model shares objects with others only as far as the providers are
 * scoped.
 */
package com.bradavio.konapay.ui.email;

import android.app.Application;
import com.bradavio.dfs.sdk.repository.LocalDataRepository;
import com.bradavio.dfs.sdk.service.WalletApi;
import com.bradavio.konapay.service.AppPreferences;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory of EmailUpdateModel: every get() builds a new instance from the current providers.
 */
public final class EmailUpdateModel_Factory implements Factory<EmailUpdateModel> {
  /**
   * Supplies the Application that the view model receives as applicationContext.
   */
  private final Provider<Application> applicationContextProvider;

  private final Provider<LocalDataRepository> localDataRepositoryProvider;

  private final Provider<WalletApi> dfsServiceProviderProvider;

  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  private final Provider<AppPreferences> preferenceRepositoryProvider;

  public EmailUpdateModel_Factory(Provider<Application> applicationContextProvider, Provider<LocalDataRepository> localDataRepositoryProvider, Provider<WalletApi> dfsServiceProviderProvider, Provider<FirebaseRemoteConfig> remoteConfigProvider, Provider<AppPreferences> preferenceRepositoryProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.localDataRepositoryProvider = localDataRepositoryProvider;
    this.dfsServiceProviderProvider = dfsServiceProviderProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
  }

  @Override
  public EmailUpdateModel get() {
    // Providers are asked left to right. An exception from any one propagates and stops the build.
    return newInstance(applicationContextProvider.get(), localDataRepositoryProvider.get(), dfsServiceProviderProvider.get(), remoteConfigProvider.get(), preferenceRepositoryProvider.get());
  }

  public static EmailUpdateModel_Factory create(Provider<Application> applicationContextProvider, Provider<LocalDataRepository> localDataRepositoryProvider, Provider<WalletApi> dfsServiceProviderProvider, Provider<FirebaseRemoteConfig> remoteConfigProvider, Provider<AppPreferences> preferenceRepositoryProvider) {
    return new EmailUpdateModel_Factory(applicationContextProvider, localDataRepositoryProvider, dfsServiceProviderProvider, remoteConfigProvider, preferenceRepositoryProvider);
  }

  /**
   * The five parameter types are all distinct, so a reordering here fails to compile rather than
   * sending a value to the wrong parameter.
   */
  public static EmailUpdateModel newInstance(Application applicationContext, LocalDataRepository localDataRepository, WalletApi dfsServiceProvider, FirebaseRemoteConfig remoteConfig, AppPreferences preferenceRepository) {
    return new EmailUpdateModel(applicationContext, localDataRepository, dfsServiceProvider, remoteConfig, preferenceRepository);
  }
}

/*
 * Builds SplashViewModel from the Application and Firebase Remote Config. get() fetches both from
 * their providers on each call and passes them to newInstance, so every call constructs a new view
 * model.
 */
package com.bradavio.konapay.ui.splash;

import android.app.Application;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashScreenFactory implements Factory<SplashViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  public SplashScreenFactory(Provider<Application> applicationProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    this.applicationProvider = applicationProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public SplashViewModel get() {
    return newInstance(applicationProvider.get(), remoteConfigProvider.get());
  }

  public static SplashScreenFactory create(Provider<Application> applicationProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    return new SplashScreenFactory(applicationProvider, remoteConfigProvider);
  }

  /**
   * Usable without providers when both dependencies are already held. It only forwards them to the
   * constructor in the same order.
   */
  public static SplashViewModel newInstance(Application application,
      FirebaseRemoteConfig remoteConfig) {
    return new SplashViewModel(application, remoteConfig);
  }
}

/*
 * Builds SessionManager for Dagger from four providers: create() stores them, and each get() asks
 * every provider once, in constructor order, and hands the four values to newInstance. Nothing is
 * cached in the factory, so any reuse of a single SessionManager has to come from the component
 * that wraps it.
 */
package com.bradavio.konapay.session;

import com.bradavio.dfs.sdk.service.WalletApi;
import com.bradavio.konapay.KonaPayApplication;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory of SessionManager: every get() builds a new instance from the current providers.
 */
public final class SessionManager_Factory implements Factory<SessionManager> {
  private final Provider<KonaPayApplication> contextProvider;

  private final Provider<FirebaseRemoteConfig> remoteAppConfigProvider;

  private final Provider<UiVisibilityTracker> uiVisibilityTrackerProvider;

  /**
   * Provider of the wallet service client, which becomes the fourth constructor argument.
   */
  private final Provider<WalletApi> dfsServiceProviderProvider;

  public SessionManager_Factory(Provider<KonaPayApplication> contextProvider, Provider<FirebaseRemoteConfig> remoteAppConfigProvider, Provider<UiVisibilityTracker> uiVisibilityTrackerProvider, Provider<WalletApi> dfsServiceProviderProvider) {
    this.contextProvider = contextProvider;
    this.remoteAppConfigProvider = remoteAppConfigProvider;
    this.uiVisibilityTrackerProvider = uiVisibilityTrackerProvider;
    this.dfsServiceProviderProvider = dfsServiceProviderProvider;
  }

  @Override
  public SessionManager get() {
    // Java evaluates the arguments left to right, so a provider that throws stops the build before
    // the later providers are asked.
    return newInstance(contextProvider.get(), remoteAppConfigProvider.get(), uiVisibilityTrackerProvider.get(), dfsServiceProviderProvider.get());
  }

  public static SessionManager_Factory create(Provider<KonaPayApplication> contextProvider, Provider<FirebaseRemoteConfig> remoteAppConfigProvider, Provider<UiVisibilityTracker> uiVisibilityTrackerProvider, Provider<WalletApi> dfsServiceProviderProvider) {
    return new SessionManager_Factory(contextProvider, remoteAppConfigProvider, uiVisibilityTrackerProvider, dfsServiceProviderProvider);
  }

  /**
   * A plain constructor call for callers that already hold the four objects. The argument order
   * must match SessionManager's constructor.
   */
  public static SessionManager newInstance(KonaPayApplication context, FirebaseRemoteConfig remoteAppConfig, UiVisibilityTracker uiVisibilityTracker, WalletApi dfsServiceProvider) {
    return new SessionManager(context, remoteAppConfig, uiVisibilityTracker, dfsServiceProvider);
  }
}

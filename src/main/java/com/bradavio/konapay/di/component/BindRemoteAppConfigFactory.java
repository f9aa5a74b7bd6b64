/*
 * Provides FirebaseRemoteConfig by passing the KonaPayApplication from the injected provider to
 * AppBindingsModule.bindRemoteAppConfig.
 */
package com.bradavio.konapay.di.component;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.bradavio.konapay.KonaPayApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BindRemoteAppConfigFactory implements Factory<FirebaseRemoteConfig> {
  private final javax.inject.Provider<KonaPayApplication> applicationProvider;

  public BindRemoteAppConfigFactory(javax.inject.Provider<KonaPayApplication> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  /**
   * If the module returns null, this throws a NullPointerException with the given message; a
   * non-null config is returned unchanged.
   */
  public static FirebaseRemoteConfig bindRemoteAppConfig(KonaPayApplication application) {
    FirebaseRemoteConfig firebaseRemoteConfig = AppBindingsModule.bindRemoteAppConfig(application);
    Preconditions.checkNotNull(firebaseRemoteConfig, "Cannot return null from a non-@Nullable @Provides method");
    return firebaseRemoteConfig;
  }

  public static BindRemoteAppConfigFactory create(
      javax.inject.Provider<KonaPayApplication> applicationProvider) {
    return new BindRemoteAppConfigFactory(applicationProvider);
  }

  @Override
  public FirebaseRemoteConfig get() {
    return bindRemoteAppConfig(applicationProvider.get());
  }
}

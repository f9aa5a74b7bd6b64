/*
 * Supplies SecureKeyboardConfig to the dependency graph by handing a key pair, the Application and
 * a FirebaseRemoteConfig to AppBindingsModule.bindSecureKeyboardConfig. Callers can build an
 * instance through create and call get, which resolves all three providers at that moment. They
 * can also call the static bind method directly with values they already hold. No result is
 * cached, so each get runs the module method again.
 */
package com.bradavio.konapay.di.component;

import android.app.Application;

import com.bradavio.konapay.model.SecureKeyPair;
import com.bradavio.secure.keyboard.SecureKeyboardConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SecureKeyboardConfigFactory implements Factory<SecureKeyboardConfig> {
  private final Provider<SecureKeyPair> modelProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.google.firebase.remoteconfig.FirebaseRemoteConfig> remoteConfigProvider;

  public SecureKeyboardConfigFactory(
      Provider<SecureKeyPair> modelProvider,
      Provider<Application> applicationProvider,
      Provider<com.google.firebase.remoteconfig.FirebaseRemoteConfig> remoteConfigProvider) {
    this.modelProvider = modelProvider;
    this.applicationProvider = applicationProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  /**
   * Java evaluates the arguments left to right, so each provider's get runs before the module
   * method, in the order key pair, application, remote config.
   */
  @Override
  public SecureKeyboardConfig get() {
    return bindSecureKeyboardConfig(
        modelProvider.get(), applicationProvider.get(), remoteConfigProvider.get());
  }

  public static SecureKeyboardConfig bindSecureKeyboardConfig(
      SecureKeyPair model,
      Application application,
      com.google.firebase.remoteconfig.FirebaseRemoteConfig remoteConfig) {
    // If the module method returns null, this throws a NullPointerException carrying the message,
    // so callers never receive null.
    return Preconditions.checkNotNull(
        AppBindingsModule.bindSecureKeyboardConfig(model, application, remoteConfig),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SecureKeyboardConfigFactory create(
      Provider<SecureKeyPair> modelProvider,
      Provider<Application> applicationProvider,
      Provider<com.google.firebase.remoteconfig.FirebaseRemoteConfig> remoteConfigProvider) {
    return new SecureKeyboardConfigFactory(modelProvider, applicationProvider, remoteConfigProvider);
  }
}

/*
 * Provides a SecureKeyPair by passing the Application to AppBindingsModule.bindSecureKeyboardKey.
 * get resolves the application provider on every call and caches nothing, so the module method
 * runs again on each call.
 */
package com.bradavio.konapay.di.component;

import android.app.Application;

import com.bradavio.konapay.model.SecureKeyPair;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SecureKeyboardKeyFactory implements Factory<SecureKeyPair> {
  private final Provider<Application> applicationProvider;

  public SecureKeyboardKeyFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SecureKeyPair get() {
    return bindSecureKeyboardKey(applicationProvider.get());
  }

  public static SecureKeyPair bindSecureKeyboardKey(Application application) {
    // A null result fails here with a NullPointerException instead of being returned to the
    // caller.
    return Preconditions.checkNotNull(
        AppBindingsModule.bindSecureKeyboardKey(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SecureKeyboardKeyFactory create(Provider<Application> applicationProvider) {
    return new SecureKeyboardKeyFactory(applicationProvider);
  }
}

/*
 * Supplies a SecureKeyboardManager for a BeftnActivity by resolving the activity and a
 * SecureKeyboardConfig from their providers and passing both to
 * SecureKeyboardModule.bindSecureKeyboard. create() and the constructor only store the two
 * providers, and get() does the work on each call. A null result from the module method becomes a
 * NullPointerException instead of being returned.
 */
package com.bradavio.konapay.ui.beftnfundtransfer;

import com.bradavio.secure.keyboard.SecureKeyboardConfig;
import com.bradavio.secure.keyboard.SecureKeyboardManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BeftnSecureKeyboardFactory implements Factory<SecureKeyboardManager> {
  private final Provider<BeftnActivity> activityProvider;

  /**
   * Named keyboardProvider, but it holds the SecureKeyboardConfig, which is passed as the second
   * argument.
   */
  private final Provider<SecureKeyboardConfig> keyboardProvider;

  public BeftnSecureKeyboardFactory(Provider<BeftnActivity> activityProvider,
      Provider<SecureKeyboardConfig> keyboardProvider) {
    this.activityProvider = activityProvider;
    this.keyboardProvider = keyboardProvider;
  }

  @Override
  public SecureKeyboardManager get() {
    // The activity is resolved before the config, and the module method runs again on every call.
    return bindSecureKeyboard(activityProvider.get(), keyboardProvider.get());
  }

  public static BeftnSecureKeyboardFactory create(Provider<BeftnActivity> activityProvider,
      Provider<SecureKeyboardConfig> keyboardProvider) {
    return new BeftnSecureKeyboardFactory(activityProvider, keyboardProvider);
  }

  public static SecureKeyboardManager bindSecureKeyboard(BeftnActivity activity,
      SecureKeyboardConfig keyboardConfig) {
    return Preconditions.checkNotNull(SecureKeyboardModule.bindSecureKeyboard(activity, keyboardConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Produces a SecureKeyboardManager for the set-PIN screen. It takes the current SetPinActivity and
 * SecureKeyboardConfig from its two providers and passes them to SetPinModule.bindSecureKeyboard,
 * which builds the manager. The result is checked for null before it is returned, so injection
 * fails at once instead of storing null.
 */
package com.bradavio.konapay.ui.setpin;

import com.bradavio.secure.keyboard.SecureKeyboardConfig;
import com.bradavio.secure.keyboard.SecureKeyboardManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SecureKeyboardFactory implements Factory<SecureKeyboardManager> {
  private final Provider<SetPinActivity> activityProvider;

  private final Provider<SecureKeyboardConfig> keyboardProvider;

  public SecureKeyboardFactory(Provider<SetPinActivity> activityProvider,
      Provider<SecureKeyboardConfig> keyboardProvider) {
    this.activityProvider = activityProvider;
    this.keyboardProvider = keyboardProvider;
  }

  @Override
  public SecureKeyboardManager get() {
    // Both providers are queried on every call, so each get() yields whatever the module builds
    // for that activity and config pair.
    return bindSecureKeyboard(activityProvider.get(), keyboardProvider.get());
  }

  public static SecureKeyboardFactory create(Provider<SetPinActivity> activityProvider,
      Provider<SecureKeyboardConfig> keyboardProvider) {
    return new SecureKeyboardFactory(activityProvider, keyboardProvider);
  }

  public static SecureKeyboardManager bindSecureKeyboard(SetPinActivity activity,
      SecureKeyboardConfig keyboard) {
    SecureKeyboardManager manager = SetPinModule.bindSecureKeyboard(activity, keyboard);
    return Preconditions.checkNotNull(manager, "Cannot return null from a non-@Nullable @Provides method");
  }
}

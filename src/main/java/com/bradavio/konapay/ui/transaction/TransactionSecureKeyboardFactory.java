/*
 * Produces the SecureKeyboardManager for TransactionActivity. get() reads the activity and the
 * SecureKeyboardConfig from their providers and passes them to
 * SecureKeyboardModule.bindSecureKeyboard, which builds the manager.
 */
package com.bradavio.konapay.ui.transaction;

import com.bradavio.secure.keyboard.SecureKeyboardConfig;
import com.bradavio.secure.keyboard.SecureKeyboardManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TransactionSecureKeyboardFactory implements Factory<SecureKeyboardManager> {
  private final Provider<TransactionActivity> activityProvider;

  private final Provider<SecureKeyboardConfig> keyboardProvider;

  public TransactionSecureKeyboardFactory(Provider<TransactionActivity> activityProvider,
      Provider<SecureKeyboardConfig> keyboardProvider) {
    this.activityProvider = activityProvider;
    this.keyboardProvider = keyboardProvider;
  }

  @Override
  public SecureKeyboardManager get() {
    // Both providers are queried again on every call.
    return bindSecureKeyboard(activityProvider.get(), keyboardProvider.get());
  }

  public static TransactionSecureKeyboardFactory create(
      Provider<TransactionActivity> activityProvider,
      Provider<SecureKeyboardConfig> keyboardProvider) {
    return new TransactionSecureKeyboardFactory(activityProvider, keyboardProvider);
  }

  /**
   * Being static, this lets callers that hold the activity and config bind without providers. A
   * null from the module raises a NullPointerException here, so a null manager is never returned.
   */
  public static SecureKeyboardManager bindSecureKeyboard(TransactionActivity activity,
      SecureKeyboardConfig keyboard) {
    SecureKeyboardManager manager = SecureKeyboardModule.bindSecureKeyboard(activity, keyboard);
    return Preconditions.checkNotNull(manager, "Cannot return null from a non-@Nullable @Provides method");
  }
}

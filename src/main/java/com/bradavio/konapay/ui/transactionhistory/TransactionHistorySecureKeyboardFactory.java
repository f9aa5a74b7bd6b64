/*
 * Produces the SecureKeyboardManager for TransactionHistoryActivity. It reads the activity and the
 * SecureKeyboardConfig from their providers and delegates to
 * TransactionHistoryModule.bindSecureKeyboard.
 */
package com.bradavio.konapay.ui.transactionhistory;

import com.bradavio.secure.keyboard.SecureKeyboardConfig;
import com.bradavio.secure.keyboard.SecureKeyboardManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TransactionHistorySecureKeyboardFactory implements Factory<SecureKeyboardManager> {
  private final Provider<TransactionHistoryActivity> activityProvider;

  private final Provider<SecureKeyboardConfig> keyboardProvider;

  public TransactionHistorySecureKeyboardFactory(
      Provider<TransactionHistoryActivity> activityProvider,
      Provider<SecureKeyboardConfig> keyboardProvider) {
    this.activityProvider = activityProvider;
    this.keyboardProvider = keyboardProvider;
  }

  @Override
  public SecureKeyboardManager get() {
    // Both providers are read on every call, so the manager is bound to whichever activity the
    // activity provider returns at that moment.
    return bindSecureKeyboard(activityProvider.get(), keyboardProvider.get());
  }

  public static TransactionHistorySecureKeyboardFactory create(
      Provider<TransactionHistoryActivity> activityProvider,
      Provider<SecureKeyboardConfig> keyboardProvider) {
    return new TransactionHistorySecureKeyboardFactory(activityProvider, keyboardProvider);
  }

  public static SecureKeyboardManager bindSecureKeyboard(TransactionHistoryActivity activity,
      SecureKeyboardConfig keyboard) {
    SecureKeyboardManager manager = TransactionHistoryModule.bindSecureKeyboard(activity, keyboard);
    // A null manager from the module becomes a NullPointerException carrying this message, so a
    // binding that yields null fails at injection time.
    return Preconditions.checkNotNull(manager, "Cannot return null from a non-@Nullable @Provides method");
  }
}

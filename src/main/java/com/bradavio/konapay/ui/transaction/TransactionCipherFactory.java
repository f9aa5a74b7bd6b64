/*
 * Supplies the CipherService bound in SecureKeyboardModule for the transaction package. It fails
 * with a NullPointerException if the module returns null.
 */
package com.bradavio.konapay.ui.transaction;

import com.bradavio.secure.keyboard.cipher.impl.CipherService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TransactionCipherFactory implements Factory<CipherService> {
  @Override
  public CipherService get() {
    return bindSecureKeyboardCipher();
  }

  /**
   * No state is held, so create() hands every caller the same instance. The holder class creates
   * it lazily.
   */
  public static TransactionCipherFactory create() {
    return TransactionCipherHolder.INSTANCE;
  }

  public static CipherService bindSecureKeyboardCipher() {
    CipherService service = SecureKeyboardModule.bindSecureKeyboardCipher();
    return Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class TransactionCipherHolder {
    private static final TransactionCipherFactory INSTANCE = new TransactionCipherFactory();
  }
}

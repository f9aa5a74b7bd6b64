/*
 * Supplies the CipherService bound in SetPinModule and refuses null. The factory holds no state,
 * so create() hands out one shared instance.
 */
package com.bradavio.konapay.ui.setpin;

import com.bradavio.secure.keyboard.cipher.impl.CipherService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SecureKeyboardCipherFactory implements Factory<CipherService> {
  @Override
  public CipherService get() {
    return bindSecureKeyboardCipher();
  }

  public static SecureKeyboardCipherFactory create() {
    return SecureKeyboardCipherHolder.INSTANCE;
  }

  public static CipherService bindSecureKeyboardCipher() {
    CipherService service = SetPinModule.bindSecureKeyboardCipher();
    // If the module method returns null, this throws a NullPointerException with this message
    // instead of injecting null.
    return Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The holder class delays creating INSTANCE until create() first touches it. JVM class
   * initialization creates it once, even across threads.
   */
  private static final class SecureKeyboardCipherHolder {
    private static final SecureKeyboardCipherFactory INSTANCE = new SecureKeyboardCipherFactory();
  }
}

/*
 * Returns a non-null CipherService from SecureKeyboardModule through a single shared factory.
 * create() hands back the InstanceHolder instance, which the JVM builds once, when that nested
 * class is first used.
 */
package com.bradavio.konapay.ui.login;

import com.bradavio.secure.keyboard.cipher.impl.CipherService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginKeyboardCipherFactory implements Factory<CipherService> {
  private static final class InstanceHolder {
    private static final LoginKeyboardCipherFactory instance = new LoginKeyboardCipherFactory();
  }

  public static CipherService bindSecureKeyboardCipher() {
    // Throws a NullPointerException carrying this message if the module returns null.
    return Preconditions.checkNotNull(SecureKeyboardModule.bindSecureKeyboardCipher(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LoginKeyboardCipherFactory create() {
    return LoginKeyboardCipherFactory.InstanceHolder.instance;
  }

  @Override
  public CipherService get() {
    return bindSecureKeyboardCipher();
  }
}

/*
 * Supplies a CipherService by calling SecureKeyboardModule.bindSecureKeyboardCipher(), which takes
 * no inputs. Because of that the factory needs no providers, and one shared factory object serves
 * every caller.
 */
package com.bradavio.konapay.ui.beftnfundtransfer;

import com.bradavio.secure.keyboard.cipher.impl.CipherService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BeftnSecureKeyboardCipherFactory implements Factory<CipherService> {
  @Override
  public CipherService get() {
    return bindSecureKeyboardCipher();
  }

  public static BeftnSecureKeyboardCipherFactory create() {
    // The JVM initializes InstanceHolder once, on first use, so every create() call returns the
    // same factory.
    return InstanceHolder.instance;
  }

  public static CipherService bindSecureKeyboardCipher() {
    // A null from the module method raises a NullPointerException with this message instead of
    // being returned.
    return Preconditions.checkNotNull(SecureKeyboardModule.bindSecureKeyboardCipher(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final BeftnSecureKeyboardCipherFactory instance = new BeftnSecureKeyboardCipherFactory();
  }
}

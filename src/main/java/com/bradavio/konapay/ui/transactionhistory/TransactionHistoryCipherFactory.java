/*
 * Supplies the CipherService bound in TransactionHistoryModule and rejects null with a
 * NullPointerException. Like the other cipher factories, it keeps no state.
 */
package com.bradavio.konapay.ui.transactionhistory;

import com.bradavio.secure.keyboard.cipher.impl.CipherService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TransactionHistoryCipherFactory implements Factory<CipherService> {
  @Override
  public CipherService get() {
    return bindSecureKeyboardCipher();
  }

  public static TransactionHistoryCipherFactory create() {
    return TransactionHistoryCipherHolder.INSTANCE;
  }

  public static CipherService bindSecureKeyboardCipher() {
    CipherService service = TransactionHistoryModule.bindSecureKeyboardCipher();
    return Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The holder class gives a single INSTANCE. It is created on the first call to create() and
   * initialized once by the JVM, even under concurrent access.
   */
  private static final class TransactionHistoryCipherHolder {
    private static final TransactionHistoryCipherFactory INSTANCE = new TransactionHistoryCipherFactory();
  }
}

/*
 * Dagger module for the transaction history screen. Static companion provider methods build a
 * SecureKeyboardManager from the activity, the injected config and the secureKeyboard style, and a
 * CipherService from KeyboardCipher.newInstance().
 */
package com.bradavio.konapay.ui.transactionhistory

import com.bradavio.mercantile.R
import com.bradavio.secure.keyboard.SecureKeyboardConfig
import com.bradavio.secure.keyboard.SecureKeyboardManager
import com.bradavio.secure.keyboard.cipher.impl.CipherService
import com.bradavio.secure.keyboard.cipher.impl.KeyboardCipher

import dagger.Module
import dagger.Provides

@Module
abstract class TransactionHistoryModule {
  @Module
  companion object {
    @Provides
    @JvmStatic
    fun bindSecureKeyboard(
        activity: TransactionHistoryActivity, secureKeyboardConfig: SecureKeyboardConfig): SecureKeyboardManager {
      // There is no scope annotation, so Dagger calls this method for each injection.
      return SecureKeyboardManager(activity, secureKeyboardConfig, R.style.secureKeyboard)
    }

    @Provides
    @JvmStatic
    fun bindSecureKeyboardCipher(): CipherService {
      return KeyboardCipher.newInstance()
    }
  }
}

/*
 * Gives Dagger a SecureKeyboardManager built from the injected BillPayTxActivity, its
 * SecureKeyboardConfig and the secureKeyboard style, plus a CipherService from
 * KeyboardCipher.newInstance(). Both are static providers in the companion object.
 */
package com.bradavio.konapay.ui.billpay

import com.bradavio.mercantile.R
import com.bradavio.secure.keyboard.SecureKeyboardConfig
import com.bradavio.secure.keyboard.SecureKeyboardManager
import com.bradavio.secure.keyboard.cipher.impl.CipherService
import com.bradavio.secure.keyboard.cipher.impl.KeyboardCipher
import dagger.Module
import dagger.Provides

@Module
abstract class BillPaySecureKeyboardModule {

    @Module
    companion object {
        @JvmStatic
        @Provides
        fun bindSecureKeyboard(activity: BillPayTxActivity, secureKeyboardConfig: SecureKeyboardConfig): SecureKeyboardManager = SecureKeyboardManager(activity, secureKeyboardConfig, R.style.secureKeyboard)

        /**
         * Also unscoped, so each CipherService request calls newInstance() again.
         */
        @JvmStatic
        @Provides
        fun bindSecureKeyboardCipher(): CipherService = KeyboardCipher.newInstance()
    }
}

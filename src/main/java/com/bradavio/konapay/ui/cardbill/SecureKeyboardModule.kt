/*
 * Supplies the secure keyboard parts for the card bill payment screen through Dagger. The keyboard
 * manager is built from the CardBillPaymentActivity, the injected config and the app's
 * secureKeyboard style. The cipher service comes from KeyboardCipher.newInstance.
 */
package com.bradavio.konapay.ui.cardbill

import com.bradavio.mercantile.R
import com.bradavio.secure.keyboard.SecureKeyboardConfig
import com.bradavio.secure.keyboard.SecureKeyboardManager
import com.bradavio.secure.keyboard.cipher.impl.CipherService
import com.bradavio.secure.keyboard.cipher.impl.KeyboardCipher
import dagger.Provides

@dagger.Module
abstract class SecureKeyboardModule {
    @dagger.Module
    companion object {
        @Provides
        @JvmStatic
        fun bindSecureKeyboard(activity: CardBillPaymentActivity, secureKeyboardConfig: SecureKeyboardConfig): SecureKeyboardManager =
            SecureKeyboardManager(activity, secureKeyboardConfig, R.style.secureKeyboard)

        @Provides
        @JvmStatic
        fun bindSecureKeyboardCipher(): CipherService = KeyboardCipher.newInstance()
    }
}

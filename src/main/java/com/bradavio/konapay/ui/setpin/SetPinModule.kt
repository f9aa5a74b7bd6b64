/*
 * Dagger module for the set-PIN screen. It provides a SecureKeyboardManager bound to
 * SetPinActivity, using the injected keyboard config and the secureKeyboard style, and a
 * CipherService from KeyboardCipher.newInstance().
 */
package com.bradavio.konapay.ui.setpin

import com.bradavio.mercantile.R
import com.bradavio.secure.keyboard.SecureKeyboardConfig
import com.bradavio.secure.keyboard.SecureKeyboardManager
import com.bradavio.secure.keyboard.cipher.impl.CipherService
import com.bradavio.secure.keyboard.cipher.impl.KeyboardCipher
import dagger.Module
import dagger.Provides

@Module
abstract class SetPinModule {

    @Module
    companion object {
        @JvmStatic
        @Provides
        fun bindSecureKeyboard(
            activity: SetPinActivity,
            secureKeyboardConfig: SecureKeyboardConfig
        ): SecureKeyboardManager {
            return SecureKeyboardManager(activity, secureKeyboardConfig, R.style.secureKeyboard)
        }

        @JvmStatic
        @Provides
        fun bindSecureKeyboardCipher(): CipherService {
            // No scope annotation, so Dagger calls this again for each injection.
            return KeyboardCipher.newInstance()
        }
    }
}

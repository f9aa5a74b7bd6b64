/*
 * Dagger module for the change-PIN screen. It supplies a SecureKeyboardManager built for
 * ChangePinActivity with the injected SecureKeyboardConfig and the secureKeyboard style, and a
 * CipherService from KeyboardCipher.newInstance(). The @JvmStatic companion lets Dagger call both
 * providers statically.
 */
package com.bradavio.konapay.ui.changepin

import com.bradavio.mercantile.R
import com.bradavio.secure.keyboard.SecureKeyboardConfig
import com.bradavio.secure.keyboard.SecureKeyboardManager
import com.bradavio.secure.keyboard.cipher.impl.CipherService
import com.bradavio.secure.keyboard.cipher.impl.KeyboardCipher
import dagger.Module
import dagger.Provides

@Module
abstract class ChangePinModule {

    @Module
    companion object {
        @JvmStatic
        @Provides
        fun bindSecureKeyboard(activity: ChangePinActivity, secureKeyboardConfig: SecureKeyboardConfig): SecureKeyboardManager {
            return SecureKeyboardManager(activity, secureKeyboardConfig, R.style.secureKeyboard)
        }

        @JvmStatic
        @Provides
        fun bindSecureKeyboardCipher(): CipherService {
            return KeyboardCipher.newInstance()
        }
    }
}

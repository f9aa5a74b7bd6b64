/*
 * A Dagger module gives LoginActivity a SecureKeyboardManager built with the secureKeyboard style
 * and the injected config. It also supplies a CipherService from KeyboardCipher.newInstance().
 */
package com.bradavio.konapay.ui.login

import com.bradavio.mercantile.R
import com.bradavio.secure.keyboard.SecureKeyboardManager
import com.bradavio.secure.keyboard.SecureKeyboardConfig
import com.bradavio.secure.keyboard.cipher.impl.CipherService
import com.bradavio.secure.keyboard.cipher.impl.KeyboardCipher

import dagger.Module
import dagger.Provides

@Module
abstract class SecureKeyboardModule {

    @Module
    companion object {

        /**
         * There is no scope annotation, so each injection request builds a new manager bound to
         * the given LoginActivity.
         */
        @Provides
        @JvmStatic
        fun bindSecureKeyboard(
            activity: LoginActivity,
            secureKeyboardConfig: SecureKeyboardConfig
        ): SecureKeyboardManager {
            return SecureKeyboardManager(activity, secureKeyboardConfig, R.style.secureKeyboard)
        }

        /**
         * Each request gets a fresh cipher instance.
         */
        @Provides
        @JvmStatic
        fun bindSecureKeyboardCipher(): CipherService {
            return KeyboardCipher.newInstance()
        }
    }
}

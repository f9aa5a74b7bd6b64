/*
 * Dagger module that supplies TransactionActivity with a SecureKeyboardManager and a
 * CipherService. The manager is built from the activity, its injected SecureKeyboardConfig and the
 * secureKeyboard style.
 */
package com.bradavio.konapay.ui.transaction

import com.bradavio.mercantile.R
import com.bradavio.secure.keyboard.SecureKeyboardConfig
import com.bradavio.secure.keyboard.SecureKeyboardManager
import com.bradavio.secure.keyboard.cipher.impl.CipherService
import com.bradavio.secure.keyboard.cipher.impl.KeyboardCipher
import dagger.Module
import dagger.Provides

@Module
abstract class SecureKeyboardModule {

    @Module
    companion object {

        @JvmStatic
        @Provides
        fun bindSecureKeyboard(
                activity: TransactionActivity, secureKeyboardConfig: SecureKeyboardConfig): SecureKeyboardManager =
                SecureKeyboardManager(activity, secureKeyboardConfig, R.style.secureKeyboard)

        /**
         * The provider has no scope annotation, so it runs again for each injection request.
         */
        @JvmStatic
        @Provides
        fun bindSecureKeyboardCipher(): CipherService = KeyboardCipher.newInstance()
    }
}

/*
 * Supplies dependency injection with a secure keyboard manager tied to the device change PIN
 * screen and a keyboard cipher. Both providers sit in a companion object and are @JvmStatic, so
 * the injector calls them without an instance of the abstract module.
 */
package com.bradavio.konapay.ui.devicechange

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
        fun bindSecureKeyboard(activity: DeviceChangePinInputActivity, secureKeyboardConfig: SecureKeyboardConfig): SecureKeyboardManager {
            // The manager is bound to the injected activity and styled with the secureKeyboard
            // theme.
            return SecureKeyboardManager(activity, secureKeyboardConfig, R.style.secureKeyboard)
        }

        @JvmStatic
        @Provides
        fun bindSecureKeyboardCipher(): CipherService {
            // With no scope on this provider, each injection point gets its own newly created
            // cipher.
            return KeyboardCipher.newInstance()
        }
    }
}

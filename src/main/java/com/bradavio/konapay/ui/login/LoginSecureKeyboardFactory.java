/*
 * Supplies a SecureKeyboardManager tied to a LoginActivity. get() takes the LoginActivity and a
 * SecureKeyboardConfig from its providers and has SecureKeyboardModule bind the keyboard to them.
 * If the module returns null, an exception is thrown instead of the null being returned.
 */
package com.bradavio.konapay.ui.login;

import com.bradavio.secure.keyboard.SecureKeyboardConfig;
import com.bradavio.secure.keyboard.SecureKeyboardManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginSecureKeyboardFactory implements Factory<SecureKeyboardManager> {
    private final Provider<LoginActivity> loginActivityProvider;
    private final Provider<SecureKeyboardConfig> secureKeyboardConfigProvider;

    public LoginSecureKeyboardFactory(Provider<LoginActivity> loginActivityProvider,
                                      Provider<SecureKeyboardConfig> secureKeyboardConfigProvider) {
        this.loginActivityProvider = loginActivityProvider;
        this.secureKeyboardConfigProvider = secureKeyboardConfigProvider;
    }

    /**
     * Static, so the keyboard can be bound from objects already at hand. checkNotNull throws a
     * NullPointerException with the given message if the module yields null.
     */
    public static SecureKeyboardManager bindSecureKeyboard(LoginActivity loginActivity, SecureKeyboardConfig secureKeyboardConfig) {
        return Preconditions.checkNotNull(SecureKeyboardModule.bindSecureKeyboard(loginActivity, secureKeyboardConfig), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static LoginSecureKeyboardFactory create(Provider<LoginActivity> loginActivityProvider,
                                                    Provider<SecureKeyboardConfig> secureKeyboardConfigProvider) {
        return new LoginSecureKeyboardFactory(loginActivityProvider, secureKeyboardConfigProvider);
    }

    @Override
    public SecureKeyboardManager get() {
        // The activity is fetched before the config, and both are fetched again on every call.
        return bindSecureKeyboard(loginActivityProvider.get(), secureKeyboardConfigProvider.get());
    }
}

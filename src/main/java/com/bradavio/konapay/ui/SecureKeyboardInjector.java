/*
 * Dagger members injector for SecureKeyboardActivity that sets three fields: the
 * SecureKeyboardManager, the CipherService and a SecureKeyPair. injectMembers resolves all three
 * providers in one pass. Each static method sets a single field from a value the caller already
 * has.
 */
package com.bradavio.konapay.ui;

import com.bradavio.konapay.model.SecureKeyPair;
import com.bradavio.secure.keyboard.SecureKeyboardManager;
import com.bradavio.secure.keyboard.cipher.impl.CipherService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SecureKeyboardInjector implements MembersInjector<SecureKeyboardActivity> {
    /**
     * Must run before the activity uses the keyboard, the cipher or the key, because those fields
     * stay unset until then.
     */
    @Override
    public void injectMembers(SecureKeyboardActivity instance) {
        instance.secureKeyboard = this.secureKeyboardProvider.get();
        instance.secureKeyboardCipher = this.secureKeyboardCipherProvider.get();
        instance.secureKeyboardKey = this.secureKeyboardKeyProvider.get();
    }

    private final Provider<SecureKeyboardManager> secureKeyboardProvider;
    private final Provider<CipherService> secureKeyboardCipherProvider;
    private final Provider<SecureKeyPair> secureKeyboardKeyProvider;

    /**
     * The providers are only stored here. None of them is called until injectMembers runs, so
     * creating the injector builds no keyboard, cipher or key.
     */
    public SecureKeyboardInjector(
            Provider<SecureKeyboardManager> secureKeyboardProvider,
            Provider<CipherService> secureKeyboardCipherProvider,
            Provider<SecureKeyPair> secureKeyboardKeyProvider) {
        this.secureKeyboardProvider = secureKeyboardProvider;
        this.secureKeyboardCipherProvider = secureKeyboardCipherProvider;
        this.secureKeyboardKeyProvider = secureKeyboardKeyProvider;
    }

    public static void injectSecureKeyboard(
            SecureKeyboardActivity instance,
            SecureKeyboardManager secureKeyboard) {
        instance.secureKeyboard = secureKeyboard;
    }

    public static void injectSecureKeyboardCipher(
            SecureKeyboardActivity instance,
            CipherService secureKeyboardCipher) {
        instance.secureKeyboardCipher = secureKeyboardCipher;
    }

    public static void injectSecureKeyboardKey(
            SecureKeyboardActivity instance,
            SecureKeyPair secureKeyboardKey) {
        instance.secureKeyboardKey = secureKeyboardKey;
    }
}

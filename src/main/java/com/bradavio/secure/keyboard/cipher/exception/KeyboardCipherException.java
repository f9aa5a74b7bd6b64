/*
 * Checked exception for failed keyboard key setup, encryption or decryption, optionally carrying
 * the underlying cause.
 */
package com.bradavio.secure.keyboard.cipher.exception;

public class KeyboardCipherException extends Exception {

    public KeyboardCipherException(String detailMessage) {
        super(detailMessage);
    }

    public KeyboardCipherException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

}

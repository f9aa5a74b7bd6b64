/*
 * Checked exception thrown by EncryptedModel.initializeLde when the device secret is null or
 * empty.
 */
package com.bradavio.sdk.storage.lde.exception;

public class LdeInitializationException extends Exception {
    public LdeInitializationException(final String message, final Throwable cause) {
        super(message, cause);
    }
}

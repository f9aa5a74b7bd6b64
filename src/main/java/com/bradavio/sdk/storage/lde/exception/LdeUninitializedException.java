package com.bradavio.sdk.storage.lde.exception;

/**
 * Thrown when the storage cipher is used before it is initialized.
 */
public class LdeUninitializedException extends RuntimeException {
    /**
     * Unchecked, so every accessor can throw it without declaring it.
     */
    public LdeUninitializedException(final String message) {
        super(message);
    }
}

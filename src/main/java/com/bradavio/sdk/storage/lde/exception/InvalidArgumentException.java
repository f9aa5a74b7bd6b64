package com.bradavio.sdk.storage.lde.exception;

/**
 * Thrown when an argument given to the storage cipher is not usable.
 */
public class InvalidArgumentException extends RuntimeException {
    /**
     * Unchecked, so callers need not declare or catch it.
     */
    public InvalidArgumentException(final String message) {
        super(message);
    }
}

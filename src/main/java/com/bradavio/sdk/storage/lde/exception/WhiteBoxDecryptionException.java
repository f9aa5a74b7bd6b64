/*
 * Unchecked exception with no message or cause, built with a plain RuntimeException constructor.
 */
package com.bradavio.sdk.storage.lde.exception;

public class WhiteBoxDecryptionException extends RuntimeException {

    public WhiteBoxDecryptionException() {
        super();
    }
}

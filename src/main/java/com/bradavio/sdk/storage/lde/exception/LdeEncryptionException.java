/*
 * Unchecked wrapper that EncryptedModel.cryptoServiceEncrypt throws around any storage cipher
 * encrypt failure.
 */
package com.bradavio.sdk.storage.lde.exception;

public class LdeEncryptionException extends RuntimeException {
    public LdeEncryptionException(final Exception e) {
        super(e);
    }
}

/*
 * Unchecked wrapper that EncryptedModel.cryptoServiceDecrypt throws around any storage cipher
 * decrypt failure.
 */
package com.bradavio.sdk.storage.lde.exception;

public class LdeDecryptionException extends RuntimeException {
    public LdeDecryptionException(final Exception e) {
        super(e);
    }
}

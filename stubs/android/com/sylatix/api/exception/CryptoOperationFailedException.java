// Stand-in for the vendor's com.sylatix.api.exception.CryptoOperationFailedException (payment crypto API), written from its callers.
package com.sylatix.api.exception;

import java.io.IOException;

// An IOException: SecureSessionManager catches IOException around app.crypto.Pkcs7Encryptor, which throws only this
public class CryptoOperationFailedException extends IOException {

    public CryptoOperationFailedException(String message) {
        super(message);
    }

    public CryptoOperationFailedException(String message, Throwable cause) {
        super(message, cause);
    }
}

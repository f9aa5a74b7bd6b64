// Stand-in for the vendor's com.sylatix.api.exception.Pkcs7EncodingException (payment crypto API), written from its callers.
package com.sylatix.api.exception;

// Unchecked: SecureSessionManager catches it after CryptoOperationFailedException around a call that declares only that
public class Pkcs7EncodingException extends RuntimeException {

    public Pkcs7EncodingException(String message) {
        super(message);
    }

    public Pkcs7EncodingException(String message, Throwable cause) {
        super(message, cause);
    }
}

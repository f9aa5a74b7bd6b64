// Stand-in for the vendor's com.sylatix.api.exception.Pkcs7DecodingException (payment crypto API), written from its callers.
package com.sylatix.api.exception;

public class Pkcs7DecodingException extends RuntimeException {

    public Pkcs7DecodingException(String message) {
        super(message);
    }

    public Pkcs7DecodingException(String message, Throwable cause) {
        super(message, cause);
    }
}

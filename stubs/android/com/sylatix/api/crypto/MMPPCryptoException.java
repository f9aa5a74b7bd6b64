// Stand-in for the vendor's com.sylatix.api.crypto.MMPPCryptoException (payment crypto API), written from its callers.
package com.sylatix.api.crypto;

public class MMPPCryptoException extends Exception {

    public MMPPCryptoException(String message) {
        super(message);
    }

    public MMPPCryptoException(String message, Throwable cause) {
        super(message, cause);
    }
}

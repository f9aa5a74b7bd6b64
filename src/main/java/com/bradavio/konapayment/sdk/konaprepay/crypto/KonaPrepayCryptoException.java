package com.bradavio.konapayment.sdk.konaprepay.crypto;

/**
 * Checked exception for any failure in the triple-DES cipher.
 */
public class KonaPrepayCryptoException extends Exception {
    /**
     * Constructor
     *
     * @param msg the detail message
     */
    public KonaPrepayCryptoException(String msg) {
        super(msg);
    }
}

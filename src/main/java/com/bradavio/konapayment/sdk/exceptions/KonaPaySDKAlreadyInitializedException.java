/*
 * Checked exception that needs both a message and a cause to construct.
 */
package com.bradavio.konapayment.sdk.exceptions;

public class KonaPaySDKAlreadyInitializedException extends Exception {

    public KonaPaySDKAlreadyInitializedException(String s, Exception e) {
        super(s, e);
    }
}

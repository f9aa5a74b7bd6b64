/*
 * Checked exception whose no-argument constructor takes its text from this class's own static
 * message field.
 */
package com.bradavio.konapayment.sdk.exceptions;

public class SeIdNotFoundException extends Exception {
    public static String message = "SDK not initialized";

    public SeIdNotFoundException() {
        super(message);
    }
}

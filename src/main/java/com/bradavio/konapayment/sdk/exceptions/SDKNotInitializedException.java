/*
 * Checked exception: the no-argument constructor uses the static default message, and the other
 * constructor uses text supplied by the caller.
 */
package com.bradavio.konapayment.sdk.exceptions;

public class SDKNotInitializedException extends Exception {
    public SDKNotInitializedException(String message) {
        super(message);
    }
    public static String message = "SDK not initialized";

    public SDKNotInitializedException() {
        super(message);
    }
}

/*
 * Checked exception whose message is the static message field's value at construction time.
 */
package com.bradavio.konapayment.sdk.exceptions;

public class WalletNotInitializedException extends Exception {
    public static String message = "Wallet not initialized";
    public WalletNotInitializedException() {
        super(message);
    }
}

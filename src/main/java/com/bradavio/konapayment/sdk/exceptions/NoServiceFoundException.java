/*
 * Checked exception whose message is always fixed to "Service not found".
 */
package com.bradavio.konapayment.sdk.exceptions;

public class NoServiceFoundException extends Exception {
    public NoServiceFoundException() {
        super("Service not found");
    }
}

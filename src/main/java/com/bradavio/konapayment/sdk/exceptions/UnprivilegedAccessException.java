/*
 * Unchecked exception built from a message; methods that throw it need not declare it.
 */
package com.bradavio.konapayment.sdk.exceptions;

public class UnprivilegedAccessException extends RuntimeException {
    public UnprivilegedAccessException(String message) {
        super(message);
    }
}

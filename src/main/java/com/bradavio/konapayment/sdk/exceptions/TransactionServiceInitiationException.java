/*
 * Unchecked exception that takes only a message, so callers need not declare it.
 */
package com.bradavio.konapayment.sdk.exceptions;

public class TransactionServiceInitiationException extends RuntimeException {
    public TransactionServiceInitiationException(String message) {
        super(message);
    }
}

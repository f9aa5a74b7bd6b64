package com.bradavio.konapayment.sdk.card;

/**
 * Thrown when the transaction data of a card cannot be generated.
 */
public class TxDataGenerationException extends Exception {

    /**
     * Keeps the underlying failure as the cause.
     */
    public TxDataGenerationException(String message, Throwable cause) {
        super(message, cause);
    }
}

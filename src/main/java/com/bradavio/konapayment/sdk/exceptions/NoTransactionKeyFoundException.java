/*
 * Checked exception that carries the card id it concerns but no message; getCardId returns that
 * id.
 */
package com.bradavio.konapayment.sdk.exceptions;

public class NoTransactionKeyFoundException extends Exception {
    private String cardId;
    public NoTransactionKeyFoundException(String cardId) {
        this.cardId = cardId;
    }

    public String getCardId() {
        return cardId;
    }
}

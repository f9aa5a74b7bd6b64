package com.bradavio.konapayment.sdk.card;

/**
 * One APDU command of the emulated card.
 */
public interface Command {

    /**
     * Returns the response to the APDU, given the card it runs on and the shared state holder.
     */
    byte[] execute(byte[] apdu, TransactionCard card, StateHolder stateHolder);
}

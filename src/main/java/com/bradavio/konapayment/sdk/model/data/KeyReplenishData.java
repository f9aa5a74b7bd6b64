/*
 * Holds what a key replenishment needs for a card: the card id, the last account parameter index
 * as a string, and an integer sequence counter.
 */
package com.bradavio.konapayment.sdk.model.data;

public class KeyReplenishData {

    private String cardId;
    private String lastAccountParameterIndex;
    private int sequenceCounter;

    /**
     * cardId can be set but has no getter in this class.
     */
    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public String getLastAccountParameterIndex() {
        return lastAccountParameterIndex;
    }

    public void setLastAccountParameterIndex(String lastAccountParameterIndex) {
        this.lastAccountParameterIndex = lastAccountParameterIndex;
    }

    public int getSequenceCounter() {
        return sequenceCounter;
    }

    public void setSequenceCounter(int sequenceCounter) {
        this.sequenceCounter = sequenceCounter;
    }
}

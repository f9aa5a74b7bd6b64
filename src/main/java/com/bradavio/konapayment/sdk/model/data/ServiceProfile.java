/*
 * Bundles one card's profile state: a validity flag, cardId, the integer counters atc and
 * sequenceCounter, a ServiceProfileType and an untyped transactionData object. Fields change only
 * through their setters, with no checks and no link between them.
 */
package com.bradavio.konapayment.sdk.model.data;

import com.bradavio.konapayment.sdk.card2.ServiceProfileType;

public class ServiceProfile {
    private boolean validProfile;
    private String cardId;
    /**
     * Both counters are ints that start at 0 and are stored as given. Nothing here increments them
     * or guards against negative or wrapped values.
     */
    private int atc;
    private int sequenceCounter;
    private ServiceProfileType serviceProfileType;
    /**
     * Typed as Object, so callers must cast it to the type they expect, and a wrong guess fails at
     * the cast with ClassCastException.
     */
    private Object transactionData;

    public int getAtc() {
        return atc;
    }

    public String getCardId() {
        return cardId;
    }

    public int getSequenceCounter() {
        return sequenceCounter;
    }

    public ServiceProfileType getServiceProfileType() {
        return serviceProfileType;
    }

    public Object getTransactionData() {
        return transactionData;
    }

    public boolean isValidProfile() {
        return validProfile;
    }

    public void setAtc(int atc) {
        this.atc = atc;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    /**
     * Written by setIsValidProfile and read by isValidProfile; it stays false until set.
     */
    public void setIsValidProfile(boolean validProfile) {
        this.validProfile = validProfile;
    }

    public void setLastAccountParameterIndex(String lastAcptIndex) {
    }

    public void setSequenceCounter(int sequenceCounter) {
        this.sequenceCounter = sequenceCounter;
    }

    public void setServiceProfileType(ServiceProfileType serviceProfileType) {
        this.serviceProfileType = serviceProfileType;
    }

    public void setTransactionData(Object transactionData) {
        this.transactionData = transactionData;
    }

}

/*
 * Records one transaction in the history: an int atc, the card id, amount and type strings, an int
 * unpredictableNumberInGpo, a UTC timestamp string, a replenishment flag and a boxed id. Each
 * accessor reads or writes its field directly.
 */
package com.bradavio.konapayment.sdk.model.data;

public class TransactionHistoryData {

    /**
     * This is a primitive int and is 0 on a new instance.
     */
    private int atc;
    private String cardId;
    /**
     * This starts false. setIsSentForReplenishment writes it and isSentForReplenishment reads it.
     */
    private boolean sentForReplenishment;
    private String transactionAmount;
    private String transactionType;
    /**
     * This is a plain int, so any value is accepted, negative ones included.
     */
    private int unpredictableNumberInGpo;
    /**
     * The timestamp is kept as a string, so no parsing or time zone conversion happens here.
     */
    private String utcTimeStamp;
    /**
     * This is boxed and stays null until setId is called.
     */
    private Long id;

    public int getAtc() {
        return atc;
    }

    public void setAtc(int atc) {
        this.atc = atc;
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public boolean isSentForReplenishment() {
        return sentForReplenishment;
    }

    public void setIsSentForReplenishment(boolean sentForReplenishment) {
        this.sentForReplenishment = sentForReplenishment;
    }

    public String getTransactionAmount() {
        return transactionAmount;
    }

    public void setTransactionAmount(String transactionAmount) {
        this.transactionAmount = transactionAmount;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    public int getUnpredictableNumberInGpo() {
        return unpredictableNumberInGpo;
    }

    public void setUnpredictableNumberInGpo(int unpredictableNumberInGpo) {
        this.unpredictableNumberInGpo = unpredictableNumberInGpo;
    }

    public String getUtcTimeStamp() {
        return utcTimeStamp;
    }

    public void setUtcTimeStamp(String utcTimeStamp) {
        this.utcTimeStamp = utcTimeStamp;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}

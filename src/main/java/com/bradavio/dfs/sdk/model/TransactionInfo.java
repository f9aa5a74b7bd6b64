/*
 * Mutable record of one transaction: an int id, a long timestamp, a logo URL, recipient number,
 * name and a transaction type string, all stored as given without checks.
 */
package com.bradavio.dfs.sdk.model;

public class TransactionInfo {
    public String getLogoUrl() {
        return logoUrl;
    }

    public String getName() {
        return name;
    }

    /**
     * An int id reaches at most 2,147,483,647, and an unset id reads 0.
     */
    private int trxId;

    /**
     * Held as a long; this class fixes no unit, and 0 is both the default and a storable value.
     */
    private long timeStamp;

    private String logoUrl;

    private String recipientNo;

    private String name;

    private String transactionType;

    public String getRecipientNo() {
        return recipientNo;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public int getTrxId() {
        return trxId;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRecipientNo(String recipientNo) {
        this.recipientNo = recipientNo;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    public void setTrxId(int trxId) {
        this.trxId = trxId;
    }
}

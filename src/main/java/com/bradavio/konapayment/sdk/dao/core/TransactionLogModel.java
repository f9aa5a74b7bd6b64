/*
 * Maps one transaction log to one table row. setTransactionLog copies all nine fields from a
 * TransactionLog into the row, and getTransactionLog copies the same nine back into a new
 * TransactionLog. The row id is never copied either way.
 */
package com.bradavio.konapayment.sdk.dao.core;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.bradavio.konapayment.sdk.model.data.TransactionLog;
import com.bradavio.sdk.storage.lde.store.EncryptedModel;

@Table(name = "TransactionLog")
public class TransactionLogModel extends EncryptedModel {
    /**
     * A plain string column, not a reference to another row.
     */
    @Column(name = "cardId")
    private String cardId;
    /**
     * The DAO matches rows by this value, so it acts as the record's identity even though the
     * table does not enforce it.
     */
    @Column(name = "transactionId")
    private String transactionId;
    /**
     * Copied as given; the code does not fix a unit.
     */
    @Column(name = "transactionDateAndTime")
    private long transactionDateAndTime;
    @Column(name = "currencyCode")
    private String currencyCode;
    @Column(name = "amount")
    private String amount;
    @Column(name = "merchantLocation")
    private String merchantLocation;
    @Column(name = "transactionType")
    private String transactionType;
    @Column(name = "recipientAccountNumber")
    private String recipientAccountNumber;
    @Column(name = "purpose")
    private String purpose;

    public TransactionLogModel() {
        super();
    }

    public String getAmount() {
        return amount;
    }

    public String getCardId() {
        return cardId;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getMerchantLocation() {
        return merchantLocation;
    }

    public String getPurpose() {
        return purpose;
    }

    public String getRecipientAccountNumber() {
        return recipientAccountNumber;
    }

    public long getTransactionDateAndTime() {
        return transactionDateAndTime;
    }

    public String getTransactionId() {
        return transactionId;
    }

    /**
     * Builds a fresh TransactionLog on each call, so changes to the result do not affect this row
     * until it is passed back through setTransactionLog and saved.
     */
    public TransactionLog getTransactionLog() {
        TransactionLog log = new TransactionLog();
        log.setCardId(getCardId());
        log.setTransactionId(getTransactionId());
        log.setTransactionDateAndTime(getTransactionDateAndTime());
        log.setCurrencyCode(getCurrencyCode());
        log.setAmount(getAmount());
        log.setMerchantLocation(getMerchantLocation());
        log.setTransactionType(getTransactionType());
        log.setRecipientAccountNumber(getRecipientAccountNumber());
        log.setPurpose(getPurpose());

        return log;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setMerchantLocation(String merchantLocation) {
        this.merchantLocation = merchantLocation;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public void setRecipientAccountNumber(String recipientAccountNumber) {
        this.recipientAccountNumber = recipientAccountNumber;
    }

    public void setTransactionDateAndTime(long transactionDateAndTime) {
        this.transactionDateAndTime = transactionDateAndTime;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    /**
     * Overwrites every column, including with nulls, so a partially filled log clears fields that
     * were stored earlier.
     */
    public void setTransactionLog(TransactionLog log) {
        setCardId(log.getCardId());
        setTransactionId(log.getTransactionId());
        setTransactionDateAndTime(log.getTransactionDateAndTime());
        setCurrencyCode(log.getCurrencyCode());
        setAmount(log.getAmount());
        setMerchantLocation(log.getMerchantLocation());
        setTransactionType(log.getTransactionType());
        setRecipientAccountNumber(log.getRecipientAccountNumber());
        setPurpose(log.getPurpose());
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }
}

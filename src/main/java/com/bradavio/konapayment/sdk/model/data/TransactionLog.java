/*
 * Holds one transaction log entry: amount and currency code, card id, merchant location, purpose,
 * recipient account number, transaction id and type, and a date-time as a long. The accessors pass
 * values through unchanged.
 */
package com.bradavio.konapayment.sdk.model.data;

public class TransactionLog {

    /**
     * The amount is a string kept apart from currencyCode. Neither is parsed or checked here.
     */
    private String amount;
    private String cardId;
    private String currencyCode;
    private String merchantLocation;
    private String purpose;
    /**
     * The account number is stored exactly as passed, with no masking.
     */
    private String recipientAccountNumber;
    /**
     * This primitive long reads 0 until it is set. The class does not fix its unit or epoch.
     */
    private long transactionDateAndTime;
    /**
     * transactionId and transactionType are free strings. Nothing here checks uniqueness or
     * allowed values.
     */
    private String transactionId;
    private String transactionType;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getMerchantLocation() {
        return merchantLocation;
    }

    public void setMerchantLocation(String merchantLocation) {
        this.merchantLocation = merchantLocation;
    }

    public String getPurpose() {
        return purpose;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public String getRecipientAccountNumber() {
        return recipientAccountNumber;
    }

    public void setRecipientAccountNumber(String recipientAccountNumber) {
        this.recipientAccountNumber = recipientAccountNumber;
    }

    public long getTransactionDateAndTime() {
        return transactionDateAndTime;
    }

    public void setTransactionDateAndTime(long transactionDateAndTime) {
        this.transactionDateAndTime = transactionDateAndTime;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }
}

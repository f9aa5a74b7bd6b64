/*
 * Holds one line of a mini statement as twelve independent strings: account, amount, running
 * balance, currency, two date fields, the debit-or-credit marker, description, reference, serial
 * number, mode and type. The class only stores and returns them. It does no parsing, does not
 * relate one field to another and does not validate any marker value, so sign conventions and
 * ordering are left to callers.
 */
package com.bradavio.konapayment.sdk.map.client.model;

public class BankAsiaMiniStatement {
    private String accountNo;
    /**
     * Plain text; the class never relates it to debitOrCredit or balance, so whatever sign
     * convention applies is the caller's to interpret.
     */
    private String amount;
    private String balance;
    private String currencyCode;
    /**
     * This field and transactionDate are separate strings that are never parsed or compared here,
     * so they can differ or be null independently.
     */
    private String date;
    private String debitOrCredit;
    private String description;
    private String referenceNo;
    /**
     * Held as a string, so sorting by it compares text unless the caller parses it first; for
     * example "10" sorts before "2".
     */
    private String serialNo;
    private String transactionDate;
    private String transactionMode;
    private String transactionType;

    public String getAccountNo() {
        return accountNo;
    }

    public String getAmount() {
        return amount;
    }

    public String getBalance() {
        return balance;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getDate() {
        return date;
    }

    public String getDebitOrCredit() {
        return debitOrCredit;
    }

    public String getDescription() {
        return description;
    }

    public String getReferenceNo() {
        return referenceNo;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public String getTransactionMode() {
        return transactionMode;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDebitOrCredit(String debitOrCredit) {
        this.debitOrCredit = debitOrCredit;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setReferenceNo(String referenceNo) {
        this.referenceNo = referenceNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public void setTransactionMode(String transactionMode) {
        this.transactionMode = transactionMode;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }
}

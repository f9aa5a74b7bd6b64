/*
 * Carries one transaction record as a Serializable bean of thirty-two String fields, each with a
 * plain getter and setter. Amounts, balances, codes, dates and the debit/credit indicator all stay
 * as text exactly as supplied. Nothing here parses, formats, validates or cross-checks them, and
 * an unset field reads back as null. Fields such as accountId1, userId and senderMobileNo sit
 * alongside targetAccType, targetPar, targetUserId and recipientMobileNo for the other party.
 */
package com.bradavio.konapayment.sdk.map.client.model;

import java.io.Serializable;

/**
 * Serializable with no declared serialVersionUID, so Java computes the version identifier from the
 * class's structure; adding, removing or retyping fields changes that identifier.
 */
public class DfsTransactionLog implements Serializable {

    private String accountId1;
    private String accountType;
    private String approvalCode;
    /**
     * cardBalance and transactionAmount are Strings, so summing or comparing them needs parsing by
     * the caller. For example, 100.50 and 100.5 are unequal as Strings though numerically the
     * same.
     */
    private String cardBalance;
    private String currencyCode;
    /**
     * date and transactionDateTime are separate, unlinked fields; setting one leaves the other
     * unchanged, so code reading the time must know which one its producer fills.
     */
    private String date;
    /**
     * Free text, not an enum or boolean, so any value is accepted; comparisons must match its
     * exact spelling and case.
     */
    private String debitOrCredit;
    private String description;
    private String merchantName;
    /**
     * Kept as a String so leading zeros survive; for example, 0200 stays four characters, where an
     * int would become 200.
     */
    private String mti;
    private String nrNumber;
    private String par;
    private String posEntryMode;
    private String processingCode;
    private String productId;
    private String productName;
    private String recipientMobileNo;
    /**
     * Also text, so a code such as 00 is distinct from 0.
     */
    private String responseCode;
    private String rrNumber;
    private String senderMobileNo;
    private String targetAccType;
    private String targetPar;
    private String targetUserId;
    private String trType;
    private String transactionAmount;
    /**
     * Category, subcategory, transactionType, trType and transactionStatus are independent
     * strings; no combination is validated, so contradictory values can coexist.
     */
    private String transactionCategory;
    private String transactionDateTime;
    /**
     * Identifiers such as transactionId, rrNumber and approvalCode are stored unchecked, and
     * nothing here enforces uniqueness, so duplicates are possible across records.
     */
    private String transactionId;
    private String transactionStatus;
    private String transactionSubCategory;
    private String transactionType;
    /**
     * Independent of targetUserId; nothing here stops both from holding the same value.
     */
    private String userId;

    public String getAccountId1() {
        return accountId1;
    }

    public String getAccountType() {
        return accountType;
    }

    public String getApprovalCode() {
        return approvalCode;
    }

    public String getCardBalance() {
        return cardBalance;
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

    public String getMerchantName() {
        return merchantName;
    }

    public String getMti() {
        return mti;
    }

    public String getNrNumber() {
        return nrNumber;
    }

    public String getPar() {
        return par;
    }

    public String getPosEntryMode() {
        return posEntryMode;
    }

    public String getProcessingCode() {
        return processingCode;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getRecipientMobileNo() {
        return recipientMobileNo;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getRrNumber() {
        return rrNumber;
    }

    public String getSenderMobileNo() {
        return senderMobileNo;
    }

    public String getTargetAccType() {
        return targetAccType;
    }

    public String getTargetPar() {
        return targetPar;
    }

    public String getTargetUserId() {
        return targetUserId;
    }

    public String getTrType() {
        return trType;
    }

    public String getTransactionAmount() {
        return transactionAmount;
    }

    public String getTransactionCategory() {
        return transactionCategory;
    }

    public String getTransactionDateTime() {
        return transactionDateTime;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public String getTransactionStatus() {
        return transactionStatus;
    }

    public String getTransactionSubCategory() {
        return transactionSubCategory;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public String getUserId() {
        return userId;
    }

    public void setAccountId1(String accountId1) {
        this.accountId1 = accountId1;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setApprovalCode(String approvalCode) {
        this.approvalCode = approvalCode;
    }

    public void setCardBalance(String cardBalance) {
        this.cardBalance = cardBalance;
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

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setMti(String mti) {
        this.mti = mti;
    }

    public void setNrNumber(String nrNumber) {
        this.nrNumber = nrNumber;
    }

    public void setPar(String par) {
        this.par = par;
    }

    public void setPosEntryMode(String posEntryMode) {
        this.posEntryMode = posEntryMode;
    }

    public void setProcessingCode(String processingCode) {
        this.processingCode = processingCode;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setRecipientMobileNo(String recipientMobileNo) {
        this.recipientMobileNo = recipientMobileNo;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public void setRrNumber(String rrNumber) {
        this.rrNumber = rrNumber;
    }

    public void setSenderMobileNo(String senderMobileNo) {
        this.senderMobileNo = senderMobileNo;
    }

    public void setTargetAccType(String targetAccType) {
        this.targetAccType = targetAccType;
    }

    public void setTargetPar(String targetPar) {
        this.targetPar = targetPar;
    }

    public void setTargetUserId(String targetUserId) {
        this.targetUserId = targetUserId;
    }

    public void setTrType(String trType) {
        this.trType = trType;
    }

    /**
     * Stores the text as given; passing null clears the amount.
     */
    public void setTransactionAmount(String transactionAmount) {
        this.transactionAmount = transactionAmount;
    }

    public void setTransactionCategory(String transactionCategory) {
        this.transactionCategory = transactionCategory;
    }

    public void setTransactionDateTime(String transactionDateTime) {
        this.transactionDateTime = transactionDateTime;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public void setTransactionStatus(String transactionStatus) {
        this.transactionStatus = transactionStatus;
    }

    public void setTransactionSubCategory(String transactionSubCategory) {
        this.transactionSubCategory = transactionSubCategory;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}

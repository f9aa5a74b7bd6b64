/*
 * Holds one transaction log entry as a mutable bean of string fields plus one long. Each setter
 * stores its argument as given, including null, and each getter returns the stored value; nothing
 * is parsed, validated or derived from another field.
 */
package com.bradavio.konapayment.sdk.map.client.model;

@SuppressWarnings("unused")
public class TransactionLogRecord {

  /**
   * Unlike the other fields this is a long, not a string; it reads as 0 until
   * setTransactionDateAndTime is called, and the code here fixes no unit for it.
   */
  private long transactionDateAndTime;
  private String transactionTypeCode;
  private String transactionId;
  private String merchantLocation;
  /**
   * Amount and currency code are separate strings, so the amount carries no currency of its own
   * and gets no numeric parsing or range check here.
   */
  private String amount;
  private String currencyCode;
  private String recipientAccountNumber;
  private String purpose;

  public String getAmount() {
    return amount;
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

  public String getTransactionTypeCode() {
    return transactionTypeCode;
  }

  public void setAmount(String amount) {
    this.amount = amount;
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

  public void setTransactionTypeCode(String transactionTypeCode) {
    this.transactionTypeCode = transactionTypeCode;
  }
}

package com.bradavio.dfs.sdk.model2;

/** A subtype of {@link PushContent} */
public final class SystemDisbursementPushContent extends PushContent {
  /**
   * Amount and balance are strings as received, with no numeric handling in this class.
   */
  private final String amount;
  private final String balance;
  private final String notificationHeader;
  private final String sender;
  private final String senderAccType;
  private final Long sentTime;
  private final String transactionSubCategory;
  private final String txRef;

  /**
   * @param amount Disbursed amount
   * @param balance Current balance
   * @param notificationHeader Notification header
   * @param sender Sender account number
   * @param senderAccType Sender account type
   * @param txRef Transaction reference no of the disbursement
   * @param sentTime Disbursement receiving time
   * @param transactionSubCategory Category of the transaction
   */
  public SystemDisbursementPushContent(
          final String amount,
          final String sender,
          final String senderAccType,
          final String txRef,
          final String balance,
          final Long sentTime,
          final String transactionSubCategory,
          final String notificationHeader) {
    // Constructor order is amount, sender, senderAccType, txRef, balance, sentTime, subcategory,
    // header; it differs from the e-commerce class, so copying a call between them misplaces
    // strings without a compile error.
    this.amount = amount;
    this.sender = sender;
    this.senderAccType = senderAccType;
    this.txRef = txRef;
    this.balance = balance;
    this.sentTime = sentTime;
    this.transactionSubCategory = transactionSubCategory;
    this.notificationHeader = notificationHeader;
  }

  /** @return {@link #amount} */
  public final String getAmount() {
    return amount;
  }

  /** @return {@link #balance} */
  public final String getBalance() {
    return balance;
  }

  /** @return {@link #notificationHeader} */
  public final String getNotificationHeader() {
    return notificationHeader;
  }

  /** @return {@link #sender} */
  public final String getSender() {
    return sender;
  }

  /** @return {@link #senderAccType} */
  public final String getSenderAccType() {
    return senderAccType;
  }

  /** @return {@link #sentTime} */
  public final Long getSentTime() {
    return sentTime;
  }

  /** @return {@link #transactionSubCategory} */
  public final String getTransactionSubCategory() {
    return transactionSubCategory;
  }

  /** @return {@link #txRef} */
  public final String getTxRef() {
    return txRef;
  }
}

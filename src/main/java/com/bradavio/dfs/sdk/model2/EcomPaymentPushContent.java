package com.bradavio.dfs.sdk.model2;

/** A subtype of {@link PushContent} */
public final class EcomPaymentPushContent extends PushContent {
  /**
   * All amounts, including balance, are strings as received, so no arithmetic or rounding happens
   * here.
   */
  private final String amount;
  private final String balance;
  private final String merchantName;
  private final String notificationHeader;
  private final String sender;
  private final String senderAccType;
  /**
   * Boxed Long, so an absent sending time stays null rather than zero.
   */
  private final Long sentTime;
  private final String transactionSubCategory;
  private final String txRef;

  /**
   * @param amount Sent amount
   * @param balance Current balance
   * @param notificationHeader Notification header
   * @param sender Sender account number
   * @param senderAccType Sender account type
   * @param sentTime Transaction sending time
   * @param transactionSubCategory Sub category of the transaction
   * @param txRef Transaction reference of the transaction
   * @param merchantName Name of the merchant
   */
  public EcomPaymentPushContent(
      final String amount,
      final String sender,
      final String senderAccType,
      final Long sentTime,
      final String txRef,
      final String balance,
      final String transactionSubCategory,
      final String notificationHeader,
      final String merchantName) {
    // Constructor order is amount, sender, senderAccType, sentTime, txRef, balance, subcategory,
    // header, merchantName; swapping two strings compiles silently, so callers must match it.
    this.amount = amount;
    this.sender = sender;
    this.senderAccType = senderAccType;
    this.sentTime = sentTime;
    this.txRef = txRef;
    this.balance = balance;
    this.transactionSubCategory = transactionSubCategory;
    this.notificationHeader = notificationHeader;
    this.merchantName = merchantName;
  }

  /** @return {@link #amount} */
  public final String getAmount() {
    return amount;
  }

  /** @return {@link #balance} */
  public final String getBalance() {
    return balance;
  }

  /** @return {@link #merchantName} */
  public final String getMerchantName() {
    return merchantName;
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

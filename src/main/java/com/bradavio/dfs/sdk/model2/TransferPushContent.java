package com.bradavio.dfs.sdk.model2;

/** A subtype of {@link PushContent} */
public final class TransferPushContent extends PushContent {
  /**
   * Amount and balance are strings as received; this class never parses them.
   */
  private final String amount;
  private final String balance;
  private final String sender;
  private final Long sentTime;
  private final String senderAccType;
  private final String txRef;

  /**
   * @param amount Amount sent/received
   * @param balance Current balance
   * @param sender Sender account number
   * @param senderAccType Sender account type
   * @param txRef Transaction reference of the transaction
   * @param sentTime Transaction sending time
   */
  public TransferPushContent(
          final String amount,
          final String sender,
          final String senderAccType,
          final String txRef,
          final String balance,
          final Long sentTime) {
    // Order is amount, sender, senderAccType, txRef, balance, sentTime; swapped strings still
    // compile, so callers must follow it.
    this.amount = amount;
    this.sender = sender;
    this.senderAccType = senderAccType;
    this.txRef = txRef;
    this.balance = balance;
    this.sentTime = sentTime;
  }

  /** @return {@link #amount} */
  public final String getAmount() {
    return amount;
  }

  /** @return {@link #balance} */
  public final String getBalance() {
    return balance;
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

  /** @return {@link #txRef} */
  public final String getTxRef() {
    return txRef;
  }
}

package com.bradavio.dfs.sdk.model2;

/** A subtype of {@link PushContent} */
public final class CashAckPushContent extends PushContent {
  /**
   * Amounts are kept as strings exactly as received; no parsing or rounding happens here.
   */
  private final String ackAmount;
  private final String fromAccountNumber;
  private final String fromAccountType;
  /**
   * Boxed Long so a missing time stays null rather than becoming zero.
   */
  private final Long ackTime;
  private final String note;

  /**
   * @param ackAmount Acknowledged amount
   * @param fromAccountNumber Sender account number
   * @param fromAccountType Sender account type
   * @param ackTime Acknowledgement time
   * @param note Custom note
   */
  public CashAckPushContent(
      final String ackAmount,
      final String fromAccountNumber,
      final String fromAccountType,
      final Long ackTime,
      final String note) {
    // No argument is checked; any field may be null and getters return it as given.
    this.ackAmount = ackAmount;
    this.fromAccountNumber = fromAccountNumber;
    this.fromAccountType = fromAccountType;
    this.ackTime = ackTime;
    this.note = note;
  }

  /** @return {@link #ackAmount} */
  public final String getAckAmount() {
    return ackAmount;
  }

  /** @return {@link #ackTime} */
  public final Long getAckTime() {
    return ackTime;
  }

  /** @return {@link #fromAccountNumber} */
  public final String getFromAccountNumber() {
    return fromAccountNumber;
  }

  /** @return {@link #fromAccountType} */
  public final String getFromAccountType() {
    return fromAccountType;
  }

  /** @return {@link #note} */
  public final String getNote() {
    return note;
  }
}

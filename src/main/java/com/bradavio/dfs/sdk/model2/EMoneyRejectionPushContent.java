package com.bradavio.dfs.sdk.model2;

/** A subtype of {@link PushContent} */
public final class EMoneyRejectionPushContent extends PushContent {
  /**
   * Amount and reason are kept as received strings with no validation.
   */
  private final String amount;
  private final Long sentTime;
  private final String rejectionReason;

  /**
   * @param amount E-money amount that has been rejected
   * @param rejectionReason Reason for which pending transaction has been rejected
   * @param sentTime Time of the E-money transaction
   */
  public EMoneyRejectionPushContent(
          final String amount,
          final String rejectionReason,
          final Long sentTime) {
    // Arguments are stored unchecked; sentTime may be null since it is a boxed Long.
    this.amount = amount;
    this.rejectionReason = rejectionReason;
    this.sentTime = sentTime;
  }

  /** @return {@link #amount} */
  public final String getAmount() {
    return amount;
  }

  /** @return {@link #rejectionReason} */
  public final String getRejectionReason() {
    return rejectionReason;
  }

  /** @return {@link #sentTime} */
  public final Long getSentTime() {
    return sentTime;
  }
}

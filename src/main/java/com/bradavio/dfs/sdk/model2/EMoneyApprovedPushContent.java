package com.bradavio.dfs.sdk.model2;

/** A subtype of {@link PushContent} */
public final class EMoneyApprovedPushContent extends PushContent {
  /**
   * Amount is a string as received; this class does no numeric handling.
   */
  private final String amount;
  private final Long sentTime;
  private final String txRef;

  /**
   * @param amount E-money amount that has been approved
   * @param txRef E-Money transaction reference no
   * @param sentTime Time of the E-money transaction
   */
  public EMoneyApprovedPushContent(
      final String amount,
      String txRef,
      final Long sentTime) {
    // Nothing is checked, so any argument, including sentTime, may be null.
    this.amount = amount;
    this.txRef = txRef;
    this.sentTime = sentTime;
  }

  /** @return {@link #amount} */
  public final String getAmount() {
    return amount;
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

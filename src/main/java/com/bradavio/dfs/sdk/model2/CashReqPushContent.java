package com.bradavio.dfs.sdk.model2;

/** A subtype of {@link PushContent} */
public final class CashReqPushContent extends PushContent {
  /**
   * Amounts and account fields are held as given strings, never parsed or validated here.
   */
  private final String fromAccountNumber;
  private final String fromAccountType;
  private final String reqAmount;
  /**
   * Boxed Long, so a request without a time keeps null instead of zero.
   */
  private final Long reqTime;
  private final String reqType;

  /**
   * @param reqAmount Requested amount
   * @param reqType Cash request type
   * @param fromAccountNumber Sender account number
   * @param fromAccountType Sender account type
   * @param reqTime Request time
   */
  public CashReqPushContent(
      final String reqAmount,
      final String reqType,
      final String fromAccountNumber,
      final String fromAccountType,
      final Long reqTime) {
    // Constructor argument order differs from field order; callers must pass reqAmount first and
    // reqTime last.
    this.reqAmount = reqAmount;
    this.reqType = reqType;
    this.fromAccountNumber = fromAccountNumber;
    this.fromAccountType = fromAccountType;
    this.reqTime = reqTime;
  }

  /** @return {@link #fromAccountNumber} */
  public final String getFromAccountNumber() {
    return fromAccountNumber;
  }

  /** @return {@link #fromAccountType} */
  public final String getFromAccountType() {
    return fromAccountType;
  }

  /** @return {@link #reqAmount} */
  public final String getReqAmount() {
    return reqAmount;
  }

  /** @return {@link #reqTime} */
  public final Long getReqTime() {
    return reqTime;
  }

  /** @return {@link #reqType} */
  public final String getReqType() {
    return reqType;
  }
}

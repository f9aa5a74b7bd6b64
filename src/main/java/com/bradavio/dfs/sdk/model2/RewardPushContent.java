package com.bradavio.dfs.sdk.model2;

/** A subtype of {@link PushContent} */
public final class RewardPushContent extends PushContent {
  /**
   * Every field is a string as received except sentTime; amounts are never parsed here.
   */
  private final String mobNum;
  private final String refMobNum;
  private final String rewardAmount;
  private final String rewardType;
  private final Long sentTime;
  private final String transactionAmount;
  private final String trxRef;

  /**
   * @param rewardAmount Reward amount
   * @param transactionAmount Transaction amount for which the reward will be received
   * @param mobNum Mobile number
   * @param refMobNum Reference mobile number
   * @param trxRef Transaction reference no for the respective transaction
   * @param sentTime Transaction time
   * @param rewardType Type of the reward
   */
  public RewardPushContent(
          final String rewardAmount,
          final String transactionAmount,
          final String mobNum,
          final String refMobNum,
          final String trxRef,
          final Long sentTime,
          final String rewardType) {
    // Constructor order is rewardAmount, transactionAmount, mobNum, refMobNum, trxRef, sentTime,
    // rewardType; adjacent string parameters compile even if swapped, so callers must keep this
    // order.
    this.rewardAmount = rewardAmount;
    this.transactionAmount = transactionAmount;
    this.mobNum = mobNum;
    this.refMobNum = refMobNum;
    this.trxRef = trxRef;
    this.sentTime = sentTime;
    this.rewardType = rewardType;
  }

  /** @return {@link #mobNum} */
  public final String getMobNum() {
    return mobNum;
  }

  /** @return {@link #refMobNum} */
  public final String getRefMobNum() {
    return refMobNum;
  }

  /** @return {@link #rewardAmount} */
  public final String getRewardAmount() {
    return rewardAmount;
  }

  /** @return {@link #rewardType} */
  public final String getRewardType() {
    return rewardType;
  }

  /** @return {@link #sentTime} */
  public final Long getSentTime() {
    return sentTime;
  }

  /** @return {@link #transactionAmount} */
  public final String getTransactionAmount() {
    return transactionAmount;
  }

  /** @return {@link #trxRef} */
  public final String getTrxRef() {
    return trxRef;
  }
}

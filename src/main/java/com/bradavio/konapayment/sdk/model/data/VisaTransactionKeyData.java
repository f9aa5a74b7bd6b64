/*
 * Holds transaction key material in StringBuilders that are reused rather than replaced: an
 * account parameter index, two track-2 values, four luk values, a transaction limit and a time to
 * live. Each setter empties its builder and appends the new value. clearData empties every builder
 * and zeroes both numbers. Each getter returns a new String built from its builder.
 */
package com.bradavio.konapayment.sdk.model.data;

public class VisaTransactionKeyData {
  /**
   * These builders are created once here and never reassigned by any method, so every setter and
   * clearData work on the same instances.
   */
  private StringBuilder accountParameterIndex = new StringBuilder();
  private StringBuilder track2EquivalentDataCl = new StringBuilder();
  private StringBuilder track2EquivalentDataRp = new StringBuilder();
  private StringBuilder lukClUmd = new StringBuilder();
  private StringBuilder lukClMd = new StringBuilder();
  private StringBuilder lukRpUmd = new StringBuilder();
  private StringBuilder lukRpMd = new StringBuilder();
  private int transactionLimit;
  private long timeToLiveInMillis;

  /**
   * Resets the object to the state of a new instance: every string getter then returns "" and both
   * numbers read 0.
   */
  public void clearData() {
    accountParameterIndex.setLength(0);
    track2EquivalentDataCl.setLength(0);
    track2EquivalentDataRp.setLength(0);
    lukClUmd.setLength(0);
    lukClMd.setLength(0);
    lukRpUmd.setLength(0);
    lukRpMd.setLength(0);
    transactionLimit = 0;
    timeToLiveInMillis = 0l;
  }

  /**
   * Builds a new String on each call, and before any set the result is "" rather than null.
   */
  public String getAccountParameterIndex() {
    return accountParameterIndex.toString();
  }

  public String getLukClMd() {
    return lukClMd.toString();
  }

  public String getLukClUmd() {
    return lukClUmd.toString();
  }

  public String getLukRpMd() {
    return lukRpMd.toString();
  }

  public String getLukRpUmd() {
    return lukRpUmd.toString();
  }

  public long getTimeToLiveInMillis() {
    return timeToLiveInMillis;
  }

  public String getTrack2EquivalentDataCl() {
    return track2EquivalentDataCl.toString();
  }

  public String getTrack2EquivalentDataRp() {
    return track2EquivalentDataRp.toString();
  }

  public int getTransactionLimit() {
    return transactionLimit;
  }

  /**
   * The builder is emptied first so the value replaces the old one instead of extending it. A null
   * argument is appended as the four characters null, so the getter then returns "null".
   */
  public void setAccountParameterIndex(String accountParameterIndex) {
    this.accountParameterIndex.setLength(0);
    this.accountParameterIndex.append(accountParameterIndex);
  }

  public void setLukClMd(String lukClMd) {
    this.lukClMd.setLength(0);
    this.lukClMd.append(lukClMd);
  }

  public void setLukClUmd(String lukClUmd) {
    this.lukClUmd.setLength(0);
    this.lukClUmd.append(lukClUmd);
  }

  public void setLukRpMd(String lukRpMd) {
    this.lukRpMd.setLength(0);
    this.lukRpMd.append(lukRpMd);
  }

  public void setLukRpUmd(String lukRpUmd) {
    this.lukRpUmd.setLength(0);
    this.lukRpUmd.append(lukRpUmd);
  }

  /**
   * Has no range check, so zero or negative values are stored as given.
   */
  public void setTimeToLiveInMillis(long timeToLiveInMillis) {
    this.timeToLiveInMillis = timeToLiveInMillis;
  }

  public void setTrack2EquivalentDataCl(String track2EquivalentDataCl) {
    this.track2EquivalentDataCl.setLength(0);
    this.track2EquivalentDataCl.append(track2EquivalentDataCl);
  }

  public void setTrack2EquivalentDataRp(String track2EquivalentDataRp) {
    this.track2EquivalentDataRp.setLength(0);
    this.track2EquivalentDataRp.append(track2EquivalentDataRp);
  }

  public void setTransactionLimit(int transactionLimit) {
    this.transactionLimit = transactionLimit;
  }

  @Override
  public String toString() {
    // The output leaves out the track-2 data and the limited-use keys.
    return "VisaTransactionKeyData{" +
        "accountParameterIndexBuilder='" + accountParameterIndex + '\'' +
        ", track2EquivalentDataClBuilder='<redacted>'" +
        ", track2EquivalentDataRpBuilder='<redacted>'" +
        ", lukClUmdBuilder='<redacted>'" +
        ", lukClMdBuilder='<redacted>'" +
        ", lukRpUmdBuilder='<redacted>'" +
        ", lukRpMdBuilder='<redacted>'" +
        ", transactionLimit=" + transactionLimit +
        ", timeToLiveInMillis=" + timeToLiveInMillis +
        '}';
  }
}

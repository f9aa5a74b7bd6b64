/*
 * Holds two key strings and two long times. Its setters take boxed Long values, and toString
 * renders all four fields.
 */
package com.bradavio.konapayment.sdk.map.client.model;

public class MobileKeysDetails {
  private String mobileKeyConf;
  private String mobileKeyMAC;
  /**
   * Primitive long, so a time that was never set reads 0.
   */
  private long mobileKeysGenerationTime;
  private long mobileKeysTimeToReplenish;
  
  public String getMobileKeyConf() {
    return this.mobileKeyConf;
  }
  
  public String getMobileKeyMAC() {
    return this.mobileKeyMAC;
  }
  
  public long getMobileKeysGenerationTime() {
    return this.mobileKeysGenerationTime;
  }
  
  public long getMobileKeysTimeToReplenish() {
    return this.mobileKeysTimeToReplenish;
  }
  
  public void setMobileKeyConf(String mobileKeyConf) {
    this.mobileKeyConf = mobileKeyConf;
  }
  
  public void setMobileKeyMAC(String mobileKeyMAC) {
    this.mobileKeyMAC = mobileKeyMAC;
  }
  
  /**
   * Unboxes with longValue(), so passing null throws NullPointerException instead of clearing the
   * field.
   */
  public void setMobileKeysGenerationTime(Long generationTime) {
    this.mobileKeysGenerationTime = generationTime.longValue();
  }
  
  public void setMobileKeysTimeToReplenish(Long timeToReplenish) {
    this.mobileKeysTimeToReplenish = timeToReplenish.longValue();
  }
  
  @Override
  public String toString() {
    // Output looks like MobileKeysDetails{mobileKeyConf='a', mobileKeyMAC='b',
    // mobileKeysTimeToReplenish=5, mobileKeysGenerationTime=7}, with replenish before generation.
    // A null string appears as 'null' inside the quotes, and both key strings appear in full
    // wherever this text is logged.
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append("MobileKeysDetails{");
    stringBuilder.append("mobileKeyConf='");
    stringBuilder.append(this.mobileKeyConf);
    stringBuilder.append('\'');
    stringBuilder.append(", mobileKeyMAC='");
    stringBuilder.append(this.mobileKeyMAC);
    stringBuilder.append('\'');
    stringBuilder.append(", mobileKeysTimeToReplenish=");
    stringBuilder.append(this.mobileKeysTimeToReplenish);
    stringBuilder.append(", mobileKeysGenerationTime=");
    stringBuilder.append(this.mobileKeysGenerationTime);
    stringBuilder.append('}');
    return stringBuilder.toString();
  }
}

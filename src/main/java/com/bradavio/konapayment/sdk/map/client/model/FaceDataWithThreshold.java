/*
 * Stores two nullable Boolean flags, a percentage kept as a String, a reference id and a nested
 * DataMatchingParam, each behind a plain getter and setter with no checks or conversion.
 */
package com.bradavio.konapayment.sdk.map.client.model;

public class FaceDataWithThreshold {
  /**
   * Boxed Boolean, so it reads null until set; unboxing it in an if before then throws
   * NullPointerException.
   */
  private Boolean faceMatched;
  private Boolean isMatchedUserData;
  private String matchPercent;
  private String systemRefId;
  private DataMatchingParam textMatched;
  
  public Boolean getFaceMatched() {
    return this.faceMatched;
  }
  
  public String getMatchPercent() {
    return this.matchPercent;
  }
  
  /**
   * The accessor pair for isMatchedUserData drops the "is" prefix: getMatchedUserData and
   * setMatchedUserData.
   */
  public Boolean getMatchedUserData() {
    return this.isMatchedUserData;
  }
  
  public String getSystemRefId() {
    return this.systemRefId;
  }
  
  public DataMatchingParam getTextMatched() {
    return this.textMatched;
  }
  
  public void setFaceMatched(Boolean faceMatched) {
    this.faceMatched = faceMatched;
  }
  
  public void setMatchPercent(String matchPercent) {
    this.matchPercent = matchPercent;
  }
  
  public void setMatchedUserData(Boolean isMatchedUserData) {
    this.isMatchedUserData = isMatchedUserData;
  }
  
  public void setSystemRefId(String systemRefId) {
    this.systemRefId = systemRefId;
  }
  
  public void setTextMatched(DataMatchingParam textMatched) {
    this.textMatched = textMatched;
  }
}

/*
 * Combines a DocInfo object with four String values (hash, ocrScheme, requestorUserId and
 * targetUserMobileNo) for an OCR token request.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

import com.bradavio.konapayment.sdk.map.client.model.DocInfo;

public class TokenForOcrRequest {

  /**
   * Holds the DocInfo reference passed to setDocInfo, not a copy, so later changes to that object
   * show up through getDocInfo.
   */
  private DocInfo docInfo;
  private String hash;
  private String ocrScheme;
  private String requestorUserId;
  private String targetUserMobileNo;

  public DocInfo getDocInfo() {
    return docInfo;
  }

  public String getHash() {
    return hash;
  }

  public String getOcrScheme() {
    return ocrScheme;
  }

  public String getRequestorUserId() {
    return requestorUserId;
  }

  public String getTargetUserMobileNo() {
    return targetUserMobileNo;
  }

  public void setDocInfo(DocInfo pDocInfo) {
    this.docInfo = pDocInfo;
  }

  /**
   * The hash is stored as supplied; nothing here computes it or checks it against docInfo.
   */
  public void setHash(String pHash) {
    this.hash = pHash;
  }

  public void setOcrScheme(String pOcrScheme) {
    this.ocrScheme = pOcrScheme;
  }

  public void setRequestorUserId(String pRequestorUserId) {
    this.requestorUserId = pRequestorUserId;
  }

  public void setTargetUserMobileNo(String pTargetUserMobileNo) {
    this.targetUserMobileNo = pTargetUserMobileNo;
  }
}

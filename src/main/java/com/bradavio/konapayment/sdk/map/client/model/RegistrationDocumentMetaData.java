/*
 * Holds six Strings about a document, namely document type, file type, hash, page number,
 * requestor id and target mobile number, each with a plain getter and setter and no checks.
 */
package com.bradavio.konapayment.sdk.map.client.model;

public class RegistrationDocumentMetaData {
  private String documentType;
  private String fileType;
  /**
   * Stored as given; nothing here computes the hash or checks it against any content.
   */
  private String hash;
  /**
   * The only field with a default: a new instance reports page "1" until setPageNumber changes it,
   * and setting null replaces that default with null.
   */
  private String pageNumber = "1";
  private String requestorUserId;
  private String targetUserMobileNo;

  public String getDocumentType() {
    return this.documentType;
  }

  public String getFileType() {
    return this.fileType;
  }

  public String getHash() {
    return this.hash;
  }

  public String getPageNumber() {return pageNumber;}

  public String getRequestorUserId() {
    return this.requestorUserId;
  }

  public String getTargetUserMobileNo() {
    return this.targetUserMobileNo;
  }

  public void setDocumentType(String documentType) {
    this.documentType = documentType;
  }

  public void setFileType(String fileType) {
    this.fileType = fileType;
  }

  public void setHash(String hash) {
    this.hash = hash;
  }

  public void setPageNumber(String pageNumber) {
    this.pageNumber = pageNumber;
  }

  public void setRequestorUserId(String requestorUserId) {
    this.requestorUserId = requestorUserId;
  }

  public void setTargetUserMobileNo(String targetUserMobileNo) {
    this.targetUserMobileNo = targetUserMobileNo;
  }
}

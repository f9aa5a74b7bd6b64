/*
 * Describes one document page by type, page number and file path. It also builds a full location
 * by joining a separately set base prefix to that path.
 */
package com.bradavio.konapayment.sdk.map.client.model;

public class RegistrationDocument {
  private String baseUrl;
  
  private String documentType;
  
  private String fileUrl;
  
  private int pageNo;
  
  /**
   * Leaves baseUrl null, so setBaseUrl has to run before getDocumentAbsoluteUrl.
   */
  public RegistrationDocument(String documentType, int pageNo, String fileUrl) {
    this.documentType = documentType;
    this.pageNo = pageNo;
    this.fileUrl = fileUrl;
  }
  
  public String getBaseUrl() {
    return this.baseUrl;
  }
  
  /**
   * Plain concatenation with no separator: base "a/" and file "b.png" give "a/b.png", base "a"
   * gives "ab.png", and an unset base gives text starting with "null".
   */
  public String getDocumentAbsoluteUrl() {
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append(this.baseUrl);
    stringBuilder.append(this.fileUrl);
    return stringBuilder.toString();
  }
  
  public String getDocumentType() {
    return this.documentType;
  }
  
  public String getFileUrl() {
    return this.fileUrl;
  }
  
  public int getPageNo() {
    return this.pageNo;
  }
  
  public void setBaseUrl(String baseUrl) {
    this.baseUrl = baseUrl;
  }
  
  public void setDocumentType(String documentType) {
    this.documentType = documentType;
  }
  
  public void setFileUrl(String fileUrl) {
    this.fileUrl = fileUrl;
  }
  
  public void setPageNo(int pageNo) {
    this.pageNo = pageNo;
  }
}

/*
 * Holds seven name, date and number Strings, a nested NidHolderAddress and a raw response string,
 * with plain accessors and no parsing between the raw text and the separate fields.
 */
package com.bradavio.konapayment.sdk.map.client.model;

public class OcrData {
  /**
   * Null until set, so callers must check it before reading its parts.
   */
  private NidHolderAddress addressDetails;
  
  private String banglaName;
  
  /**
   * Kept as a String; no date format is imposed or parsed.
   */
  private String dob;
  
  private String fathersName;
  
  private String husbandName;
  
  private String mothersName;
  
  private String name;
  
  private String nidNumber;
  
  /**
   * Public, unlike the other fields, so code can read or assign it directly as well as through
   * getRawResponse and setRawResponse; both routes reach the same field.
   */
  public String rawResponse;
  
  public NidHolderAddress getAddressDetails() {
    return this.addressDetails;
  }
  
  public String getBanglaName() {
    return this.banglaName;
  }
  
  public String getDob() {
    return this.dob;
  }
  
  public String getFathersName() {
    return this.fathersName;
  }
  
  public String getHusbandName() {
    return this.husbandName;
  }
  
  public String getMothersName() {
    return this.mothersName;
  }
  
  public String getName() {
    return this.name;
  }
  
  public String getNidNumber() {
    return this.nidNumber;
  }
  
  public String getRawResponse() {
    return this.rawResponse;
  }
  
  public void setAddressDetails(NidHolderAddress addressDetails) {
    this.addressDetails = addressDetails;
  }
  
  public void setBanglaName(String banglaName) {
    this.banglaName = banglaName;
  }
  
  public void setDob(String dob) {
    this.dob = dob;
  }
  
  public void setFathersName(String fathersName) {
    this.fathersName = fathersName;
  }
  
  public void setHusbandName(String husbandName) {
    this.husbandName = husbandName;
  }
  
  public void setMothersName(String mothersName) {
    this.mothersName = mothersName;
  }
  
  public void setName(String name) {
    this.name = name;
  }
  
  public void setNidNumber(String nidNumber) {
    this.nidNumber = nidNumber;
  }
  
  public void setRawResponse(String rawResponse) {
    this.rawResponse = rawResponse;
  }
}

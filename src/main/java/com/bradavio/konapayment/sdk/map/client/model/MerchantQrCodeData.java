/*
 * Holds twelve String attributes of a merchant, namely identifiers, account and terminal numbers,
 * category and location codes, two contact numbers, a name and a signature, each with a plain
 * getter and setter. No field has a default, so each reads null until set. Nothing checks format
 * or length, and numeric codes stay text.
 */
package com.bradavio.konapayment.sdk.map.client.model;

public class MerchantQrCodeData {
  private String acquirerInstitutionType;
  
  /**
   * Accessors are getGuId and setGuId, following this field's spelling.
   */
  private String guId;
  
  private String merchantAccountNo;
  
  /**
   * Kept as a String rather than a number, so any leading zeros in the code survive.
   */
  private String merchantCategoryCode;
  
  private String merchantCity;
  
  private String merchantCountryCode;
  
  private String merchantId;
  
  /**
   * Separate from notificationMobileNo; setting one leaves the other unchanged, so it may still be
   * null.
   */
  private String merchantMobileNumber;
  
  private String merchantName;
  
  private String notificationMobileNo;
  
  /**
   * Nothing in this class computes or checks signature against the other fields; changing any of
   * them later leaves the stored signature as it was.
   */
  private String signature;
  
  private String terminalId;
  
  public String getAcquirerInstitutionType() {
    return this.acquirerInstitutionType;
  }
  
  public String getGuId() {
    return this.guId;
  }
  
  public String getMerchantAccountNo() {
    return this.merchantAccountNo;
  }
  
  public String getMerchantCategoryCode() {
    return this.merchantCategoryCode;
  }
  
  public String getMerchantCity() {
    return this.merchantCity;
  }
  
  public String getMerchantCountryCode() {
    return this.merchantCountryCode;
  }
  
  public String getMerchantId() {
    return this.merchantId;
  }
  
  public String getMerchantMobileNumber() {
    return this.merchantMobileNumber;
  }
  
  public String getMerchantName() {
    return this.merchantName;
  }
  
  public String getNotificationMobileNo() {
    return this.notificationMobileNo;
  }
  
  public String getSignature() {
    return this.signature;
  }
  
  public String getTerminalId() {
    return this.terminalId;
  }
  
  public void setAcquirerInstitutionType(String acquirerInstitutionType) {
    this.acquirerInstitutionType = acquirerInstitutionType;
  }
  
  public void setGuId(String guId) {
    this.guId = guId;
  }
  
  public void setMerchantAccountNo(String merchantAccountNo) {
    this.merchantAccountNo = merchantAccountNo;
  }
  
  public void setMerchantCategoryCode(String merchantCategoryCode) {
    this.merchantCategoryCode = merchantCategoryCode;
  }
  
  public void setMerchantCity(String merchantCity) {
    this.merchantCity = merchantCity;
  }
  
  public void setMerchantCountryCode(String merchantCountryCode) {
    this.merchantCountryCode = merchantCountryCode;
  }
  
  public void setMerchantId(String merchantId) {
    this.merchantId = merchantId;
  }
  
  public void setMerchantMobileNumber(String merchantMobileNumber) {
    this.merchantMobileNumber = merchantMobileNumber;
  }
  
  public void setMerchantName(String merchantName) {
    this.merchantName = merchantName;
  }
  
  public void setNotificationMobileNo(String notificationMobileNo) {
    this.notificationMobileNo = notificationMobileNo;
  }
  
  public void setSignature(String signature) {
    this.signature = signature;
  }
  
  public void setTerminalId(String terminalId) {
    this.terminalId = terminalId;
  }
}

/*
 * Holds the fields of a service request for one card and device as plain mutable properties, each
 * set and read through its own accessor with no checks or defaults beyond Java's, and renders all
 * thirteen of them in toString.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

public class ServiceRequest {

  private String billingAddress;
  private String cardHolderDisplayName;
  private String cardHolderName;
  private String dob;
  private String emailId;
  private String mobile;
  private String mpaId;
  /**
   * The only primitive field, so it reads false until set, while every String field starts as
   * null.
   */
  private boolean newCardRequest;
  private String pan;
  private String panExpDate;
  private String requestedServiceId;
  private String seId;
  private String seType;

  public String getBillingAddress() {
    return billingAddress;
  }

  public String getCardHolderDisplayName() {
    return cardHolderDisplayName;
  }

  public String getCardHolderName() {
    return cardHolderName;
  }

  public String getDob() {
    return dob;
  }

  public String getEmailId() {
    return emailId;
  }

  public String getMobile() {
    return mobile;
  }

  public String getMpaId() {
    return mpaId;
  }

  public String getPan() {
    return pan;
  }

  public String getPanExpDate() {
    return panExpDate;
  }

  public String getRequestedServiceId() {
    return requestedServiceId;
  }

  public String getSeId() {
    return seId;
  }

  public String getSeType() {
    return seType;
  }

  /**
   * This boolean getter uses the is prefix rather than get, so bean-style tools see the property
   * as newCardRequest.
   */
  public boolean isNewCardRequest() {
    return newCardRequest;
  }

  /**
   * Setters store the argument as given, without trimming or validation, so an empty or null value
   * reaches the getters and toString unchanged.
   */
  public void setBillingAddress(String pBillingAddress) {
    this.billingAddress = pBillingAddress;
  }

  public void setCardHolderDisplayName(String pCardHolderDisplayName) {
    this.cardHolderDisplayName = pCardHolderDisplayName;
  }

  public void setCardHolderName(String pCardHolderName) {
    this.cardHolderName = pCardHolderName;
  }

  public void setDob(String pDob) {
    this.dob = pDob;
  }

  public void setEmailId(String pEmailId) {
    this.emailId = pEmailId;
  }

  public void setMobile(String pMobile) {
    this.mobile = pMobile;
  }

  public void setMpaId(String pMpaId) {
    this.mpaId = pMpaId;
  }

  public void setNewCardRequest(boolean pNewCardRequest) {
    this.newCardRequest = pNewCardRequest;
  }

  public void setPan(String pPan) {
    this.pan = pPan;
  }

  public void setPanExpDate(String pPanExpDate) {
    this.panExpDate = pPanExpDate;
  }

  public void setRequestedServiceId(String pRequestedServiceId) {
    this.requestedServiceId = pRequestedServiceId;
  }

  public void setSeId(String pSeId) {
    this.seId = pSeId;
  }

  public void setSeType(String pSeType) {
    this.seType = pSeType;
  }

  /**
   * Builds the text by concatenation in its own order, starting with mpaId and ending with
   * billingAddress, which differs from the field order. String values are wrapped in single quotes
   * and a null one prints as 'null', while newCardRequest prints bare, e.g. newCardRequest=false.
   */
  @Override public String toString() {
    return "ServiceRequest{"
        + "mpaId='" + mpaId
        + '\''
        + ", newCardRequest="
        + newCardRequest
        + ", seId='"
        + seId
        + '\''
        + ", seType='"
        + seType
        + '\''
        + ", cardHolderName='"
        + cardHolderName
        + '\''
        + ", cardHolderDisplayName='"
        + cardHolderDisplayName
        + '\''
        + ", pan='"
        + pan
        + '\''
        + ", panExpDate='"
        + panExpDate
        + '\''
        + ", dob='"
        + dob
        + '\''
        + ", mobile='"
        + mobile
        + '\''
        + ", emailId='"
        + emailId
        + '\''
        + ", requestedServiceId='"
        + requestedServiceId
        + '\''
        + ", billingAddress='"
        + billingAddress
        + '\''
        + '}';
  }
}

/*
 * Holds fourteen String fields and one int, each with a plain getter and setter, and can be
 * written and read through Java serialization. Implements Serializable without declaring
 * serialVersionUID, so the runtime derives one from the class structure. Adding, removing or
 * retyping a field changes that value and makes previously serialized instances fail to load with
 * InvalidClassException. Every field is a String or an int, so serializing an instance never meets
 * a non-serializable member.
 */
package com.bradavio.konapayment.sdk.map.client.model;

import java.io.Serializable;

public class MnoBundleInfo implements Serializable {
  /**
   * Balances, prices and counts in this class are text; nothing parses them, so callers doing
   * arithmetic must convert and handle null or non-numeric values.
   */
  private String airtimeBalance;
  
  private String bundleId;
  
  private String bundleOfferType;
  
  private String bundlePrice;
  
  private String bundleType;
  
  private String dataSize;
  
  private String marketPrice;
  
  private String message;
  
  private String mobileOperatorAccountType;
  
  private String mobileOperatorCode;
  
  /**
   * The only primitive field: it reads 0 when never set, while the String fields read null, so an
   * unset value cannot be told apart from an explicit 0.
   */
  private int nagadExclusive;
  
  private String smsCount;
  
  private String status;
  
  private String talkTimeAllocation;
  
  private String validity;
  
  public String getAirtimeBalance() {
    return this.airtimeBalance;
  }
  
  public String getBundleId() {
    return this.bundleId;
  }
  
  public String getBundleOfferType() {
    return this.bundleOfferType;
  }
  
  public String getBundlePrice() {
    return this.bundlePrice;
  }
  
  public String getBundleType() {
    return this.bundleType;
  }
  
  public String getDataSize() {
    return this.dataSize;
  }
  
  public String getMarketPrice() {
    return this.marketPrice;
  }
  
  public String getMessage() {
    return this.message;
  }
  
  public String getMobileOperatorAccountType() {
    return this.mobileOperatorAccountType;
  }
  
  public String getMobileOperatorCode() {
    return this.mobileOperatorCode;
  }
  
  public int getNagadExclusive() {
    return this.nagadExclusive;
  }
  
  public String getSmsCount() {
    return this.smsCount;
  }
  
  public String getStatus() {
    return this.status;
  }
  
  public String getTalkTimeAllocation() {
    return this.talkTimeAllocation;
  }
  
  public String getValidity() {
    return this.validity;
  }
  
  public void setAirtimeBalance(String airtimeBalance) {
    this.airtimeBalance = airtimeBalance;
  }
  
  public void setBundleId(String bundleId) {
    this.bundleId = bundleId;
  }
  
  public void setBundleOfferType(String bundleOfferType) {
    this.bundleOfferType = bundleOfferType;
  }
  
  public void setBundlePrice(String bundlePrice) {
    this.bundlePrice = bundlePrice;
  }
  
  public void setBundleType(String bundleType) {
    this.bundleType = bundleType;
  }
  
  public void setDataSize(String dataSize) {
    this.dataSize = dataSize;
  }
  
  public void setMarketPrice(String marketPrice) {
    this.marketPrice = marketPrice;
  }
  
  public void setMessage(String message) {
    this.message = message;
  }
  
  public void setMobileOperatorAccountType(String mobileOperatorAccountType) {
    this.mobileOperatorAccountType = mobileOperatorAccountType;
  }
  
  public void setMobileOperatorCode(String mobileOperatorCode) {
    this.mobileOperatorCode = mobileOperatorCode;
  }
  
  public void setNagadExclusive(int nagadExclusive) {
    this.nagadExclusive = nagadExclusive;
  }
  
  public void setSmsCount(String smsCount) {
    this.smsCount = smsCount;
  }
  
  public void setStatus(String status) {
    this.status = status;
  }
  
  public void setTalkTimeAllocation(String talkTimeAllocation) {
    this.talkTimeAllocation = talkTimeAllocation;
  }
  
  public void setValidity(String validity) {
    this.validity = validity;
  }
}

/*
 * Holds six Strings for one prepaid service, namely two prices, a discount rate, a recharge
 * maximum, a type and a rechargeable value, each with a plain getter and setter.
 */
package com.bradavio.konapayment.sdk.map.client.model;

public class PrepaidServiceInformation {
  /**
   * Amounts and the rate are text; nothing parses them, so arithmetic needs the caller to convert
   * and handle null or non-numeric values.
   */
  private String cardFacePrice;
  
  private String discountRate;
  
  private String maxAmtRecharge;
  
  /**
   * A String here, while OldDeviceCardInfo holds its prepaidType as a PrepaidServiceType enum; any
   * conversion between the two is left to callers.
   */
  private String prepaidType;
  
  private String priceAmount;
  
  private String rechargeable;
  
  public String getCardFacePrice() {
    return this.cardFacePrice;
  }
  
  public String getDiscountRate() {
    return this.discountRate;
  }
  
  public String getMaxAmtRecharge() {
    return this.maxAmtRecharge;
  }
  
  public String getPrepaidType() {
    return this.prepaidType;
  }
  
  public String getPriceAmount() {
    return this.priceAmount;
  }
  
  public String getRechargeable() {
    return this.rechargeable;
  }
  
  public void setCardFacePrice(String cardFacePrice) {
    this.cardFacePrice = cardFacePrice;
  }
  
  public void setDiscountRate(String discountRate) {
    this.discountRate = discountRate;
  }
  
  public void setMaxAmtRecharge(String maxAmtRecharge) {
    this.maxAmtRecharge = maxAmtRecharge;
  }
  
  public void setPrepaidType(String prepaidType) {
    this.prepaidType = prepaidType;
  }
  
  public void setPriceAmount(String priceAmount) {
    this.priceAmount = priceAmount;
  }
  
  public void setRechargeable(String rechargeable) {
    this.rechargeable = rechargeable;
  }
}

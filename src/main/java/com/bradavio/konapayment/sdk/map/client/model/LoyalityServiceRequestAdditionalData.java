/*
 * Adds a points string to NonPaymentServiceRequestAdditionalData, passing the first three
 * constructor values to the superclass unchanged.
 */
package com.bradavio.konapayment.sdk.map.client.model;

public class LoyalityServiceRequestAdditionalData extends NonPaymentServiceRequestAdditionalData {
  /**
   * Package-private with no accessor, so only code in this package can read points.
   */
  String points;
  
  public LoyalityServiceRequestAdditionalData(String firstValue, String secondValue, String thirdValue, String points) {
    super(firstValue, secondValue, thirdValue);
    this.points = points;
  }
}

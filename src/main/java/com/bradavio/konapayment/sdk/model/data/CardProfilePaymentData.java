/*
 * Exposes an application expiry date and a PAN as strings through getters only, because the class
 * has no setters.
 */
package com.bradavio.konapayment.sdk.model.data;

public class CardProfilePaymentData {
  private String applicationExpiryDate;
  private String PAN;

  public String getApplicationExpiryDate() {
    return applicationExpiryDate;
  }

  public String getPAN() {
    return PAN;
  }
}

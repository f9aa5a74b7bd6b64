/*
 * Wraps a single CardProfilePaymentData and forms the middle link between CardProvisioningData and
 * the expiry date and PAN.
 */
package com.bradavio.konapayment.sdk.model.data;

public class ContactlessPaymentData {
  private CardProfilePaymentData contactlessPaymentData;

  public CardProfilePaymentData getContactlessPaymentData() {
    return contactlessPaymentData;
  }

  public void setContactlessPaymentData(CardProfilePaymentData contactlessPaymentData) {
    this.contactlessPaymentData = contactlessPaymentData;
  }
}

/*
 * Groups a par string, a DC_ID string and a nested ContactlessPaymentData. Through
 * getDC_CP_MPP().getContactlessPaymentData() it reaches the expiry date and PAN.
 */
package com.bradavio.konapayment.sdk.model.data;

public class CardProvisioningData {
  private String par;
  private String DC_ID;
  private ContactlessPaymentData DC_CP_MPP;

  public ContactlessPaymentData getDC_CP_MPP() {
    return DC_CP_MPP;
  }

  public String getDC_ID() {
    return DC_ID;
  }

  public String getPar() {
    return par;
  }

  public void setDC_CP_MPP(ContactlessPaymentData dc_cp_mpp) {
    this.DC_CP_MPP = dc_cp_mpp;
  }

  public void setDC_ID(String dcId) {
    this.DC_ID = dcId;
  }

  public void setPar(String par) {
    this.par = par;
  }
}

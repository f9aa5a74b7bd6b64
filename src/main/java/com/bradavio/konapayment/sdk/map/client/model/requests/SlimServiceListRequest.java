/*
 * Holds locale, mpaId and seType for a service-list query; each is a String that stays null until
 * its setter runs and is returned unchanged.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

public class SlimServiceListRequest {

  private String locale;
  private String mpaId;
  private String seType;

  public String getLocale() {
    return locale;
  }

  public String getMpaId() {
    return mpaId;
  }

  public String getSeType() {
    return seType;
  }

  public void setLocale(String pLocale) {
    this.locale = pLocale;
  }

  public void setMpaId(String pMpaId) {
    this.mpaId = pMpaId;
  }

  public void setSeType(String pSeType) {
    this.seType = pSeType;
  }
}

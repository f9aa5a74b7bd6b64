/*
 * Pairs a URL string with a Certificates string in a mutable bean; neither value is parsed or
 * checked.
 */
package com.bradavio.konapayment.sdk.map.client.model;

@SuppressWarnings("unused")
public class UrlRm {

  private String URL;
  private String Certificates;

  public String getCertificates() {
    return Certificates;
  }

  public String getURL() {
    return URL;
  }

  public void setCertificates(String certificates) {
    Certificates = certificates;
  }

  public void setURL(String URL) {
    this.URL = URL;
  }
}

package com.bradavio.konapayment.sdk.map.client.model.requests;

/**
 * This class represents the parameters to reload all services
 */
public class ReloadAllServiceRequest {
  /**
   * Holds the fully qualified class name as a constant string.
   */
  public static final String TAG = "com.bradavio.konapayment.sdk.map.client.model.requests.ReloadAllServiceRequest";

  /**
   * Null until setMpaId is called.
   */
  private String mpaId;

  public ReloadAllServiceRequest() {
  }

  public String getMpaId() {
    return mpaId;
  }

  public void setMpaId(String mpaId) {
    this.mpaId = mpaId;
  }
}

/*
 * Adds a single mpaId string property, with getter and setter, to BaseNotificationData.
 */
package com.bradavio.konapayment.sdk.map.client.model;

@SuppressWarnings("unused")
public class TriggerSession extends BaseNotificationData {

  private String mpaId;

  public String getMpaId() {
    return mpaId;
  }

  public void setMpaId(String mpaId) {
    this.mpaId = mpaId;
  }
}

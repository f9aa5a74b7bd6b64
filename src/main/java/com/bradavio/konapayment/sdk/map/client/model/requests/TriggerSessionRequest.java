package com.bradavio.konapayment.sdk.map.client.model.requests;

/**
 * Request that triggers a session for an MPA, passing the id of its last session.
 */
public class TriggerSessionRequest {

  private String lastSessionId;

  private String mpaId;

  /**
   * Gets the last session id.
   *
   * @return the last session id.
   */
  public String getLastSessionId() {
    return lastSessionId;
  }

  /**
   * Gets the mpaId of a particular MPA/device.
   *
   * @return mpaId of an MPA/device.
   */
  public String getMpaId() {
    return mpaId;
  }

  /**
   * Sets the last session id.
   *
   * @param pLastSessionId the last session id.
   */
  public void setLastSessionId(String pLastSessionId) {
    this.lastSessionId = pLastSessionId;
  }

  /**
   * Sets the mpaId of a particular MPA/device.
   *
   * @param pMpaId mpaId of an MPA/device.
   */
  public void setMpaId(String pMpaId) {
    this.mpaId = pMpaId;
  }
}

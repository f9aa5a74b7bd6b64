/*
 * Pairs an mpaId with an rnsMsgId for closing a session; both are null until their setters are
 * called.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

public class SessionCloseRequest {
  private String mpaId;
  private String rnsMsgId;

  public String getMpaId() {
    return mpaId;
  }

  public String getRnsMsgId() {
    return rnsMsgId;
  }

  public void setMpaId(String pMpaId) {
    this.mpaId = pMpaId;
  }

  public void setRnsMsgId(String pRnsMsgId) {
    this.rnsMsgId = pRnsMsgId;
  }
}

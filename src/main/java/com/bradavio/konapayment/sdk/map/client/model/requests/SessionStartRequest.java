/*
 * Holds the authCode, mpaId and rnsMsgId for starting a session; it has the same mpaId and
 * rnsMsgId as the close request plus authCode, with every field null until set.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

public class SessionStartRequest {
  private String authCode;
  private String mpaId;
  private String rnsMsgId;

  public String getAuthCode() {
    return authCode;
  }

  public String getMpaId() {
    return mpaId;
  }

  public String getRnsMsgId() {
    return rnsMsgId;
  }

  public void setAuthCode(String pAuthCode) {
    this.authCode = pAuthCode;
  }

  public void setMpaId(String pMpaId) {
    this.mpaId = pMpaId;
  }

  public void setRnsMsgId(String pRnsMsgId) {
    this.rnsMsgId = pRnsMsgId;
  }
}

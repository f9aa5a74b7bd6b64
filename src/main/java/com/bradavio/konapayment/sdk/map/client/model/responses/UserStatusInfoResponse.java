/*
 * Holds three plain String values for a user: the KYC status, a general status and a trust level.
 * It does not extend ApiGateWayResponse, and each field stays null until it is set.
 */
package com.bradavio.konapayment.sdk.map.client.model.responses;

public class UserStatusInfoResponse {

  private String kycStatus;

  private String status;

  private String trustLevel;

  public String getKycStatus() {
    return kycStatus;
  }

  public String getStatus() {
    return status;
  }

  public String getTrustLevel() {
    return trustLevel;
  }

  public void setKycStatus(String kycStatus) {
    this.kycStatus = kycStatus;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public void setTrustLevel(String trustLevel) {
    this.trustLevel = trustLevel;
  }
}

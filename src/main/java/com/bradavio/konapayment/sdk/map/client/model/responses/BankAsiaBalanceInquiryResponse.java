/*
 * Holds a balance inquiry result as three strings, the available balance, a status and a token, on
 * the ApiGateWayResponse base.
 */
package com.bradavio.konapayment.sdk.map.client.model.responses;

import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;

public class BankAsiaBalanceInquiryResponse extends ApiGateWayResponse {

  /**
   * Kept as a String, so nothing here parses or checks the amount; callers that need a number must
   * convert it themselves.
   */
  private String availableBalance;
  private String status;
  private String token;

  public String getAvailableBalance() {
    return availableBalance;
  }

  public String getStatus() {
    return status;
  }

  public String getToken() {
    return token;
  }

  public void setAvailableBalance(String availableBalance) {
    this.availableBalance = availableBalance;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public void setToken(String token) {
    this.token = token;
  }
}

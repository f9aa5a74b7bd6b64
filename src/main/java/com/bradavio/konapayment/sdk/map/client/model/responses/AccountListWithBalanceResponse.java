/*
 * Carries a list of per-account balance entries with a status string and a user id, on top of
 * whatever ApiGateWayResponse declares. The setters store the values they are given without any
 * checks.
 */
package com.bradavio.konapayment.sdk.map.client.model.responses;

import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;
import com.bradavio.konapayment.sdk.map.client.model.AccountWithBalanceData;

import java.util.List;

public class AccountListWithBalanceResponse extends ApiGateWayResponse {

  private List<AccountWithBalanceData> accountWithBalanceList;
  private String status;
  private String userId;

  /**
   * Returns the stored list itself rather than a copy, so edits made by the caller change this
   * object; it is null if the list was never set.
   */
  public List<AccountWithBalanceData> getAccountWithBalanceList() {
    return accountWithBalanceList;
  }

  public String getStatus() {
    return status;
  }

  public String getUserId() {
    return userId;
  }

  public void setAccountWithBalanceList(List<AccountWithBalanceData> accountWithBalanceList) {
    this.accountWithBalanceList = accountWithBalanceList;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public void setUserId(String userId) {
    this.userId = userId;
  }
}

/*
 * Adds a list of BalanceInfo entries to the ApiGateWayResponse base; the list is stored and
 * returned by reference.
 */
package com.bradavio.konapayment.sdk.map.client.model.responses;

import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;
import com.bradavio.konapayment.sdk.map.client.model.BalanceInfo;

import java.util.List;

public class BalanceInquiryResponse extends ApiGateWayResponse {

  private List<BalanceInfo> balanceList;

  public List<BalanceInfo> getBalanceList() {
    return balanceList;
  }

  public void setBalanceList(List<BalanceInfo> balanceList) {
    this.balanceList = balanceList;
  }
}

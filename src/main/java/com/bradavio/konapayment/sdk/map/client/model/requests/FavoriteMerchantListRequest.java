/*
 * Holds one requestorId, which stays null until setRequestorId is called because only the default
 * constructor exists; getRequesterId reads it.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

public class FavoriteMerchantListRequest {
  private String requestorId;

  public String getRequesterId() {
    return requestorId;
  }

  public void setRequestorId(String requestorId) {
    this.requestorId = requestorId;
  }
}

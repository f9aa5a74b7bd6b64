/*
 * Wraps a single requestorId set by the constructor; getRequesterId reads that same field.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

public class FavoriteAgentListRequest {
  private String requestorId;

  public FavoriteAgentListRequest(String requestorId) {
    this.requestorId = requestorId;
  }

  public String getRequesterId() {
    return requestorId;
  }
}

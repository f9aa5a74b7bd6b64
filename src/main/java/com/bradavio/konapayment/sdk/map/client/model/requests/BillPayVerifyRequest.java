/*
 * Wraps a string-to-string map of verification values; the constructor stores the caller's map
 * reference without copying it.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

import java.util.Map;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class BillPayVerifyRequest {
  private Map<String, String> verifyRequestMap;

  public BillPayVerifyRequest(Map<String, String> verifyRequestMap) {
    this.verifyRequestMap = verifyRequestMap;
  }
}

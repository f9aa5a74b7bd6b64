/*
 * Holds verification results as a string-to-string map, stored and returned by reference with no
 * copying.
 */
package com.bradavio.konapayment.sdk.map.client.model.responses;

import java.util.Map;

public class BillPayVerifyResponse {
  private Map<String, String> verifyResponseMap;

  public Map<String, String> getVerifyResponseMap() {
    return verifyResponseMap;
  }

  public void setVerifyResponseMap(Map<String, String> verifyResponseMap) {
    this.verifyResponseMap = verifyResponseMap;
  }
}

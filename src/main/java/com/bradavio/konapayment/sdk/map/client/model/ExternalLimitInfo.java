/*
 * Keeps an account-type string and a string-to-string map, each reachable only through a plain
 * getter and setter with no checks.
 */
package com.bradavio.konapayment.sdk.map.client.model;

import java.util.HashMap;

public class ExternalLimitInfo {
  private String accType;
  private HashMap<String, String> perTxnLimits;
  
  public String getAccType() {
    return this.accType;
  }
  
  public HashMap<String, String> getPerTxnLimits() {
    return this.perTxnLimits;
  }
  
  public void setAccType(String accType) {
    this.accType = accType;
  }
  
  /**
   * Stores the caller's map itself, so later changes to that map show through getPerTxnLimits.
   */
  public void setPerTxnLimits(HashMap<String, String> perTxnLimits) {
    this.perTxnLimits = perTxnLimits;
  }
}

/*
 * Pairs a store id with a store password, both plain Strings kept as given and returned unchanged
 * by their getters.
 */
package com.bradavio.konapayment.sdk.map.client.model;

public class MerchantCredential {
  private String storeId;
  
  private String storePassword;
  
  public String getStoreId() {
    return this.storeId;
  }
  
  public String getStorePassword() {
    return this.storePassword;
  }
  
  public void setStoreId(String storeId) {
    this.storeId = storeId;
  }
  
  public void setStorePassword(String storePassword) {
    this.storePassword = storePassword;
  }
}

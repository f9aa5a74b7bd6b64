/*
 * Pairs a userId with a customerSegment for a basic-info update.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

public class UpdateBasicInfoRequest {

  private String customerSegment;
  private String userId;

  /**
   * The only constructor, so both values must be supplied up front; it takes userId first,
   * opposite to the field order, and either value may be changed later by its setter.
   */
  public UpdateBasicInfoRequest(String userId, String customerSegment) {
    this.userId = userId;
    this.customerSegment = customerSegment;
  }

  public String getCustomerSegment() {
    return customerSegment;
  }

  public String getUserId() {
    return userId;
  }

  public void setCustomerSegment(String pCustomerSegment) {
    this.customerSegment = pCustomerSegment;
  }

  public void setUserId(String pUserId) {
    this.userId = pUserId;
  }
}

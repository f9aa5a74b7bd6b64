/*
 * Carries the outcome of a BEFTN transfer: a transaction reference number, an approval date, a
 * response message and a response time, all on the ApiGateWayResponse base.
 */
package com.bradavio.konapayment.sdk.map.client.model.responses;

import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;

public class BeftnResponse extends ApiGateWayResponse {
  private String trxReferenceNumber;
  /**
   * The approval date and response time are plain strings with no parsing or format check, so
   * callers must interpret their format.
   */
  private String approvalDate;
  private String responseMessage;
  private String responseTime;

  public String getApprovalDate() {
    return approvalDate;
  }

  public String getResponseMessage() {
    return responseMessage;
  }

  public String getResponseTime() {
    return responseTime;
  }

  public String getTrxReferenceNumber() {
    return trxReferenceNumber;
  }

  public void setApprovalDate(String approvalDate) {
    this.approvalDate = approvalDate;
  }

  public void setResponseMessage(String responseMessage) {
    this.responseMessage = responseMessage;
  }

  public void setResponseTime(String responseTime) {
    this.responseTime = responseTime;
  }

  public void setTrxReferenceNumber(String trxReferenceNumber) {
    this.trxReferenceNumber = trxReferenceNumber;
  }
}

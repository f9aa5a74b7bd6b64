/*
 * Holds the DPO verification result: the amount, a response message, two timing fields and a
 * transaction reference number. It extends ApiGateWayResponse, so it also carries the inherited
 * gateway fields, but it has none of the mobile-number fields that VerifyDmoResponse has.
 */
package com.bradavio.konapayment.sdk.map.client.model.responses;

import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;

public class VerifyDpoResponse extends ApiGateWayResponse {

  /**
   * Boxed, so it can be null; code that unboxes it must check for null first.
   */
  private Long dpoAmount;

  private String responseMessage;

  private String responseTime;

  private Long sendDateTime;

  private String trxReferenceNumber;

  public Long getDpoAmount() {
    return dpoAmount;
  }

  public String getResponseMessage() {
    return responseMessage;
  }

  public String getResponseTime() {
    return responseTime;
  }

  public Long getSendDateTime() {
    return sendDateTime;
  }

  public String getTrxReferenceNumber() {
    return trxReferenceNumber;
  }

  public void setDpoAmount(Long dpoAmount) {
    this.dpoAmount = dpoAmount;
  }

  public void setResponseMessage(String responseMessage) {
    this.responseMessage = responseMessage;
  }

  public void setResponseTime(String responseTime) {
    this.responseTime = responseTime;
  }

  public void setSendDateTime(Long sendDateTime) {
    this.sendDateTime = sendDateTime;
  }

  public void setTrxReferenceNumber(String trxReferenceNumber) {
    this.trxReferenceNumber = trxReferenceNumber;
  }
}

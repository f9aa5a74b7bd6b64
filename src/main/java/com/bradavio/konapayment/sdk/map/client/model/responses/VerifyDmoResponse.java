/*
 * A data holder for the result of a DMO verification: the amount, four mobile numbers, a response
 * message, two timing fields and a transaction reference number. Setters store values as given,
 * and getters return them. It does not extend ApiGateWayResponse, unlike VerifyDpoResponse, so it
 * has no inherited reason or message fields.
 */
package com.bradavio.konapayment.sdk.map.client.model.responses;

public class VerifyDmoResponse {

  /**
   * A boxed Long, so it stays null when no amount was set; unboxing it to a long while it is null
   * throws a NullPointerException.
   */
  private Long dmoAmount;

  private String fromMobileNo;

  private String redeemerMobileNo;

  private String responseMessage;

  /**
   * Timing is held in two forms, text in responseTime and a number in sendDateTime, and no code
   * here converts one into the other.
   */
  private String responseTime;

  private Long sendDateTime;

  private String senderMobileNo;

  private String toMobileNo;

  private String trxReferenceNumber;

  public Long getDmoAmount() {
    return dmoAmount;
  }

  public String getFromMobileNo() {
    return fromMobileNo;
  }

  public String getRedeemerMobileNo() {
    return redeemerMobileNo;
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

  public String getSenderMobileNo() {
    return senderMobileNo;
  }

  public String getToMobileNo() {
    return toMobileNo;
  }

  public String getTrxReferenceNumber() {
    return trxReferenceNumber;
  }

  public void setDmoAmount(Long dmoAmount) {
    this.dmoAmount = dmoAmount;
  }

  public void setFromMobileNo(String fromMobileNo) {
    this.fromMobileNo = fromMobileNo;
  }

  public void setRedeemerMobileNo(String redeemerMobileNo) {
    this.redeemerMobileNo = redeemerMobileNo;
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

  public void setSenderMobileNo(String senderMobileNo) {
    this.senderMobileNo = senderMobileNo;
  }

  public void setToMobileNo(String toMobileNo) {
    this.toMobileNo = toMobileNo;
  }

  public void setTrxReferenceNumber(String trxReferenceNumber) {
    this.trxReferenceNumber = trxReferenceNumber;
  }
}

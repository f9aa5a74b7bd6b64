/*
 * Describes a top-up whose destination, role, account type and Gson transaction data are fixed at
 * construction, while the OTP details, serviceId and trxId are filled in later through setters.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

import com.google.gson.JsonElement;

public class TopUpRequest {
  /**
   * otp, otpReferenceNo, serviceId and trxId are not constructor arguments, so they stay null
   * until their setters run.
   */
  private String otp;

  private String otpReferenceNo;

  private String destinationMno;

  private String destinationMobileNo;

  private String serviceId;

  private String trxId;

  private String role;

  private String ussdAccountType;

  /**
   * Keeps the JsonElement reference itself, so edits made to that tree after construction are seen
   * by getTxData.
   */
  private JsonElement txData;

  /**
   * The only constructor, so no instance exists without these five values; it assigns them as
   * given with no null checks. Parameters list the mobile number before the mno, the reverse of
   * the field order, and swapped String arguments still compile.
   */
  public TopUpRequest(
      String destinationMobileNo,
      String destinationMno,
      String role,
      String ussdAccountType,
      JsonElement txData) {

    this.destinationMobileNo = destinationMobileNo;
    this.destinationMno = destinationMno;
    this.role = role;
    this.ussdAccountType = ussdAccountType;
    this.txData = txData;
  }

  public String getDestinationMno() {
    return destinationMno;
  }

  public String getDestinationMobileNo() {
    return destinationMobileNo;
  }

  public String getOtp() {
    return otp;
  }

  public String getOtpReferenceNo() {
    return otpReferenceNo;
  }

  public String getRole() {
    return role;
  }

  public String getServiceId() {
    return serviceId;
  }

  public String getTrxId() {
    return trxId;
  }

  public JsonElement getTxData() {
    return txData;
  }

  public String getUssdAccountType() {
    return ussdAccountType;
  }

  public void setDestinationMno(String pDestinationMno) {
    this.destinationMno = pDestinationMno;
  }

  public void setDestinationMobileNo(String pDestinationMobileNo) {
    this.destinationMobileNo = pDestinationMobileNo;
  }

  public void setOtp(String pOtp) {
    this.otp = pOtp;
  }

  public void setOtpReferenceNo(String pOtpReferenceNo) {
    this.otpReferenceNo = pOtpReferenceNo;
  }

  public void setRole(String pRole) {
    this.role = pRole;
  }

  public void setServiceId(String pServiceId) {
    this.serviceId = pServiceId;
  }

  public void setTrxId(String pTrxId) {
    this.trxId = pTrxId;
  }

  public void setTxData(JsonElement pTxData) {
    this.txData = pTxData;
  }

  public void setUssdAccountType(String pUssdAccountType) {
    this.ussdAccountType = pUssdAccountType;
  }
}

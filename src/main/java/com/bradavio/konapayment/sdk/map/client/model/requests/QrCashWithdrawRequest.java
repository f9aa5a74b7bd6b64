package com.bradavio.konapayment.sdk.map.client.model.requests;

import com.google.gson.JsonElement;

/**
 * This class contains all parameters for requesting the QR cash withdrawal.
 */
public class QrCashWithdrawRequest {
  /**
   * Branch account no. Used for cash withdrawal
   */
  String branchAccountNumber;

  /**
   * Ex: 01700000000
   */
  String branchMobileNo;
  /**
   * Ex: MOBILE/CARD/TOKEN_CARD/LOYALTY
   */
  String branchAccountType;
  /**
   * “CUSTOMER_PRESENT_MANUAL_ENTRY” OR “CUSTOMER_PRESENT_QR/BARCODE”.
   */
  String poiMethod;
  /**
   * Package-private and null by default, so it can be read or set directly from within this
   * package.
   */
  String customerMobileNo;
  /**
   * Only used for Cash withdawal and take payment.
   */
  String counterNo;
  /**
   * Estimate amount of service.
   */
  JsonElement qrCodeInfo;
  /**
   * This is transaction number, similar to invoice reference number.
   */
  String trxId;
  /**
   * Verification code
   */
  private String otp;
  /**
   * A unique id for OTP verification request.
   */
  private String otpReferenceNo;
  /**
   * P for P2P
   * S for Scan And Take Payment
   * T for Ticket Money Transfer
   * A for Agent Cash OUT
   * W for branch Cash Withdrawal
   * U for User Registration
   */
  private String serviceId;
  /**
   * Package-private and null by default; no setter call is made anywhere in this class's
   * construction.
   */
  JsonElement txData;
  /**
   * Like every field here, this is null until its setter is called.
   */
  String senderAccountType;
  String userRefMessage;
  String userId;

  /**
   * The class has no explicit constructor, so the default one leaves every field null.
   */
  public String getBranchAccountNumber() {
    return branchAccountNumber;
  }

  public String getBranchAccountType() {
    return branchAccountType;
  }

  public String getBranchMobileNo() {
    return branchMobileNo;
  }


  public String getCounterNo() {
    return counterNo;
  }

  public String getCustomerMobileNo() {
    return customerMobileNo;
  }

  public String getOtp() {
    return otp;
  }

  public String getOtpReferenceNo() {
    return otpReferenceNo;
  }

  public String getPoiMethod() {
    return poiMethod;
  }

  public JsonElement getQrCodeInfo() {
    return qrCodeInfo;
  }

  public String getSenderAccountType() {
    return senderAccountType;
  }

  public String getServiceId() {
    return serviceId;
  }

  public String getTrxId() {
    return trxId;
  }

  /**
   * Returns the same JsonElement given to setTxData, so the caller shares it with this request.
   */
  public JsonElement getTxData() {
    return txData;
  }

  public String getUserId() {
    return userId;
  }

  public String getUserRefMessage() {
    return userRefMessage;
  }

  public void setBranchAccountNumber(String branchAccountNumber) {
    this.branchAccountNumber = branchAccountNumber;
  }

  public void setBranchAccountType(String branchAccountType) {
    this.branchAccountType = branchAccountType;
  }

  public void setBranchMobileNo(String branchMobileNo) {
    this.branchMobileNo = branchMobileNo;
  }

  public void setCounterNo(String counterNo) {
    this.counterNo = counterNo;
  }

  public void setCustomerMobileNo(String customerMobileNo) {
    this.customerMobileNo = customerMobileNo;
  }

  public void setOtp(String otp) {
    this.otp = otp;
  }

  public void setOtpReferenceNo(String otpReferenceNo) {
    this.otpReferenceNo = otpReferenceNo;
  }

  public void setPoiMethod(String poiMethod) {
    this.poiMethod = poiMethod;
  }

  public void setQrCodeInfo(JsonElement qrCodeInfo) {
    this.qrCodeInfo = qrCodeInfo;
  }

  public void setSenderAccountType(String senderAccountType) {
    this.senderAccountType = senderAccountType;
  }

  public void setServiceId(String serviceId) {
    this.serviceId = serviceId;
  }

  public void setTrxId(String trxId) {
    this.trxId = trxId;
  }

  /**
   * The element is stored without any check on its shape, and null is accepted.
   */
  public void setTxData(JsonElement txData) {
    this.txData = txData;
  }

  public void setUserId(String userId) {
    this.userId = userId;
  }

  public void setUserRefMessage(String userRefMessage) {
    this.userRefMessage = userRefMessage;
  }
}

package com.bradavio.konapayment.sdk.map.client.model.requests;

import com.google.gson.JsonElement;

/**
 * This class contains all parameters for requesting the payment.
 */
public class PaymentRequest {
  /**
   * Ask for registered account for receiving money
   */
  String merchantAccountNumber;
  /**
   * Ex: 01700000000
   */
  String merchantMobileNo;
  /**
   * Ex: MOBILE/CARD/TOKEN_CARD/LOYALTY
   */
  String merchantAccountType;
  /**
   * “CUSTOMER_PRESENT_MANUAL_ENTRY” OR “CUSTOMER_PRESENT_QR/BARCODE”.
   */
  String poiMethod;
  /**
   * Sits next to the merchant fields; it is separate from senderAccountType, which the ticket
   * payment comments mention.
   */
  String customerMobileNo;
  /**
   * Used for ticket payment
   */
  String senderAccountType;
  /**
   * Used for ticket payment. If the value is “CP” then password need.
   */
  private String qrPurchaseType;
  /**
   * Only used for scan and take payment.
   */
  String counterNo;
  /**
   * must be the “Object”. Which contains the total Amount, Vat Amount, products info and tax values. ex {"totalAmount":"201.235","containerId":"","vatAmount":12,"ticketDetails":[{"contains":true,"codeBarcode":"JFPUZRH0057","abbreviation":"B","qrstuff":"coaxhpubowwcorqitzj28z2","prodName":"NewProduct","descrip":"Description","quantity":1,"prodoCode":"p200","pprice":100,"basePrice":{"currency":"BDT","amount":87.72},"perUnitTaxAmount":0.2},{"contains":true,"codeBarcode":"JPHZHQL0056","abbreviation":"B","qrstuff":"wxk1o2rppd6nyj1sonxn00","prodName":"tt","descrip":null,"quantity":1,"prodoCode":"idy","pprice":100,"basePrice":{"currency":"BDT","amount":87.72},"perUnitTaxAmount":0.2268,"perUnitTaxPercent":12}]}.
   */
  JsonElement txData;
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
   * Kept package-private like most fields here, so other classes in this package can read or set
   * it directly without the setter.
   */
  String userRefMessage;
  /**
   * No setter call happens in the constructor, so this stays null until setUserId is called.
   */
  String userId;

  /**
   * The empty constructor leaves every field null, so the caller must set each value the chosen
   * serviceId needs.
   */
  public PaymentRequest() {
  }

  /**
   * Returns null until setAcquirerId has been called; nothing here gives it a default.
   */
  public String getAcquirerId() {
    return acquirerId;
  }

  /**
   * Declared between its accessors rather than with the other fields; it is private, so only the
   * getter and setter reach it.
   */
  private String acquirerId;

  /**
   * The element is returned as stored, so changes made to it through the returned reference show
   * in this request too.
   */
  public JsonElement getBanglaQRAdditionalData() {
    return banglaQRAdditionalData;
  }

  /**
   * Package-private like txData and qrCodeInfo, so code in this package can assign it without the
   * setter.
   */
  JsonElement banglaQRAdditionalData;

  public String getCounterNo() {
    return counterNo;
  }

  public String getCustomerMobileNo() {
    return customerMobileNo;
  }

  public String getMerchantAccountNumber() {
    return merchantAccountNumber;
  }

  public String getMerchantAccountType() {
    return merchantAccountType;
  }

  public String getMerchantMobileNo() {
    return merchantMobileNo;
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

  public String getQrPurchaseType() {
    return qrPurchaseType;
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
   * Returns the same JsonElement that setTxData stored, so the caller shares it with this request.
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

  public void setAcquirerId(String acquirerId) {
    this.acquirerId = acquirerId;
  }

  public void setBanglaQRAdditionalData(JsonElement banglaQRAdditionalData) {
    this.banglaQRAdditionalData = banglaQRAdditionalData;
  }

  public void setCounterNo(String counterNo) {
    this.counterNo = counterNo;
  }

  public void setCustomerMobileNo(String customerMobileNo) {
    this.customerMobileNo = customerMobileNo;
  }

  public void setMerchantAccountNumber(String merchantAccountNumber) {
    this.merchantAccountNumber = merchantAccountNumber;
  }

  public void setMerchantAccountType(String merchantAccountType) {
    this.merchantAccountType = merchantAccountType;
  }

  public void setMerchantMobileNo(String merchantMobileNo) {
    this.merchantMobileNo = merchantMobileNo;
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

  public void setQrPurchaseType(String qrPurchaseType) {
    this.qrPurchaseType = qrPurchaseType;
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
   * No check is made on the shape of the JSON; whatever element is given is stored as is,
   * including null.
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

/*
 * A plain data holder for a user's KYC record: customer and requestor ids, KYC status and reason,
 * user and wallet status, mobile number and several reference ids. It has no logic. Each setter
 * stores the value exactly as given, each getter returns it, and every field stays null until it
 * is set. Unlike several sibling responses, it does not extend ApiGateWayResponse, so it has no
 * inherited reason or message fields. Any result or error reporting for the call that fills it
 * must come from elsewhere.
 */
package com.bradavio.konapayment.sdk.map.client.model.responses;

public class UserKYCInfoResponse {

  private String customerId;

  /**
   * The only field that is not a String; KycInfo has no import, so it resolves from this same
   * package.
   */
  private KycInfo kycInfo;

  private String kycStatus;

  private String kycVerificationReason;

  private String mnoInfo;

  /**
   * Held as text, so leading zeros or a leading plus sign are kept exactly as given.
   */
  private String mobileNumber;

  private String ocrRefId;

  private String requestorId;

  private String userStatus;

  private String usrVerificationRefId;

  private String walletStatus;

  public String getCustomerId() {
    return customerId;
  }

  public KycInfo getKycInfo() {
    return kycInfo;
  }

  public String getKycStatus() {
    return kycStatus;
  }

  public String getKycVerificationReason() {
    return kycVerificationReason;
  }

  public String getMnoInfo() {
    return mnoInfo;
  }

  public String getMobileNumber() {
    return mobileNumber;
  }

  public String getOcrRefId() {
    return ocrRefId;
  }

  public String getRequestorId() {
    return requestorId;
  }

  public String getUserStatus() {
    return userStatus;
  }

  public String getUsrVerificationRefId() {
    return usrVerificationRefId;
  }

  public String getWalletStatus() {
    return walletStatus;
  }

  public void setCustomerId(String customerId) {
    this.customerId = customerId;
  }

  public void setKycInfo(KycInfo kycInfo) {
    this.kycInfo = kycInfo;
  }

  public void setKycStatus(String kycStatus) {
    this.kycStatus = kycStatus;
  }

  public void setKycVerificationReason(String kycVerificationReason) {
    this.kycVerificationReason = kycVerificationReason;
  }

  public void setMnoInfo(String mnoInfo) {
    this.mnoInfo = mnoInfo;
  }

  public void setMobileNumber(String mobileNumber) {
    this.mobileNumber = mobileNumber;
  }

  public void setOcrRefId(String ocrRefId) {
    this.ocrRefId = ocrRefId;
  }

  public void setRequestorId(String requestorId) {
    this.requestorId = requestorId;
  }

  public void setUserStatus(String userStatus) {
    this.userStatus = userStatus;
  }

  public void setUsrVerificationRefId(String usrVerificationRefId) {
    this.usrVerificationRefId = usrVerificationRefId;
  }

  public void setWalletStatus(String walletStatus) {
    this.walletStatus = walletStatus;
  }
}

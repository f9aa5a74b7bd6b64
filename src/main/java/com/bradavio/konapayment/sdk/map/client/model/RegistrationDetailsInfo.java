/*
 * Holds a KYC status, a mobile number, a boxed resubmit flag and a type, all with plain accessors.
 */
package com.bradavio.konapayment.sdk.map.client.model;

public class RegistrationDetailsInfo {
  private String kycStatus;
  
  private String mobileNo;
  
  /**
   * Boxed Boolean, so it is null when unset and testing it directly in an if throws
   * NullPointerException; Boolean.TRUE.equals(getResubmitKyc()) treats null as false.
   */
  private Boolean resubmitKyc;
  
  private String type;

  public String getKycStatus() {
    return this.kycStatus;
  }
  
  public String getMobileNo() {
    return this.mobileNo;
  }
  
  public Boolean getResubmitKyc() {
    return this.resubmitKyc;
  }
  
  public String getType() {
    return this.type;
  }
  
  public void setKycStatus(String kycStatus) {
    this.kycStatus = kycStatus;
  }
  
  public void setMobileNo(String mobileNo) {
    this.mobileNo = mobileNo;
  }
  
  public void setResubmitKyc(Boolean resubmitKyc) {
    this.resubmitKyc = resubmitKyc;
  }
  
  public void setType(String type) {
    this.type = type;
  }
}

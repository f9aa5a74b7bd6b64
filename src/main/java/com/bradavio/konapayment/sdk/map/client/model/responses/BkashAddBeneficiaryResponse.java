/*
 * Returns the details of a saved beneficiary as seventeen string fields on top of BaseResponse.
 * These cover the beneficiary's identity, the bank and branch, the account, and contact data. Each
 * field is written only by its setter and read back unchanged, with no validation or derived
 * values. The getters and setters are listed alphabetically, not in field order.
 */
package com.bradavio.konapayment.sdk.map.client.model.responses;

import com.bradavio.konapayment.sdk.map.client.common.BaseResponse;

public class BkashAddBeneficiaryResponse extends BaseResponse {

  private String id;
  private String fullKycName;
  private String bankName;
  /**
   * Separate from branchCode below; the two are never compared or synchronised, so each must be
   * set on its own.
   */
  private String accountBranchCode;
  private String beneficiaryAccountName;
  private String branchName;
  private String beneficiaryAccountNo;
  private String beneficiaryAccountType;
  private String beneficiaryName;
  private String bankCode;
  private String branchCode;
  private String beneficiaryType;
  /**
   * A single string holding both time and date, with no parsing, so its format depends entirely on
   * whoever sets it.
   */
  private String beneficiaryTimeAndDate;
  private String gender;
  private String email;
  /**
   * A plain string like the other fields, with no link to any user object here.
   */
  private String mapUserId;
  /**
   * Opaque string payload; this class never reads or splits it.
   */
  private String additionalData;

  public String getAccountBranchCode() {
    return accountBranchCode;
  }

  public String getAdditionalData() {
    return additionalData;
  }

  public String getBankCode() {
    return bankCode;
  }

  public String getBankName() {
    return bankName;
  }

  public String getBeneficiaryAccountName() {
    return beneficiaryAccountName;
  }

  public String getBeneficiaryAccountNo() {
    return beneficiaryAccountNo;
  }

  public String getBeneficiaryAccountType() {
    return beneficiaryAccountType;
  }

  public String getBeneficiaryName() {
    return beneficiaryName;
  }

  public String getBeneficiaryTimeAndDate() {
    return beneficiaryTimeAndDate;
  }

  public String getBeneficiaryType() {
    return beneficiaryType;
  }

  public String getBranchCode() {
    return branchCode;
  }

  public String getBranchName() {
    return branchName;
  }

  public String getEmail() {
    return email;
  }

  public String getFullKycName() {
    return fullKycName;
  }

  public String getGender() {
    return gender;
  }

  /**
   * Returns null until setId is called, because nothing here generates an id.
   */
  public String getId() {
    return id;
  }

  public String getMapUserId() {
    return mapUserId;
  }

  public void setAccountBranchCode(String accountBranchCode) {
    this.accountBranchCode = accountBranchCode;
  }

  public void setAdditionalData(String additionalData) {
    this.additionalData = additionalData;
  }

  public void setBankCode(String bankCode) {
    this.bankCode = bankCode;
  }

  public void setBankName(String bankName) {
    this.bankName = bankName;
  }

  public void setBeneficiaryAccountName(String beneficiaryAccountName) {
    this.beneficiaryAccountName = beneficiaryAccountName;
  }

  public void setBeneficiaryAccountNo(String beneficiaryAccountNo) {
    this.beneficiaryAccountNo = beneficiaryAccountNo;
  }

  public void setBeneficiaryAccountType(String beneficiaryAccountType) {
    this.beneficiaryAccountType = beneficiaryAccountType;
  }

  public void setBeneficiaryName(String beneficiaryName) {
    this.beneficiaryName = beneficiaryName;
  }

  public void setBeneficiaryTimeAndDate(String beneficiaryTimeAndDate) {
    this.beneficiaryTimeAndDate = beneficiaryTimeAndDate;
  }

  public void setBeneficiaryType(String beneficiaryType) {
    this.beneficiaryType = beneficiaryType;
  }

  public void setBranchCode(String branchCode) {
    this.branchCode = branchCode;
  }

  public void setBranchName(String branchName) {
    this.branchName = branchName;
  }

  public void setEmail(String email) {
    this.email = email;
  }

  public void setFullKycName(String fullKycName) {
    this.fullKycName = fullKycName;
  }

  public void setGender(String gender) {
    this.gender = gender;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setMapUserId(String mapUserId) {
    this.mapUserId = mapUserId;
  }
}

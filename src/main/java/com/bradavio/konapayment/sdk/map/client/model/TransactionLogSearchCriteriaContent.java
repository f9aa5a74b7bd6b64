/*
 * Holds a set of optional values as a mutable bean: a date-time range, an amount range, several
 * lists of target identifiers, and merchant, account, entry-mode, status and response-code
 * strings. Setters store what they are given and getters return it unchanged; no field is derived
 * from another. No range bound is checked against its partner, so a caller can set a lower limit
 * above the upper one or a start after the end.
 */
package com.bradavio.konapayment.sdk.map.client.model;

import java.util.List;

@SuppressWarnings("unused")
public class TransactionLogSearchCriteriaContent {

  /**
   * The List setters keep the caller's reference and the getters hand back that same reference, so
   * adding to or clearing the list later, through either side, changes what this object holds; a
   * null list stays null.
   */
  private List<String> transactionCategory;
  /**
   * Both bounds are free-form strings with no format or ordering check.
   */
  private String trDatetimeFrom;
  private String trDatetimeTo;
  private String transactionStatus;
  /**
   * transactionType and trType are independent fields; setting one never changes the other.
   */
  private String transactionType;
  private String trType;
  /**
   * The amount limits are strings, so nothing here compares them numerically or rejects
   * non-numeric text.
   */
  private String trAmountLowerLimit;
  private String trAmountUpperLimit;
  private List<String> targetUserId;
  private List<String> targetMobileNoId;
  private List<String> targetPar;
  private String merchantId;
  private String merchantNm;
  private String posEntryMode;
  private List<String> targetAccountType;
  private String accountNo;
  private String accountNoType;
  /**
   * Unlike every other field, this starts as "00" rather than null, so a new instance already
   * carries that value; only an explicit setResponseCode call, including with null, replaces it.
   */
  private String responseCode = "00";

  public String getAccountNo() {
    return accountNo;
  }

  public String getAccountNoType() {
    return accountNoType;
  }

  public String getMerchantId() {
    return merchantId;
  }

  public String getMerchantNm() {
    return merchantNm;
  }

  public String getPosEntryMode() {
    return posEntryMode;
  }

  public String getResponseCode() {
    return responseCode;
  }

  public List<String> getTargetAccountType() {
    return targetAccountType;
  }

  public List<String> getTargetMobileNoId() {
    return targetMobileNoId;
  }

  public List<String> getTargetPar() {
    return targetPar;
  }

  public List<String> getTargetUserId() {
    return targetUserId;
  }

  public String getTrAmountLowerLimit() {
    return trAmountLowerLimit;
  }

  public String getTrAmountUpperLimit() {
    return trAmountUpperLimit;
  }

  public String getTrDatetimeFrom() {
    return trDatetimeFrom;
  }

  public String getTrDatetimeTo() {
    return trDatetimeTo;
  }

  public String getTrType() {
    return trType;
  }

  public List<String> getTransactionCategory() {
    return transactionCategory;
  }

  public String getTransactionStatus() {
    return transactionStatus;
  }

  public String getTransactionType() {
    return transactionType;
  }

  public void setAccountNo(String accountNo) {
    this.accountNo = accountNo;
  }

  public void setAccountNoType(String accountNoType) {
    this.accountNoType = accountNoType;
  }

  public void setMerchantId(String merchantId) {
    this.merchantId = merchantId;
  }

  public void setMerchantNm(String merchantNm) {
    this.merchantNm = merchantNm;
  }

  public void setPosEntryMode(String posEntryMode) {
    this.posEntryMode = posEntryMode;
  }

  public void setResponseCode(String responseCode) {
    this.responseCode = responseCode;
  }

  public void setTargetAccountType(List<String> targetAccountType) {
    this.targetAccountType = targetAccountType;
  }

  public void setTargetMobileNoId(List<String> targetMobileNoId) {
    this.targetMobileNoId = targetMobileNoId;
  }

  public void setTargetPar(List<String> targetPar) {
    this.targetPar = targetPar;
  }

  public void setTargetUserId(List<String> targetUserId) {
    this.targetUserId = targetUserId;
  }

  public void setTrAmountLowerLimit(String trAmountLowerLimit) {
    this.trAmountLowerLimit = trAmountLowerLimit;
  }

  public void setTrAmountUpperLimit(String trAmountUpperLimit) {
    this.trAmountUpperLimit = trAmountUpperLimit;
  }

  public void setTrDatetimeFrom(String trDatetimeFrom) {
    this.trDatetimeFrom = trDatetimeFrom;
  }

  public void setTrDatetimeTo(String trDatetimeTo) {
    this.trDatetimeTo = trDatetimeTo;
  }

  public void setTrType(String trType) {
    this.trType = trType;
  }

  public void setTransactionCategory(List<String> transactionCategory) {
    this.transactionCategory = transactionCategory;
  }

  public void setTransactionStatus(String transactionStatus) {
    this.transactionStatus = transactionStatus;
  }

  public void setTransactionType(String transactionType) {
    this.transactionType = transactionType;
  }
}

/*
 * Describes the result of opening an account: the account, branch and customer identifiers, a
 * status and message pair, and a registration flag. Every value comes in through a setter with no
 * validation, and the class is Serializable.
 */
package com.bradavio.konapayment.sdk.map.client.model.responses;

import java.io.Serializable;

public class AccountOpeningResponse implements Serializable {

  private String accountNo;
  private String branchCode;
  private String branchName;
  private String customerId;
  private String status;
  private String message;
  /**
   * Defaults to false when never set. Its accessors are isRegistered and setRegistered, so
   * bean-style tools see a property named registered, not isRegistered.
   */
  private boolean isRegistered;

  public String getAccountNo() {
    return accountNo;
  }

  public String getBranchCode() {
    return branchCode;
  }

  public String getBranchName() {
    return branchName;
  }

  public String getCustomerId() {
    return customerId;
  }

  public String getMessage() {
    return message;
  }

  public String getStatus() {
    return status;
  }

  public boolean isRegistered() {
    return isRegistered;
  }

  public void setAccountNo(String accountNo) {
    this.accountNo = accountNo;
  }

  public void setBranchCode(String branchCode) {
    this.branchCode = branchCode;
  }

  public void setBranchName(String branchName) {
    this.branchName = branchName;
  }

  public void setCustomerId(String customerId) {
    this.customerId = customerId;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public void setRegistered(boolean registered) {
    isRegistered = registered;
  }

  public void setStatus(String status) {
    this.status = status;
  }
}

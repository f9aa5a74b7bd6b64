/*
 * Holds a mini statement: a message, a status and a list of BankAsiaMiniStatement rows, each set
 * and read through plain accessors. It has no base class.
 */
package com.bradavio.konapayment.sdk.map.client.model.responses;

import com.bradavio.konapayment.sdk.map.client.model.BankAsiaMiniStatement;

import java.util.List;

public class BankAsiaMiniStatementResponse {

  private String message;
  private String status;
  /**
   * Has no access modifier, so code in the same package can read or replace the list directly
   * without going through the setter.
   */
  List<BankAsiaMiniStatement> transactionHistoryList;

  public String getMessage() {
    return message;
  }

  public String getStatus() {
    return status;
  }

  public List<BankAsiaMiniStatement> getTransactionHistoryList() {
    return transactionHistoryList;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public void setTransactionHistoryList(
      List<BankAsiaMiniStatement> transactionHistoryList) {
    this.transactionHistoryList = transactionHistoryList;
  }
}

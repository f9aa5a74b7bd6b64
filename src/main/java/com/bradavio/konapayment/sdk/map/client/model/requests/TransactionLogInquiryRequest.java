/*
 * Describes a paged, filtered query for transaction log entries: a card and device, a start and
 * end time, transaction type codes, sort keys, and a page number and size.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

import java.util.List;

public class TransactionLogInquiryRequest {
  private String cardId;
  /**
   * Primitive long fields, so an unset start or end reads 0 rather than null and cannot be told
   * apart from an explicit 0.
   */
  private long endDateAndTime;
  private String initiator;
  private String mpaId;
  /**
   * Both List fields are null until set, and the setters keep the caller's list itself, so later
   * edits to that list change the request.
   */
  private List<String> orderBy;
  /**
   * pageNumber and pageSize default to 0 and take any int, including negative values, since
   * nothing here checks them.
   */
  private int pageNumber;
  private int pageSize;
  private long startDateAndTime;
  private List<String> transactionTypeCodeList;

  public String getCardId() {
    return cardId;
  }

  public long getEndDateAndTime() {
    return endDateAndTime;
  }

  public String getInitiator() {
    return initiator;
  }

  public String getMpaId() {
    return mpaId;
  }

  public List<String> getOrderBy() {
    return orderBy;
  }

  public int getPageNumber() {
    return pageNumber;
  }

  public int getPageSize() {
    return pageSize;
  }

  public long getStartDateAndTime() {
    return startDateAndTime;
  }

  public List<String> getTransactionTypeCodeList() {
    return transactionTypeCodeList;
  }

  public void setCardId(String pCardId) {
    this.cardId = pCardId;
  }

  public void setEndDateAndTime(long pEndDateAndTime) {
    this.endDateAndTime = pEndDateAndTime;
  }

  public void setInitiator(String pInitiator) {
    this.initiator = pInitiator;
  }

  public void setMpaId(String pMpaId) {
    this.mpaId = pMpaId;
  }

  public void setOrderBy(List<String> pOrderBy) {
    this.orderBy = pOrderBy;
  }

  public void setPageNumber(int pPageNumber) {
    this.pageNumber = pPageNumber;
  }

  public void setPageSize(int pPageSize) {
    this.pageSize = pPageSize;
  }

  public void setStartDateAndTime(long pStartDateAndTime) {
    this.startDateAndTime = pStartDateAndTime;
  }

  public void setTransactionTypeCodeList(List<String> pTransactionTypeCodeList) {
    this.transactionTypeCodeList = pTransactionTypeCodeList;
  }
}

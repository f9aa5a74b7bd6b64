/*
 * Holds one transaction history entry as plain mutable properties: the amount, type and timestamp
 * are strings and two counters are ints. Setters store values unchecked and getters return them as
 * stored; clone gives callers an independent copy.
 */
package com.bradavio.konapayment.sdk.map.client.model;

@SuppressWarnings("unused")
public class TransactionHistory implements Cloneable {

  private String transactionAmount;
  /**
   * Both int fields read as 0 until set, so an unset value looks the same as an explicit 0.
   */
  private int atc;
  private String utcTimeStamp;
  private int unpredictableNumberInGpo;
  private String transactionType;

  /**
   * Object.clone makes a shallow field-by-field copy; with only ints and immutable Strings, later
   * setter calls on either object leave the other unchanged.
   */
  @Override
  public Object clone() throws CloneNotSupportedException {
    return super.clone();
  }

  public int getAtc() {
    return atc;
  }

  public String getTransactionAmount() {
    return transactionAmount;
  }

  public String getTransactionType() {
    return transactionType;
  }

  public int getUnpredictableNumberInGpo() {
    return unpredictableNumberInGpo;
  }

  public String getUtcTimeStamp() {
    return utcTimeStamp;
  }

  public void setAtc(int atc) {
    this.atc = atc;
  }

  public void setTransactionAmount(String transactionAmount) {
    this.transactionAmount = transactionAmount;
  }

  public void setTransactionType(String transactionType) {
    this.transactionType = transactionType;
  }

  public void setUnpredictableNumberInGpo(int unpredictableNumberInGpo) {
    this.unpredictableNumberInGpo = unpredictableNumberInGpo;
  }

  public void setUtcTimeStamp(String utcTimeStamp) {
    this.utcTimeStamp = utcTimeStamp;
  }
}

/*
 * Holds the money figures of one transaction: commission, fee, source account balance and
 * transaction amount. Each is kept as a string, so no parsing or rounding happens here. The
 * SerializedName keys map the uppercase JSON names COMMISSION, FEE, FROM_ACC_BLC and TXN onto
 * these fields, and Serializable allows the object to go through Java serialization.
 */
package com.bradavio.konapayment.sdk.map.client.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TransactionDetails implements Serializable {

  @SerializedName("COMMISSION")
  private String commission;

  @SerializedName("FEE")
  private String fee;

  @SerializedName("FROM_ACC_BLC")
  private String fromAccountBalance;

  @SerializedName("TXN")
  private String txAmount;

  public String getCommission() {
    return commission;
  }

  public String getFee() {
    return fee;
  }

  public String getFromAccountBalance() {
    return fromAccountBalance;
  }

  public String getTxAmount() {
    return txAmount;
  }

  public void setCommission(String commission) {
    this.commission = commission;
  }

  public void setFee(String fee) {
    this.fee = fee;
  }

  public void setFromAccountBalance(String fromAccountBalance) {
    this.fromAccountBalance = fromAccountBalance;
  }

  public void setTxAmount(String txAmount) {
    this.txAmount = txAmount;
  }
}

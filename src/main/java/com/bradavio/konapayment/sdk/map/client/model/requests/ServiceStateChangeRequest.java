/*
 * Carries the card id list and the String fields of a state change, each stored and returned
 * unchanged by plain accessors with no validation.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

import java.util.ArrayList;

public class ServiceStateChangeRequest {

  /**
   * Declared as the concrete ArrayList type, so the setter accepts only an ArrayList; the field
   * stays null until set.
   */
  private ArrayList<String> cardIdList;
  private String initiator;
  private String mpaId;
  private String stateChangeReason;
  private String stateChangeType;
  private String walletPin;

  /**
   * Returns the stored list itself, not a copy, so adding or removing ids through it changes this
   * request.
   */
  public ArrayList<String> getCardIdList() {
    return cardIdList;
  }

  public String getInitiator() {
    return initiator;
  }

  public String getMpaId() {
    return mpaId;
  }

  public String getStateChangeReason() {
    return stateChangeReason;
  }

  public String getStateChangeType() {
    return stateChangeType;
  }

  public String getWalletPin() {
    return walletPin;
  }

  public void setCardIdList(ArrayList<String> pCardIdList) {
    this.cardIdList = pCardIdList;
  }

  public void setInitiator(String pInitiator) {
    this.initiator = pInitiator;
  }

  public void setMpaId(String pMpaId) {
    this.mpaId = pMpaId;
  }

  public void setStateChangeReason(String pStateChangeReason) {
    this.stateChangeReason = pStateChangeReason;
  }

  public void setStateChangeType(String pStateChangeType) {
    this.stateChangeType = pStateChangeType;
  }

  public void setWalletPin(String pWalletPin) {
    this.walletPin = pWalletPin;
  }
}

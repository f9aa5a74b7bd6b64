/*
 * Holds one record of secure element state: identifiers, an image, a card name, a certificate, a
 * default card id and five boolean progress flags. Each setter only assigns its value, and nothing
 * checks values or keeps the flags consistent with one another. The flag getters use the is prefix
 * while their setters use setIs, so bean-style tools that pair accessors by name see different
 * property names for each pair.
 */
package com.bradavio.konapayment.sdk.model.data;

public class SecureElementData {
  /**
   * A boxed Long, so an id that was never set reads as null rather than 0.
   */
  private Long id;
  private String seId;
  private String sepId;
  private String sepImage;
  private String seIdType;
  private String cardName;
  private String defaultCardId;
  /**
   * All five flags start false and change only through their setIs methods.
   */
  private boolean initialized;
  private boolean pinChanged;
  private boolean keyPairGenerated;
  private boolean csrSendToMap;
  private boolean deviceChangeRequestSentToMap;
  private String certificate;
  private String seType;

  public String getCardName() {
    return cardName;
  }

  public String getCertificate() {
    return certificate;
  }

  public String getDefaultCardId() {
    return defaultCardId;
  }

  public Long getId() {
    return id;
  }

  public String getSeId() {
    return seId;
  }

  public String getSeIdType() {
    return seIdType;
  }

  public String getSeType() {
    return seType;
  }

  public String getSepId() {
    return sepId;
  }

  public String getSepImage() {
    return sepImage;
  }

  public boolean isCsrSendToMap() {
    return csrSendToMap;
  }

  public boolean isDeviceChangeRequestSentToMap() {
    return deviceChangeRequestSentToMap;
  }

  public boolean isInitialized() {
    return initialized;
  }

  public boolean isKeyPairGenerated() {
    return keyPairGenerated;
  }

  public boolean isPinChanged() {
    return pinChanged;
  }

  public void setCardName(String cardName) {
    this.cardName = cardName;
  }

  public void setCertificate(String certificate) {
    this.certificate = certificate;
  }

  public void setDefaultCardId(String defaultCardId) {
    this.defaultCardId = defaultCardId;
  }

  public void setId(Long id) {
    this.id = id;
  }

  /**
   * The matching getter is isCsrSendToMap, not isIsCsrSendToMap.
   */
  public void setIsCsrSendToMap(boolean csrSendToMap) {
    this.csrSendToMap = csrSendToMap;
  }

  public void setIsDeviceChangeRequestSentToMap(boolean deviceChangeRequestSentToMap) {
    this.deviceChangeRequestSentToMap = deviceChangeRequestSentToMap;
  }

  public void setIsInitialized(boolean initialized) {
    this.initialized = initialized;
  }

  public void setIsKeyPairGenerated(boolean keyPairGenerated) {
    this.keyPairGenerated = keyPairGenerated;
  }

  public void setIsPinChanged(boolean pinChanged) {
    this.pinChanged = pinChanged;
  }

  public void setSeStatus(String status) {
  }

  /**
   * The parameter is named address, but the value goes into seId, which getSeId returns.
   */
  public void setSeId(String address) {this.seId = address;}

  /**
   * The parameter is named addressType, but the value goes into seIdType, which getSeIdType
   * returns.
   */
  public void setSeIdType(String addressType) {
    this.seIdType = addressType;
  }

  public void setSeType(String seType) {
    this.seType = seType;
  }

  public void setSepId(String sepId) {
    this.sepId = sepId;
  }

  public void setSepImage(String sepImage) {
    this.sepImage = sepImage;
  }
}

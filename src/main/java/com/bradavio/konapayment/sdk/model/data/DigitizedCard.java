/*
 * Describes one digitized card as eleven string fields with getters and setters, and passes it
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor handle the
 * same fields in the same order, and CREATOR rebuilds instances through that constructor. The card
 * type is kept as its string code and converted to and from AccountType in its accessors.
 */
package com.bradavio.konapayment.sdk.model.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.bradavio.konapayment.sdk.card2.AccountType;

/**
 * DigitizedCard object.
 */
public class DigitizedCard implements Parcelable {
  private String cardId;
  private String serviceId;
  /**
   * Kept as the AccountType code string so that writeString can put it into a Parcel.
   */
  private String cardType;
  private String cardImageUrl;
  private String displayablePan;
  private String cardHolderName;
  private String tokenRequestorId;
  private String maskedAccountNumber;
  private String par;
  private String status;
  private String cardExpiryDate;
  public DigitizedCard() {
  }

  public String getCardExpiryDate() {
    return cardExpiryDate;
  }

  public String getCardHolderName() {
    return cardHolderName;
  }

  public String getCardId() {
    return cardId;
  }

  public String getCardImageUrl() {
    return cardImageUrl;
  }

  /**
   * Converts the stored code back through AccountType.fromValue on every call, so the result
   * follows the latest setCardType or parcel read.
   */
  public AccountType getCardType() {
    return AccountType.fromValue(cardType);
  }

  public String getDisplayablePan() {
    return displayablePan;
  }

  public String getMaskedAccountNumber() {
    return maskedAccountNumber;
  }

  public String getPar() {
    return par;
  }

  public String getServiceId() {
    return serviceId;
  }

  public String getStatus() {
    return status;
  }

  public String getTokenRequestorId() {
    return tokenRequestorId;
  }

  public void setCardExpiryDate(String cardExpiryDate) {
    this.cardExpiryDate = cardExpiryDate;
  }

  public void setCardHolderName(String cardHolderName) {
    this.cardHolderName = cardHolderName;
  }

  public void setCardId(String cardId) {
    this.cardId = cardId;
  }

  public void setCardImageUrl(String cardImageUrl) {
    this.cardImageUrl = cardImageUrl;
  }

  /**
   * Only the code string is stored, and a null cardType throws NullPointerException before
   * anything is assigned.
   */
  public void setCardType(AccountType cardType) {
    this.cardType = cardType.getCode();
  }

  public void setDisplayablePan(String displayablePan) {
    this.displayablePan = displayablePan;
  }

  public void setMaskedAccountNumber(String maskedAccountNumber) {
    this.maskedAccountNumber = maskedAccountNumber;
  }

  public void setPar(String par) {
    this.par = par;
  }

  public void setServiceId(String serviceId) {
    this.serviceId = serviceId;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public void setTokenRequestorId(String tokenRequestorId) {
    this.tokenRequestorId = tokenRequestorId;
  }

  @Override
  public int describeContents() {
    // Returns zero because only strings are written and no file descriptors.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel p, int flag) {
    p.writeString(cardId);
    p.writeString(serviceId);
    p.writeString(cardType);
    p.writeString(cardImageUrl);
    p.writeString(displayablePan);
    p.writeString(cardHolderName);
    p.writeString(tokenRequestorId);
    p.writeString(maskedAccountNumber);
    p.writeString(par);
    p.writeString(status);
    p.writeString(cardExpiryDate);
  }

  /**
   * Reads in exactly the order writeToParcel writes, so the third string read becomes cardType.
   */
  public DigitizedCard(Parcel p) {
    cardId = p.readString();
    serviceId = p.readString();
    cardType = p.readString();
    cardImageUrl = p.readString();
    displayablePan = p.readString();
    cardHolderName = p.readString();
    tokenRequestorId = p.readString();
    maskedAccountNumber = p.readString();
    par = p.readString();
    status = p.readString();
    cardExpiryDate = p.readString();
  }

  /**
   * Android looks up this static field by name to rebuild instances and typed arrays from a
   * Parcel.
   */
  public static final Creator<DigitizedCard> CREATOR = new Creator<DigitizedCard>() {
    @Override
    public DigitizedCard createFromParcel(Parcel source) {
      return new DigitizedCard(source);
    }

    @Override
    public DigitizedCard[] newArray(int size) {
      return new DigitizedCard[size];
    }
  };
}

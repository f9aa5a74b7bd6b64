/*
 * The wallet-initialization result. It extends ApiGateWayResponse with an id, a list of card info,
 * a certificate, a customer segment, mobile keys details, two numeric times, a registered id, a
 * UrlRm and user information. Every accessor pair reads and writes one field directly. The
 * exception is mpaId, which two differently named accessor pairs share, so a value set through
 * either pair is visible through both. Lists and nested objects are stored by reference exactly as
 * given.
 */
package com.bradavio.konapayment.sdk.map.client.model.responses;

import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;
import com.bradavio.konapayment.sdk.map.client.model.MobileKeysDetails;
import com.bradavio.konapayment.sdk.map.client.model.OldDeviceCardInfo;
import com.bradavio.konapayment.sdk.map.client.model.UrlRm;
import com.bradavio.konapayment.sdk.map.client.model.UserInformationData;

import java.util.List;

/**
 * Response class for Wallet Initialization API.
 */
public class WalletInitializationResponse extends ApiGateWayResponse {

  /**
   * Backs both getMpaId/setMpaId and getAuthenticationId/setAuthenticationId, and the last write
   * wins; for example, setMpaId("a") followed by setAuthenticationId("b") makes both getters
   * return "b".
   */
  private String mpaId;

  /**
   * Stored as given, so this may be null rather than an empty list; callers must handle both.
   */
  private List<OldDeviceCardInfo> cardInfoList;

  private String certificate;

  private String customerSegment;

  private MobileKeysDetails mobileKeysDetails;

  /**
   * Boxed, as is registeredAt, so both stay null when unset.
   */
  private Long notificationStartTime;

  private Long registeredAt;

  private String registeredRnsId;

  private UrlRm urlRm;

  private UserInformationData userInfo;

  /**
   * Returns mpaId, the same value that getMpaId returns.
   */
  public String getAuthenticationId() {
    return mpaId;
  }

  public List<OldDeviceCardInfo> getCardInfoList() {
    return cardInfoList;
  }

  public String getCertificate() {
    return certificate;
  }

  public String getCustomerSegment() {
    return customerSegment;
  }

  public MobileKeysDetails getMobileKeysDetails() {
    return mobileKeysDetails;
  }

  public String getMpaId() {
    return mpaId;
  }

  public Long getNotificationStartTime() {
    return notificationStartTime;
  }

  public Long getRegisteredAt() {
    return registeredAt;
  }

  public String getRegisteredRnsId() {
    return registeredRnsId;
  }

  public UrlRm getUrlRm() {
    return urlRm;
  }

  public UserInformationData getUserInfo() {
    return userInfo;
  }

  /**
   * Writes mpaId, replacing any value set earlier through setMpaId.
   */
  public void setAuthenticationId(String AuthenticationId) {
    this.mpaId = AuthenticationId;
  }

  public void setCardInfoList(List<OldDeviceCardInfo> cardInfoList) {
    this.cardInfoList = cardInfoList;
  }

  public void setCertificate(String certificate) {
    this.certificate = certificate;
  }

  public void setCustomerSegment(String customerSegment) {
    this.customerSegment = customerSegment;
  }

  public void setMobileKeysDetails(MobileKeysDetails mobileKeysDetails) {
    this.mobileKeysDetails = mobileKeysDetails;
  }

  public void setMpaId(String mpaId) {
    this.mpaId = mpaId;
  }

  public void setNotificationStartTime(Long notificationStartTime) {
    this.notificationStartTime = notificationStartTime;
  }

  public void setRegisteredAt(Long registeredAt) {
    this.registeredAt = registeredAt;
  }

  public void setRegisteredRnsId(String registeredRnsId) {
    this.registeredRnsId = registeredRnsId;
  }

  public void setUrlRm(UrlRm urlRm) {
    this.urlRm = urlRm;
  }

  public void setUserInfo(UserInformationData userInfo) {
    this.userInfo = userInfo;
  }
}

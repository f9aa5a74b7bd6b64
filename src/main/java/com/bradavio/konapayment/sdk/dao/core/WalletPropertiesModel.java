/*
 * Maps the wallet properties onto one ActiveAndroid table row and converts between that row and
 * the WalletPropertiesData and WalletPropertiesBasicData objects. The private key, MPA id, mobile
 * key configuration and MAC, and refresh token pass through the inherited encrypt on set and
 * decrypt on get. The other columns keep values as given. Mobile key times are kept as strings.
 * The get...Properties methods fill a data object from the row, and the update... methods copy one
 * into the row; the basic variants cover only the MPA id, the refresh token and, on the read side,
 * the id.
 */
package com.bradavio.konapayment.sdk.dao.core;

import android.text.TextUtils;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.bradavio.konapayment.sdk.model.data.WalletPropertiesBasicData;
import com.bradavio.konapayment.sdk.model.data.WalletPropertiesData;
import com.bradavio.sdk.storage.lde.store.EncryptedModel;

@Table(name = "WalletProperties")
public class WalletPropertiesModel extends EncryptedModel {

  /**
   * As the DAO writes it, hex of the encoded public key, stored without encryption.
   */
  @Column(name = "publicKey")
  private String publicKey;
  /**
   * Holds the encrypted form, and callers get the plain hex only through getPrivateKey.
   */
  @Column(name = "PrivateKey")
  private String privateKey;
  @Column(name = "mpaId")
  private String mpaId;
  @Column(name = "mobileKeyConf")
  private String mobileKeyConf;
  @Column(name = "mobileKeyMac")
  private String mobileKeyMac;
  /**
   * Decimal string of a long. getProperties reads an empty or null value as 0.
   */
  @Column(name = "mobileKeyGenerationTime")
  private String mobileKeyGenerationTime;
  @Column(name = "mobileKeyTimeToReplenish")
  private String mobileKeyTimeToReplenish;
  @Column(name = "registeredRnsId")
  private String registeredRnsId;
  @Column(name = "walletCertificate")
  private String walletCertificate;
  @Column(name = "walletState")
  private String walletState;
  @Column(name = "refreshToken")
  private String refreshToken;
  @Column(name = "sessionId")
  private String sessionId;
  @Column(name = "minRequiredVersion")
  private String minRequiredVersion;

  /**
   * Copies the row id and the decrypted MPA id and refresh token. Both data conversions share it,
   * so these fields are filled the same way.
   */
  public void getBasicProperties(WalletPropertiesBasicData data) {
    data.setId(getId());
    data.setMpaId(getMpaId());
    data.setRefreshToken(getRefreshToken());
  }

  public String getMinRequiredVersion() {
    return minRequiredVersion;
  }

  public String getMobileKeyConf() {
    // The raw field holds the encrypted value set by setMobileKeyConf, and this returns it
    // decrypted.
    return decrypt(mobileKeyConf);
  }

  public String getMobileKeyGenerationTime() {
    return mobileKeyGenerationTime;
  }

  public String getMobileKeyMac() {
    return decrypt(mobileKeyMac);
  }

  public String getMobileKeyTimeToReplenish() {
    return mobileKeyTimeToReplenish;
  }

  public String getMpaId() {
    return decrypt(mpaId);
  }

  public String getPrivateKey() {
    return decrypt(privateKey);
  }

  public void getProperties(WalletPropertiesData data) {
    getBasicProperties(data);
    data.setMobileKeyConf(getMobileKeyConf());
    data.setMobileKeyMac(getMobileKeyMac());
    String mobileKeyGenerationTimeUpdatedAtServer = getMobileKeyGenerationTime();
    // An empty or null string maps to 0 and "1500" maps to 1500. A non-numeric string still makes
    // Long.parseLong throw.
    data.setMobileKeyGenerationTimeAtServer(
        TextUtils.isEmpty(mobileKeyGenerationTimeUpdatedAtServer)
            ? 0
            : Long.parseLong(mobileKeyGenerationTimeUpdatedAtServer));
    String mobileKeyTimeToReplenish = getMobileKeyTimeToReplenish();
    data.setMobileKeyTimeToReplenish(
        TextUtils.isEmpty(mobileKeyTimeToReplenish) ? 0 : Long.parseLong(mobileKeyTimeToReplenish));
    data.setRegisteredRnsId(getRegisteredRnsId());
    data.setWalletCertificate(getWalletCertificate());
    data.setWalletState(getWalletState());
    data.setSessionId(getSessionId());
    data.setMinRequiredVersion(getMinRequiredVersion());
  }

  public String getPublicKey() {
    return publicKey;
  }

  public String getRefreshToken() {
    return decrypt(refreshToken);
  }

  public String getRegisteredRnsId() {
    return registeredRnsId;
  }

  public String getSessionId() {
    return sessionId;
  }

  public String getWalletCertificate() {
    return walletCertificate;
  }

  /**
   * Builds a new object on each call, so changes to it reach the row only when written back
   * through the update methods and saved.
   */
  public WalletPropertiesBasicData getWalletPropertiesBasicData() {
    WalletPropertiesBasicData data = new WalletPropertiesBasicData();
    getBasicProperties(data);
    return data;
  }

  public WalletPropertiesData getWalletPropertiesData() {
    WalletPropertiesData data = new WalletPropertiesData();
    getProperties(data);
    return data;
  }

  public String getWalletState() {
    return walletState;
  }

  public void setMinRequiredVersion(String minRequiredVersion) {
    this.minRequiredVersion = minRequiredVersion;
  }

  public void setMobileKeyConf(String mobileKeyConf) {
    // Stores the encrypted form, so getMobileKeyConf must be used to read the plain value.
    this.mobileKeyConf = encrypt(mobileKeyConf);
  }

  public void setMobileKeyGenerationTime(String mobileKeyGenerationTime) {
    this.mobileKeyGenerationTime = mobileKeyGenerationTime;
  }

  public void setMobileKeyMac(String mobileKeyMac) {
    this.mobileKeyMac = encrypt(mobileKeyMac);
  }

  public void setMobileKeyTimeToReplenish(String mobileKeyTimeToReplenish) {
    this.mobileKeyTimeToReplenish = mobileKeyTimeToReplenish;
  }

  public void setMpaId(String mpaId) {
    this.mpaId = encrypt(mpaId);
  }

  public void setPrivateKey(String privateKey) {
    this.privateKey = encrypt(privateKey);
  }

  public void setPublicKey(String publicKey) {
    this.publicKey = publicKey;
  }

  public void setRefreshToken(String refreshToken) {
    this.refreshToken = encrypt(refreshToken);
  }

  public void setRegisteredRnsId(String registeredRnsId) {
    this.registeredRnsId = registeredRnsId;
  }

  public void setSessionId(final String sessionId) {
    this.sessionId = sessionId;
  }

  public void setWalletCertificate(String walletCertificate) {
    this.walletCertificate = walletCertificate;
  }

  public void setWalletPropertiesData(WalletPropertiesData walletPropertiesData) {
    // A null argument is ignored and the row keeps its current values.
    if (walletPropertiesData != null) updateProperties(walletPropertiesData);
  }

  public void setWalletState(String walletState) {
    this.walletState = walletState;
  }

  public void updateBasicProperties(WalletPropertiesBasicData basicData) {
    // The data's id is not copied, so the row keeps its own id.
    if (basicData != null) {
      setMpaId(basicData.getMpaId());
      setRefreshToken(basicData.getRefreshToken());
    }
  }

  /**
   * Expects a non-null argument, which setWalletPropertiesData checks before calling.
   */
  public void updateProperties(WalletPropertiesData walletPropertiesData) {
    updateBasicProperties(walletPropertiesData);
    setMobileKeyConf(walletPropertiesData.getMobileKeyConf());
    setMobileKeyMac(walletPropertiesData.getMobileKeyMac());
    // A zero time is stored as "0", which getProperties reads back as 0.
    setMobileKeyGenerationTime(
        String.valueOf(walletPropertiesData.getMobileKeyGenerationTimeAtServer()));
    setMobileKeyTimeToReplenish(
        String.valueOf(walletPropertiesData.getMobileKeyTimeToReplenish()));
    setRegisteredRnsId(walletPropertiesData.getRegisteredRnsId());
    setWalletCertificate(walletPropertiesData.getWalletCertificate());
    setWalletState(walletPropertiesData.getWalletState());
    setSessionId(walletPropertiesData.getSessionId());
    setMinRequiredVersion(walletPropertiesData.getMinRequiredVersion());
  }

}

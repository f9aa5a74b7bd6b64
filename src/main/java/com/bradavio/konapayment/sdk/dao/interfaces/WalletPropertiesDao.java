package com.bradavio.konapayment.sdk.dao.interfaces;

import com.bradavio.konapayment.sdk.card2.ActivationStatus;
import com.bradavio.konapayment.sdk.map.client.model.MobileKeysDetails;
import com.bradavio.konapayment.sdk.model.data.WalletPropertiesBasicData;
import com.bradavio.konapayment.sdk.model.data.WalletPropertiesData;

import java.security.KeyPair;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

/**
 * Single record of wallet settings, including the RSA key pair and tokens.
 */
public interface WalletPropertiesDao {

  Long save(WalletPropertiesData walletPropertiesData);

  /**
   * Sits next to updateWalletState, and both take the state as a String.
   */
  void setWalletState(String walletState);

  void updateWalletState(String walletState);

  /**
   * return wallet properties
   *
   * @return the wallet properties, possibly null
   */
  WalletPropertiesData getWalletPropertiesData();

  /**
   * return basic data of wallet properties
   *
   * @return the wallet properties basic data
   */
  WalletPropertiesBasicData getWalletPropertiesBasicData();

  /**
   * Returns the activation status of the wallet's mobile keys.
   */
  ActivationStatus getMobileKeyStatus();

  /**
   * Returns the id of the saved mobile key record.
   */
  Long saveMobileKeys(MobileKeysDetails mobileKeysDetails);

  /**
   * get raw public key data
   *
   * @return raw byte of key data
   */
  byte[] getPublicKeyBytes();

  /**
   * get raw private key data
   *
   * @return raw byte of key data
   */
  byte[] getPrivateKeyBytes();

  /**
   * get rsa key pair
   *
   * @return public private key pair
   */
  KeyPair getRsaKeyPair() throws NoSuchAlgorithmException, InvalidKeySpecException;

  /**
   * set a key pair in the table
   *
   * @param keyPair given keypair
   */
  void setKeyPair(KeyPair keyPair);

  /**
   * Removes the wallet properties, including the stored key material.
   */
  void deleteAll();

  /**
   * get RNS id
   *
   * @return RNS id as string
   */
  String findRnsId();

  /**
   * get ASP ID from WalletProperties.
   *
   * @return aspId
   */
  String getAspId();

  /**
   * get currently active mobile key details of this wallet.
   *
   * @return key details.
   */
  MobileKeysDetails getCurrentMobileKeyDetails();

  /**
   * get MPA ID from WalletProperties.
   *
   * @return mpaId
   */
  String getMpaId();

  /**
   * Stores the refresh token, while removeRefreshToken clears it.
   */
  void updateRefreshToken(String refreshToken);

  void removeRefreshToken();
}

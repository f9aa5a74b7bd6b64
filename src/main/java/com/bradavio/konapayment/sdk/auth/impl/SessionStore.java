/*
 * Serves SessionKeyStore data from the persisted WalletPropertiesData, which it reads and writes
 * through the injected WalletPropertiesDao. The session id is kept as a string, and the
 * confidentiality and MAC keys are stored as hex strings and returned as bytes. The signing
 * certificate comes from a raw app resource, and the private key bytes come straight from the DAO.
 */
package com.bradavio.konapayment.sdk.auth.impl;

import com.bradavio.konapayment.sdk.KonaPaySdk;
import com.bradavio.konapayment.sdk.SdkCertificateIds;
import com.bradavio.konapayment.sdk.dao.interfaces.WalletPropertiesDao;
import com.bradavio.konapayment.sdk.di.SdkComponent;
import com.bradavio.konapayment.sdk.di.SdkComponentHolder;
import com.bradavio.konapayment.sdk.map.client.dao.SessionKeyStore;
import com.bradavio.konapayment.sdk.model.data.WalletPropertiesData;
import com.bradavio.konapayment.sdk.utils.CryptoUtil;

import java.io.InputStream;

import javax.inject.Inject;

class SessionStore extends SdkComponentHolder implements SessionKeyStore {

  @Inject
  WalletPropertiesDao walletPropertiesDao;

  @Override
  public void deleteSessionId() {
    WalletPropertiesData walletPropertiesData = walletPropertiesDao.getWalletPropertiesData();

    // When no properties record is stored, the session id is not cleared and no record is created.
    if (walletPropertiesData != null) {
      walletPropertiesData.setSessionId(null);
      walletPropertiesDao.save(walletPropertiesData);
    }
  }

  @Override
  public byte[] getConfKey() {
    // Requires a stored properties record; the hex string is turned into bytes by CryptoUtil, and
    // the MAC key below follows the same path.
    return CryptoUtil.convertHexStringToBytes(walletPropertiesDao.getWalletPropertiesData().getMobileKeyConf());
  }

  @Override
  public byte[] getMacKey() {
    return CryptoUtil.convertHexStringToBytes(walletPropertiesDao.getWalletPropertiesData().getMobileKeyMac());
  }

  @Override
  public byte[] getSecureComponentCertificate() {
    // Opens the sign_cert raw resource on each call and reads the whole stream into a byte array.
    InputStream inputStream =
        KonaPaySdk.getInstance().getApplicationContext().getResources().openRawResource(
            SdkCertificateIds.sign_cert);
    return CryptoUtil.convertInputStreamToByteArray(inputStream);
  }

  @Override
  public String getSessionId() {
    return walletPropertiesDao.getWalletPropertiesData().getSessionId();
  }

  @Override
  public byte[] getWalletPrivateKey() {
    return walletPropertiesDao.getPrivateKeyBytes();
  }

  @Override
  public void saveSessionId(final String sessionId) {
    WalletPropertiesData walletPropertiesData = walletPropertiesDao.getWalletPropertiesData();
    // Saving with no stored properties record drops the session id silently, so a later
    // getSessionId cannot return it.
    if (walletPropertiesData != null) {
      walletPropertiesData.setSessionId(sessionId);
      walletPropertiesDao.save(walletPropertiesData);
    }
  }

  @Override public void setupComponent(SdkComponent sdkComponent) {
    DaggerKonaPaymentComponent.builder()
        .konaPaymentComponent(sdkComponent)
        .build()
        .inject(this);
  }
}

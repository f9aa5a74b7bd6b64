/*
 * Guards SDK operations by throwing when the SDK is not initialized, when no MPA id is stored, or
 * when no MobilePlatformDao was injected, checked in that order. The fields are filled by
 * setupComponent through the generated component.
 */
package com.bradavio.konapayment.sdk.auth.impl;

import android.text.TextUtils;

import com.bradavio.konapayment.sdk.KonaPaySdk;
import com.bradavio.konapayment.sdk.dao.interfaces.WalletPropertiesDao;
import com.bradavio.konapayment.sdk.di.SdkComponent;
import com.bradavio.konapayment.sdk.di.SdkComponentHolder;
import com.bradavio.konapayment.sdk.exceptions.InvalidServerInfoException;
import com.bradavio.konapayment.sdk.exceptions.SDKNotInitializedException;
import com.bradavio.konapayment.sdk.exceptions.WalletNotInitializedException;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.validation.RequestValidationService;

import javax.inject.Inject;

import lombok.SneakyThrows;

class WalletInitializationChecker extends SdkComponentHolder
    implements RequestValidationService {

  @Inject
  WalletPropertiesDao walletPropertiesDao;
  @Inject
  MobilePlatformDao mobilePlatformDao;

  @SneakyThrows
  @Override
  public void checkWalletInitializationStatus() {
    if (!KonaPaySdk.getInstance().isSdkInitialized()) {
      throw new SDKNotInitializedException();
    }
    String mpaId = walletPropertiesDao.getMpaId();
    // TextUtils.isEmpty treats null and "" alike, so either means the wallet is not initialized.
    if (TextUtils.isEmpty(mpaId)) {
      throw new WalletNotInitializedException();
    }

    // A null DAO means injection supplied none, and this is reported as invalid server
    // information.
    if (mobilePlatformDao == null) {
      throw new InvalidServerInfoException("Invalid server information", new Exception());
    }

  }

  @Override public void setupComponent(SdkComponent sdkComponent) {
    DaggerKonaPaymentComponent.builder()
        .konaPaymentComponent(sdkComponent)
        .build()
        .inject(this);
  }
}

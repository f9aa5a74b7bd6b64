/*
 * Holds five wallet-setup collaborators filled by field injection, and adds no methods besides
 * setupComponent. setupComponent builds a component from the given SdkComponent and injects this
 * object.
 */
package com.bradavio.konapayment.sdk.auth.impl;

import com.bradavio.konapayment.sdk.remote.contract.EmptyServiceMarker;
import com.bradavio.konapayment.sdk.remote.contract.MessageCodeConverter;
import com.bradavio.konapayment.sdk.validation.RequestValidationService;
import com.bradavio.konapayment.sdk.dao.interfaces.UserInfoDao;
import com.bradavio.konapayment.sdk.dao.interfaces.WalletPropertiesDao;
import com.bradavio.konapayment.sdk.di.SdkComponent;
import com.bradavio.konapayment.sdk.di.SdkComponentHolder;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;

import javax.inject.Inject;

@SuppressWarnings("WeakerAccess")
class WalletSetupServiceImpl extends SdkComponentHolder implements EmptyServiceMarker {
  @Inject MobilePlatformDao mobilePlatformDao;
  @Inject WalletPropertiesDao walletPropertiesDao;
  @Inject RequestValidationService requestValidationService;
  @Inject MessageCodeConverter messageCodeConverterService;
  @Inject UserInfoDao userInfoDao;

  @Inject public WalletSetupServiceImpl() {
  }

  @Override public void setupComponent(SdkComponent component) {
    DaggerKonaPaymentComponent.Builder builder = DaggerKonaPaymentComponent.builder();
    builder.konaPaymentComponent(component);
    builder.build().inject(this);
  }
}

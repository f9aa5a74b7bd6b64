/*
 * Stores the minimum required APK version in the wallet properties record, and gets its
 * collaborators by field injection. setupComponent builds a component from the given SdkComponent
 * and injects this object. It has to run before setMinimumRequiredApkVersion, because
 * walletPropertiesDao is null until then.
 */
package com.bradavio.konapayment.sdk.auth.impl;

import com.bradavio.konapayment.sdk.remote.contract.ApkVersionService;
import com.bradavio.konapayment.sdk.remote.contract.DeviceInfoProvider;
import com.bradavio.konapayment.sdk.remote.contract.MessageCodeConverter;
import com.bradavio.konapayment.sdk.validation.RequestValidationService;
import com.bradavio.konapayment.sdk.dao.interfaces.SeModelDao;
import com.bradavio.konapayment.sdk.dao.interfaces.ServiceModelDao;
import com.bradavio.konapayment.sdk.dao.interfaces.ServiceProfileDao;
import com.bradavio.konapayment.sdk.dao.interfaces.UserInfoDao;
import com.bradavio.konapayment.sdk.dao.interfaces.WalletPropertiesDao;
import com.bradavio.konapayment.sdk.di.SdkComponent;
import com.bradavio.konapayment.sdk.di.SdkComponentHolder;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.model.data.WalletPropertiesData;

import javax.inject.Inject;

@SuppressWarnings("WeakerAccess")
class AppConfigServiceImpl extends SdkComponentHolder implements ApkVersionService {
  /**
   * Package-private, which lets AppConfigServiceMembersInjector in the same package assign each
   * field directly; each stays null until injection.
   */
  @Inject ServiceModelDao serviceModelDao;
  @Inject ServiceProfileDao serviceProfileDao;
  @Inject RequestValidationService requestValidationService;
  @Inject MobilePlatformDao mobilePlatformDao;
  @Inject WalletPropertiesDao walletPropertiesDao;
  @Inject SeModelDao seModelDao;
  @Inject DeviceInfoProvider mobileDeviceInfoService;
  @Inject MessageCodeConverter messageCodeConverterService;
  @Inject UserInfoDao userInfoDao;

  @Override public void setMinimumRequiredApkVersion(String minimumRequiredApkVersion) {
    // Reads the stored record, edits it and saves it back; when no record exists yet (null), the
    // call does nothing and creates none.
    WalletPropertiesData walletPropertiesData = walletPropertiesDao.getWalletPropertiesData();
    if (walletPropertiesData != null) {
      // The string is stored as given, with no format or null check here.
      walletPropertiesData.setMinRequiredVersion(minimumRequiredApkVersion);
      walletPropertiesDao.save(walletPropertiesData);
    }
  }

  @Override public void setupComponent(SdkComponent component) {
    DaggerKonaPaymentComponent.Builder builder = DaggerKonaPaymentComponent.builder();
    builder.konaPaymentComponent(component);
    // inject(this) fills the @Inject fields of this instance from the newly built component.
    builder.build().inject(this);
  }
}

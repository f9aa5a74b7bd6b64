/*
 * Assigns the injected fields of AppConfigServiceImpl one at a time through static setters, one
 * per field, nine in all. Each setter takes an Object, casts it to AppConfigServiceImpl and writes
 * one package-private field. An instance of another type throws ClassCastException, and values,
 * null included, are stored unchecked. The instance method required by Dagger's MembersInjector
 * interface is not supported.
 */
package com.bradavio.konapayment.sdk.auth.impl;

import com.bradavio.konapayment.sdk.remote.contract.DeviceInfoProvider;
import com.bradavio.konapayment.sdk.remote.contract.MessageCodeConverter;
import com.bradavio.konapayment.sdk.validation.RequestValidationService;
import com.bradavio.konapayment.sdk.dao.interfaces.SeModelDao;
import com.bradavio.konapayment.sdk.dao.interfaces.ServiceModelDao;
import com.bradavio.konapayment.sdk.dao.interfaces.ServiceProfileDao;
import com.bradavio.konapayment.sdk.dao.interfaces.UserInfoDao;
import com.bradavio.konapayment.sdk.dao.interfaces.WalletPropertiesDao;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;

import dagger.MembersInjector;

@SuppressWarnings("WeakerAccess")
public final class AppConfigServiceMembersInjector implements MembersInjector<AppConfigServiceImpl> {
  public AppConfigServiceMembersInjector() {
  }

  /**
   * Always throws UnsupportedOperationException, so using this object as a general MembersInjector
   * fails at runtime; the static setters are the only working path.
   */
  public void injectMembers(AppConfigServiceImpl instance) {
    // Members are injected through the static methods below.
    throw new UnsupportedOperationException();
  }

  public static void injectServiceModelDao(Object instance, ServiceModelDao serviceModelDao) {
    ((AppConfigServiceImpl)instance).serviceModelDao = serviceModelDao;
  }

  public static void injectServiceProfileDao(Object instance, ServiceProfileDao serviceProfileDao) {
    ((AppConfigServiceImpl)instance).serviceProfileDao = serviceProfileDao;
  }

  public static void injectRequestValidationService(Object instance, RequestValidationService requestValidationService) {
    ((AppConfigServiceImpl)instance).requestValidationService = requestValidationService;
  }

  public static void injectMobilePlatformDao(Object instance, MobilePlatformDao mobilePlatformDao) {
    ((AppConfigServiceImpl)instance).mobilePlatformDao = mobilePlatformDao;
  }

  public static void injectWalletPropertiesDao(Object instance, WalletPropertiesDao walletPropertiesDao) {
    ((AppConfigServiceImpl)instance).walletPropertiesDao = walletPropertiesDao;
  }

  public static void injectSeModelDao(Object instance, SeModelDao seModelDao) {
    ((AppConfigServiceImpl)instance).seModelDao = seModelDao;
  }

  /**
   * Writes the mobileDeviceInfoService field, whose declared type is DeviceInfoProvider.
   */
  public static void injectMobileDeviceInfoService(Object instance, DeviceInfoProvider mobileDeviceInfoService) {
    ((AppConfigServiceImpl)instance).mobileDeviceInfoService = mobileDeviceInfoService;
  }

  /**
   * Despite the longer method name, this writes the messageCodeConverterService field.
   */
  public static void injectMessageCodeToMessageConverterService(Object instance, MessageCodeConverter messageCodeConverterService) {
    ((AppConfigServiceImpl)instance).messageCodeConverterService = messageCodeConverterService;
  }

  /**
   * Writes userInfoDao; no setter checks whether the field was already set, so a later call
   * overwrites the earlier value.
   */
  public static void injectUserInfoDao(Object instance, UserInfoDao userInfoDao) {
    ((AppConfigServiceImpl)instance).userInfoDao = userInfoDao;
  }
}

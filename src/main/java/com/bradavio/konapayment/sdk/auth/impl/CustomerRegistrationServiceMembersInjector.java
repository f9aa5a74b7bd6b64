/*
 * Assigns the five injected fields of CustomerRegistrationServiceImpl through static setters, one
 * per field. Each setter casts its Object argument to CustomerRegistrationServiceImpl, so another
 * type throws ClassCastException. The value is stored unchecked, null included. The
 * MembersInjector instance method is not supported.
 */
package com.bradavio.konapayment.sdk.auth.impl;

import com.bradavio.konapayment.sdk.remote.contract.DeviceInfoProvider;
import com.bradavio.konapayment.sdk.remote.contract.MessageCodeConverter;
import com.bradavio.konapayment.sdk.dao.interfaces.UserInfoDao;
import com.bradavio.konapayment.sdk.dao.interfaces.WalletPropertiesDao;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;

import dagger.MembersInjector;

@SuppressWarnings("WeakerAccess")
public final class CustomerRegistrationServiceMembersInjector implements MembersInjector<CustomerRegistrationServiceImpl> {
  public CustomerRegistrationServiceMembersInjector() {
  }

  /**
   * Always throws UnsupportedOperationException; only the static setters work.
   */
  public void injectMembers(CustomerRegistrationServiceImpl instance) {
    // Members are injected through the static methods below.
    throw new UnsupportedOperationException();
  }

  public static void injectWalletPropertiesDao(Object instance, WalletPropertiesDao walletPropertiesDao) {
    ((CustomerRegistrationServiceImpl)instance).walletPropertiesDao = walletPropertiesDao;
  }

  /**
   * Writes mobileDeviceInfoService, whose declared type is DeviceInfoProvider.
   */
  public static void injectMobileDeviceInfoService(Object instance, DeviceInfoProvider mobileDeviceInfoService) {
    ((CustomerRegistrationServiceImpl)instance).mobileDeviceInfoService = mobileDeviceInfoService;
  }

  public static void injectMobilePlatformDao(Object instance, MobilePlatformDao mobilePlatformDao) {
    ((CustomerRegistrationServiceImpl)instance).mobilePlatformDao = mobilePlatformDao;
  }

  /**
   * Writes messageCodeConverterService; the method name and the field name differ.
   */
  public static void injectMessageCodeToMessageConverterService(Object instance, MessageCodeConverter messageCodeConverterService) {
    ((CustomerRegistrationServiceImpl)instance).messageCodeConverterService = messageCodeConverterService;
  }

  /**
   * Writes userInfoDao, which saveUserInfo reads and writes when a registration succeeds.
   */
  public static void injectUserInfoDao(Object instance, UserInfoDao userInfoDao) {
    ((CustomerRegistrationServiceImpl)instance).userInfoDao = userInfoDao;
  }
}

/*
 * Assigns the five injected fields of WalletSetupServiceImpl through static setters, one per
 * field. Each setter casts its Object argument to WalletSetupServiceImpl, so another type throws
 * ClassCastException. The value is stored unchecked, null included. The MembersInjector instance
 * method is not supported.
 */
package com.bradavio.konapayment.sdk.auth.impl;

import com.bradavio.konapayment.sdk.remote.contract.MessageCodeConverter;
import com.bradavio.konapayment.sdk.validation.RequestValidationService;
import com.bradavio.konapayment.sdk.dao.interfaces.UserInfoDao;
import com.bradavio.konapayment.sdk.dao.interfaces.WalletPropertiesDao;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;

import dagger.MembersInjector;

@SuppressWarnings("WeakerAccess")
public final class WalletSetupServiceMembersInjector implements MembersInjector<WalletSetupServiceImpl> {
  public WalletSetupServiceMembersInjector() {
  }

  /**
   * Always throws UnsupportedOperationException; only the static setters work.
   */
  public void injectMembers(WalletSetupServiceImpl instance) {
    // Members are injected through the static methods below.
    throw new UnsupportedOperationException();
  }

  public static void injectMobilePlatformDao(Object instance, MobilePlatformDao mobilePlatformDao) {
    ((WalletSetupServiceImpl)instance).mobilePlatformDao = mobilePlatformDao;
  }

  public static void injectWalletPropertiesDao(Object instance, WalletPropertiesDao walletPropertiesDao) {
    ((WalletSetupServiceImpl)instance).walletPropertiesDao = walletPropertiesDao;
  }

  public static void injectRequestValidationService(Object instance, RequestValidationService requestValidationService) {
    ((WalletSetupServiceImpl)instance).requestValidationService = requestValidationService;
  }

  /**
   * Writes messageCodeConverterService; the method name and the field name differ.
   */
  public static void injectMessageCodeToMessageConverterService(Object instance, MessageCodeConverter messageCodeConverterService) {
    ((WalletSetupServiceImpl)instance).messageCodeConverterService = messageCodeConverterService;
  }

  /**
   * Writes userInfoDao; a second call replaces the first value.
   */
  public static void injectUserInfoDao(Object instance, UserInfoDao userInfoDao) {
    ((WalletSetupServiceImpl)instance).userInfoDao = userInfoDao;
  }
}

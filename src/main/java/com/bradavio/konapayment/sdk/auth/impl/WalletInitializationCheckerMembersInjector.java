/*
 * Static setters write a WalletPropertiesDao and a MobilePlatformDao into a
 * WalletInitializationChecker, casting the Object target. injectMembers leaves the instance
 * unchanged. If injectMobilePlatformDao is never called, the checker reports invalid server
 * information.
 */
package com.bradavio.konapayment.sdk.auth.impl;

import com.bradavio.konapayment.sdk.dao.interfaces.WalletPropertiesDao;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;

import dagger.MembersInjector;

public final class WalletInitializationCheckerMembersInjector implements MembersInjector<WalletInitializationChecker> {
  @Override
  public void injectMembers(WalletInitializationChecker instance) {
    // members are set through the static inject methods below
  }

  public static void injectWalletPropertiesDao(Object instance,
      WalletPropertiesDao walletPropertiesDao) {
    ((WalletInitializationChecker) instance).walletPropertiesDao = walletPropertiesDao;
  }

  public static void injectMobilePlatformDao(Object instance, MobilePlatformDao mobilePlatformDao) {
    ((WalletInitializationChecker) instance).mobilePlatformDao = mobilePlatformDao;
  }
}

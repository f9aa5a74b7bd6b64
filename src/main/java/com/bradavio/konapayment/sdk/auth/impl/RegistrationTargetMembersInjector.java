package com.bradavio.konapayment.sdk.auth.impl;

import com.bradavio.konapayment.sdk.dao.interfaces.WalletPropertiesDao;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;

import dagger.MembersInjector;

/**
 * Sets the fields of WalletInfoUpdater one at a time through static methods. The injectMembers
 * method is not supported.
 */
@SuppressWarnings("WeakerAccess")
public final class RegistrationTargetMembersInjector implements MembersInjector<WalletInfoUpdater> {
  public RegistrationTargetMembersInjector() {
  }

  /**
   * Always throws; callers must use the static setters instead.
   */
  public void injectMembers(WalletInfoUpdater instance) {
    // Members are injected through the static methods below.
    throw new UnsupportedOperationException();
  }

  public static void injectMobilePlatformDao(WalletInfoUpdater instance, MobilePlatformDao mobilePlatformDao) {
    instance.mobilePlatformDao = mobilePlatformDao;
  }

  public static void injectWalletPropertiesDao(WalletInfoUpdater instance, WalletPropertiesDao walletPropertiesDao) {
    instance.walletPropertiesDao = walletPropertiesDao;
  }
}

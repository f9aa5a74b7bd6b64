/*
 * Static setters write a MobilePlatformDao, a KeyReplenishmentService, a UserInfoDao and a
 * WalletPropertiesDao into the package-visible fields of a DfsPinChanger instance. injectMembers
 * leaves the instance untouched, so only the static methods set anything.
 */
package com.bradavio.konapayment.sdk.auth.impl;

import com.bradavio.konapayment.sdk.dao.interfaces.UserInfoDao;
import com.bradavio.konapayment.sdk.dao.interfaces.WalletPropertiesDao;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.keys.KeyReplenishmentService;

import dagger.MembersInjector;

public final class KeyReplenishmentMembersInjector implements MembersInjector<DfsPinChanger> {
  @Override
  public void injectMembers(DfsPinChanger instance) {
    // members are set through the static inject methods below
  }

  public static void injectMobilePlatformDao(DfsPinChanger instance, MobilePlatformDao mobilePlatformDao) {
    instance.mobilePlatformDao = mobilePlatformDao;
  }

  public static void injectTransactionKeyReplenishmentService(DfsPinChanger instance,
      KeyReplenishmentService transactionKeyReplenishmentService) {
    // The KeyReplenishmentService passed here is stored in the keyReplenisher field.
    instance.keyReplenisher = transactionKeyReplenishmentService;
  }

  public static void injectUserInfoDao(DfsPinChanger instance, UserInfoDao userInfoDao) {
    instance.userInfoDao = userInfoDao;
  }

  public static void injectWalletPropertiesDao(DfsPinChanger instance,
      WalletPropertiesDao walletPropertiesDao) {
    instance.walletPropertiesDao = walletPropertiesDao;
  }
}

/*
 * Static setters write the message-code converter, the mobile platform DAO, the user info DAO and
 * the wallet properties DAO into a ResendAuthenticationPresenter's package-visible fields. Each
 * setter takes the target as Object and casts it, so a wrong target type fails with
 * ClassCastException at run time. injectMembers sets nothing; only the static methods populate the
 * fields.
 */
package com.bradavio.konapayment.sdk.auth.impl;

import com.bradavio.konapayment.sdk.dao.interfaces.UserInfoDao;
import com.bradavio.konapayment.sdk.dao.interfaces.WalletPropertiesDao;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.remote.contract.MessageCodeConverter;

import dagger.MembersInjector;

public final class ResendAuthenticationPresenterMembersInjector implements MembersInjector<ResendAuthenticationPresenter> {
  @Override
  public void injectMembers(ResendAuthenticationPresenter instance) {
    // members are set through the static inject methods below
  }

  /**
   * The MessageCodeConverter is stored in the messageCodeConverter field.
   */
  public static void injectMessageCodeToMessageConverterService(Object instance,
      MessageCodeConverter messageCodeToMessageConverterService) {
    ((ResendAuthenticationPresenter) instance).messageCodeConverter = messageCodeToMessageConverterService;
  }

  public static void injectMobilePlatformDao(Object instance, MobilePlatformDao mobilePlatformDao) {
    ((ResendAuthenticationPresenter) instance).mobilePlatformDao = mobilePlatformDao;
  }

  public static void injectUserInfoDao(Object instance, UserInfoDao userInfoDao) {
    ((ResendAuthenticationPresenter) instance).userInfoDao = userInfoDao;
  }

  public static void injectWalletPropertiesDao(Object instance,
      WalletPropertiesDao walletPropertiesDao) {
    ((ResendAuthenticationPresenter) instance).walletPropertiesDao = walletPropertiesDao;
  }
}

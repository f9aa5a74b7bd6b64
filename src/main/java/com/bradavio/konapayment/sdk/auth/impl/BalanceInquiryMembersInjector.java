/*
 * Dagger members injector for BalanceInquiryPresenter that holds four providers, one for each of
 * the presenter's @Inject fields. injectMembers pulls a value from every provider and writes it
 * into the matching package-visible field. The static helpers set one field each and take the
 * presenter type directly, so no cast is needed.
 */
package com.bradavio.konapayment.sdk.auth.impl;

import com.bradavio.konapayment.sdk.dao.interfaces.OldCardInfoDao;
import com.bradavio.konapayment.sdk.dao.interfaces.UserInfoDao;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.remote.contract.MessageCodeConverter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class BalanceInquiryMembersInjector implements MembersInjector<BalanceInquiryPresenter> {
  private final Provider<MessageCodeConverter> messageConverterServiceProvider;

  private final Provider<MobilePlatformDao> mobilePlatformDaoProvider;

  private final Provider<OldCardInfoDao> oldCardInfoDaoProvider;

  private final Provider<UserInfoDao> userInfoDaoProvider;

  public BalanceInquiryMembersInjector(
      Provider<MessageCodeConverter> messageConverterServiceProvider,
      Provider<MobilePlatformDao> mobilePlatformDaoProvider,
      Provider<OldCardInfoDao> oldCardInfoDaoProvider,
      Provider<UserInfoDao> userInfoDaoProvider) {
    this.messageConverterServiceProvider = messageConverterServiceProvider;
    this.mobilePlatformDaoProvider = mobilePlatformDaoProvider;
    this.oldCardInfoDaoProvider = oldCardInfoDaoProvider;
    this.userInfoDaoProvider = userInfoDaoProvider;
  }

  @Override
  public void injectMembers(BalanceInquiryPresenter instance) {
    // The null check comes before any provider call, so a null target consumes no provider values.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call to injectMembers fetches fresh values from the providers in this fixed order.
    instance.messageConverterService = messageConverterServiceProvider.get();
    instance.mobilePlatformDao = mobilePlatformDaoProvider.get();
    instance.oldCardInfoDao = oldCardInfoDaoProvider.get();
    instance.userInfoDao = userInfoDaoProvider.get();
  }

  /**
   * These setters let a caller replace a single dependency; a null instance fails with
   * NullPointerException at the assignment.
   */
  public static void injectMessageCodeToMessageConverterService(
      BalanceInquiryPresenter instance,
      MessageCodeConverter messageConverterService) {
    instance.messageConverterService = messageConverterService;
  }

  public static void injectMobilePlatformDao(
      BalanceInquiryPresenter instance, MobilePlatformDao mobilePlatformDao) {
    instance.mobilePlatformDao = mobilePlatformDao;
  }

  public static void injectOldCardInfoDao(
      BalanceInquiryPresenter instance, OldCardInfoDao oldCardInfoDao) {
    instance.oldCardInfoDao = oldCardInfoDao;
  }

  public static void injectUserInfoDao(
      BalanceInquiryPresenter instance, UserInfoDao userInfoDao) {
    instance.userInfoDao = userInfoDao;
  }
}

/*
 * Sets five dependency fields of an AccountServiceImpl from Dagger Providers. The providers are
 * stored at construction and resolved only inside injectMembers, which calls get() on each one per
 * call. The static inject methods instead assign a single value the caller already holds and never
 * touch the providers.
 */
package com.bradavio.konapayment.sdk.auth.impl;

import com.bradavio.konapayment.sdk.remote.contract.CardDownloadService;
import com.bradavio.konapayment.sdk.dao.interfaces.UserInfoDao;
import com.bradavio.konapayment.sdk.dao.interfaces.WalletPropertiesDao;
import com.bradavio.konapayment.sdk.json.JsonConverter;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardIssuanceServiceMembersInjector implements MembersInjector<AccountServiceImpl> {
  private final Provider<MobilePlatformDao> mobilePlatformDaoProvider;

  private final Provider<UserInfoDao> userInfoDaoProvider;

  private final Provider<WalletPropertiesDao> walletPropertiesDaoProvider;

  private final Provider<JsonConverter> jsonProcessorProvider;

  private final Provider<CardDownloadService> cardIssuenceServiceProvider;

  /**
   * Keeps the providers unresolved; nothing is fetched until injectMembers runs.
   */
  public CardIssuanceServiceMembersInjector(
      Provider<MobilePlatformDao> mobilePlatformDaoProvider,
      Provider<UserInfoDao> userInfoDaoProvider,
      Provider<WalletPropertiesDao> walletPropertiesDaoProvider,
      Provider<JsonConverter> jsonProcessorProvider,
      Provider<CardDownloadService> cardIssuenceServiceProvider) {
    this.mobilePlatformDaoProvider = mobilePlatformDaoProvider;
    this.userInfoDaoProvider = userInfoDaoProvider;
    this.walletPropertiesDaoProvider = walletPropertiesDaoProvider;
    this.jsonProcessorProvider = jsonProcessorProvider;
    this.cardIssuenceServiceProvider = cardIssuenceServiceProvider;
  }

  /**
   * A null instance fails with NullPointerException before any provider is queried. Otherwise each
   * provider's get() is called once and assigned in field order.
   */
  @Override
  public void injectMembers(AccountServiceImpl instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mobilePlatformDao = mobilePlatformDaoProvider.get();
    instance.userInfoDao = userInfoDaoProvider.get();
    instance.walletPropertiesDao = walletPropertiesDaoProvider.get();
    instance.jsonProcessor = jsonProcessorProvider.get();
    instance.cardDownloadService = cardIssuenceServiceProvider.get();
  }

  /**
   * Each static setter writes one field and leaves the other four fields of the instance as they
   * are.
   */
  public static void injectMobilePlatformDao(
      AccountServiceImpl instance, MobilePlatformDao mobilePlatformDao) {
    instance.mobilePlatformDao = mobilePlatformDao;
  }

  public static void injectUserInfoDao(
      AccountServiceImpl instance, UserInfoDao userInfoDao) {
    instance.userInfoDao = userInfoDao;
  }

  public static void injectWalletPropertiesDao(
      AccountServiceImpl instance, WalletPropertiesDao walletPropertiesDao) {
    instance.walletPropertiesDao = walletPropertiesDao;
  }

  public static void injectJsonProcessor(
      AccountServiceImpl instance, JsonConverter jsonProcessor) {
    instance.jsonProcessor = jsonProcessor;
  }

  public static void injectCardIssuenceService(
      AccountServiceImpl instance, CardDownloadService cardDownloadService) {
    instance.cardDownloadService = cardDownloadService;
  }
}

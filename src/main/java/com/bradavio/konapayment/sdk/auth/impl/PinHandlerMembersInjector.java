/*
 * Fills the four injected fields of a PinHandler from the providers given to the constructor.
 * injectMembers takes one instance from each provider per call, in the order mobile platform DAO,
 * wallet properties DAO, user info DAO, transaction key service, and assigns each through a static
 * setter.
 */
package com.bradavio.konapayment.sdk.auth.impl;

import com.bradavio.konapayment.sdk.keys.KeyReplenishmentService;
import com.bradavio.konapayment.sdk.dao.interfaces.UserInfoDao;
import com.bradavio.konapayment.sdk.dao.interfaces.WalletPropertiesDao;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class PinHandlerMembersInjector implements MembersInjector<PinHandler> {
  /**
   * These setters are typed to PinHandler, unlike the Object-taking setters of the other injectors
   * here, so no cast is needed and a wrong type fails at compile time.
   */
  @SuppressWarnings("unused")
  public static void injectMobilePlatformDao(PinHandler instance, MobilePlatformDao mobilePlatformDao) {
    instance.mobilePlatformDao = mobilePlatformDao;
  }

  @SuppressWarnings("unused")
  public static void injectWalletPropertiesDao(PinHandler instance, WalletPropertiesDao walletPropertiesDao) {
    instance.walletPropertiesDao = walletPropertiesDao;
  }

  @SuppressWarnings("unused")
  public static void injectUserInfoDao(PinHandler instance, UserInfoDao userInfoDao) {
    instance.userInfoDao = userInfoDao;
  }

  @SuppressWarnings("unused")
  public static void injectTransactionKeyReplenishmentService(PinHandler instance, KeyReplenishmentService transactionKeyReplenishmentService) {
    instance.transactionKeyReplenishmentService = transactionKeyReplenishmentService;
  }

  /**
   * The providers are not called until injectMembers runs. Each call asks them again, so two
   * injected handlers share an instance only if the provider returns the same one.
   */
  private final Provider<MobilePlatformDao> mobilePlatformDaoProvider;
  private final Provider<WalletPropertiesDao> walletPropertiesDaoProvider;
  private final Provider<UserInfoDao> userInfoDaoProvider;
  private final Provider<KeyReplenishmentService> transactionKeyReplenishmentServiceProvider;

  public PinHandlerMembersInjector(Provider<MobilePlatformDao> mobilePlatformDaoProvider, Provider<WalletPropertiesDao> walletPropertiesDaoProvider, Provider<UserInfoDao> userInfoDaoProvider, Provider<KeyReplenishmentService> transactionKeyReplenishmentServiceProvider) {
    this.mobilePlatformDaoProvider = mobilePlatformDaoProvider;
    this.walletPropertiesDaoProvider = walletPropertiesDaoProvider;
    this.userInfoDaoProvider = userInfoDaoProvider;
    this.transactionKeyReplenishmentServiceProvider = transactionKeyReplenishmentServiceProvider;
  }

  @Override
  public void injectMembers(PinHandler instance) {
    injectMobilePlatformDao(instance, mobilePlatformDaoProvider.get());
    injectWalletPropertiesDao(instance, walletPropertiesDaoProvider.get());
    injectUserInfoDao(instance, userInfoDaoProvider.get());
    injectTransactionKeyReplenishmentService(instance, transactionKeyReplenishmentServiceProvider.get());
  }
}

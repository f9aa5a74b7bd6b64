/*
 * Fills the six injected fields of a LoginHandler from the providers given to the constructor.
 * injectMembers takes one instance from each provider per call, in a fixed order, and assigns it
 * through the static setters. The setters write the package-private fields directly, which is why
 * this class sits in the same package as LoginHandler.
 */
package com.bradavio.konapayment.sdk.auth.impl;

import com.bradavio.konapayment.sdk.remote.contract.KcmService;
import com.bradavio.konapayment.sdk.remote.contract.MessageCodeConverter;
import com.bradavio.konapayment.sdk.remote.contract.MobileKeyReplenishService;
import com.bradavio.konapayment.sdk.dao.interfaces.UserInfoDao;
import com.bradavio.konapayment.sdk.dao.interfaces.WalletPropertiesDao;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class LoginHandlerMembersInjector implements MembersInjector<LoginHandler> {
  /**
   * Each static setter takes an Object and casts it to LoginHandler, so passing any other type
   * throws ClassCastException. The setters can be called on their own to set a single field
   * without going through the providers.
   */
  @SuppressWarnings("unused")
  public static void injectMobilePlatformDao(Object instance, MobilePlatformDao mobilePlatformDao) {
    ((LoginHandler) instance).mobilePlatformDao = mobilePlatformDao;
  }

  @SuppressWarnings("unused")
  public static void injectWalletPropertiesDao(Object instance, WalletPropertiesDao walletPropertiesDao) {
    ((LoginHandler) instance).walletPropertiesDao = walletPropertiesDao;
  }

  @SuppressWarnings("unused")
  public static void injectMobileKeyReplenishService(Object instance, MobileKeyReplenishService mobileKeyReplenishService) {
    ((LoginHandler) instance).mobileKeyReplenishService = mobileKeyReplenishService;
  }

  @SuppressWarnings("unused")
  public static void injectRnsMessageProviderService(Object instance, KcmService rnsMessageProviderService) {
    ((LoginHandler) instance).rnsMessageProviderService = rnsMessageProviderService;
  }

  @SuppressWarnings("unused")
  public static void injectMessageCodeToMessageConverterService(Object instance, MessageCodeConverter messageCodeConverterService) {
    ((LoginHandler) instance).messageCodeConverterService = messageCodeConverterService;
  }

  @SuppressWarnings("unused")
  public static void injectUserInfoDao(Object instance, UserInfoDao userInfoDao) {
    ((LoginHandler) instance).userInfoDao = userInfoDao;
  }

  /**
   * The providers are stored and are not called until injectMembers runs, so each injection can
   * receive whatever instance the provider returns at that moment.
   */
  private final Provider<MobilePlatformDao> mobilePlatformDaoProvider;
  private final Provider<WalletPropertiesDao> walletPropertiesDaoProvider;
  private final Provider<MobileKeyReplenishService> mobileKeyReplenishServiceProvider;
  private final Provider<KcmService> rnsMessageProviderServiceProvider;
  private final Provider<MessageCodeConverter> messageCodeConverterServiceProvider;
  private final Provider<UserInfoDao> userInfoDaoProvider;

  public LoginHandlerMembersInjector(Provider<MobilePlatformDao> mobilePlatformDaoProvider, Provider<WalletPropertiesDao> walletPropertiesDaoProvider, Provider<MobileKeyReplenishService> mobileKeyReplenishServiceProvider, Provider<KcmService> rnsMessageProviderServiceProvider, Provider<MessageCodeConverter> messageCodeConverterServiceProvider, Provider<UserInfoDao> userInfoDaoProvider) {
    this.mobilePlatformDaoProvider = mobilePlatformDaoProvider;
    this.walletPropertiesDaoProvider = walletPropertiesDaoProvider;
    this.mobileKeyReplenishServiceProvider = mobileKeyReplenishServiceProvider;
    this.rnsMessageProviderServiceProvider = rnsMessageProviderServiceProvider;
    this.messageCodeConverterServiceProvider = messageCodeConverterServiceProvider;
    this.userInfoDaoProvider = userInfoDaoProvider;
  }

  @Override
  public void injectMembers(LoginHandler instance) {
    injectMobilePlatformDao(instance, mobilePlatformDaoProvider.get());
    injectWalletPropertiesDao(instance, walletPropertiesDaoProvider.get());
    injectMobileKeyReplenishService(instance, mobileKeyReplenishServiceProvider.get());
    injectRnsMessageProviderService(instance, rnsMessageProviderServiceProvider.get());
    injectMessageCodeToMessageConverterService(instance, messageCodeConverterServiceProvider.get());
    injectUserInfoDao(instance, userInfoDaoProvider.get());
  }
}

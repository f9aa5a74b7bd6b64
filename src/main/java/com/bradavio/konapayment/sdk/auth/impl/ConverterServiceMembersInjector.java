package com.bradavio.konapayment.sdk.auth.impl;

import com.bradavio.konapayment.sdk.dao.interfaces.WalletPropertiesDao;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.remote.contract.MessageCodeConverter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ConverterServiceMembersInjector implements MembersInjector<SdkComponentInitializer> {
  private final Provider<MessageCodeConverter> messageConverterServiceProvider;

  private final Provider<MobilePlatformDao> mobilePlatformDaoProvider;

  private final Provider<WalletPropertiesDao> walletPropertiesDaoProvider;

  public ConverterServiceMembersInjector(
      Provider<MessageCodeConverter> messageConverterServiceProvider,
      Provider<MobilePlatformDao> mobilePlatformDaoProvider,
      Provider<WalletPropertiesDao> walletPropertiesDaoProvider) {
    this.messageConverterServiceProvider = messageConverterServiceProvider;
    this.mobilePlatformDaoProvider = mobilePlatformDaoProvider;
    this.walletPropertiesDaoProvider = walletPropertiesDaoProvider;
  }

  @Override
  public void injectMembers(SdkComponentInitializer instance) {
    // Rejects null before any provider is touched, so no provider is called for a null target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.messageConverterService = messageConverterServiceProvider.get();
    instance.mobilePlatformDao = mobilePlatformDaoProvider.get();
    instance.walletPropertiesDao = walletPropertiesDaoProvider.get();
  }

  /**
   * Static setters take Object and cast it, so passing anything other than SdkComponentInitializer
   * throws ClassCastException at runtime.
   */
  public static void injectMessageCodeToMessageConverterService(
      Object instance, MessageCodeConverter messageConverterService) {
    ((SdkComponentInitializer) instance).messageConverterService = messageConverterService;
  }

  public static void injectMobilePlatformDao(
      Object instance, MobilePlatformDao mobilePlatformDao) {
    ((SdkComponentInitializer) instance).mobilePlatformDao = mobilePlatformDao;
  }

  public static void injectWalletPropertiesDao(
      Object instance, WalletPropertiesDao walletPropertiesDao) {
    ((SdkComponentInitializer) instance).walletPropertiesDao = walletPropertiesDao;
  }
}

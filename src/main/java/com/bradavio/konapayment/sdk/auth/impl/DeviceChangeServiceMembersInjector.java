/*
 * Dagger members injector that fills the four @Inject fields of a DeviceChangeServiceImpl. It
 * keeps one Provider per field. injectMembers asks each provider for a value and hands it to a
 * static helper that writes the field directly, which works because the fields are package-visible
 * and the injector is in the same package.
 */
package com.bradavio.konapayment.sdk.auth.impl;

import com.bradavio.konapayment.sdk.dao.interfaces.UserInfoDao;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.remote.contract.MessageCodeConverter;
import com.bradavio.konapayment.sdk.validation.RequestValidationService;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class DeviceChangeServiceMembersInjector implements MembersInjector<DeviceChangeServiceImpl> {
  private final Provider<MobilePlatformDao> mobilePlatformDaoProvider;

  private final Provider<UserInfoDao> userInfoDaoProvider;

  private final Provider<MessageCodeConverter> messageCodeToMessageConverterServiceProvider;

  private final Provider<RequestValidationService> requestValidationServiceProvider;

  /**
   * Providers are stored as given and nothing is fetched yet, so each injection receives whatever
   * the providers return at that moment.
   */
  public DeviceChangeServiceMembersInjector(
      Provider<MobilePlatformDao> mobilePlatformDaoProvider,
      Provider<UserInfoDao> userInfoDaoProvider,
      Provider<MessageCodeConverter> messageCodeToMessageConverterServiceProvider,
      Provider<RequestValidationService> requestValidationServiceProvider) {
    this.mobilePlatformDaoProvider = mobilePlatformDaoProvider;
    this.userInfoDaoProvider = userInfoDaoProvider;
    this.messageCodeToMessageConverterServiceProvider = messageCodeToMessageConverterServiceProvider;
    this.requestValidationServiceProvider = requestValidationServiceProvider;
  }

  /**
   * Calls get() on each provider once per call, so a provider that creates new objects gives every
   * injected instance its own.
   */
  @Override
  public void injectMembers(DeviceChangeServiceImpl instance) {
    injectMobilePlatformDao(instance, mobilePlatformDaoProvider.get());
    injectUserInfoDao(instance, userInfoDaoProvider.get());
    injectMessageCodeToMessageConverterService(instance, messageCodeToMessageConverterServiceProvider.get());
    injectRequestValidationService(instance, requestValidationServiceProvider.get());
  }

  /**
   * The helpers take Object and cast it, so anything other than a DeviceChangeServiceImpl throws
   * ClassCastException. Each helper overwrites any value already in the field.
   */
  public static void injectMobilePlatformDao(Object instance, MobilePlatformDao mobilePlatformDao) {
    ((DeviceChangeServiceImpl) instance).mobilePlatformDao = mobilePlatformDao;
  }

  public static void injectUserInfoDao(Object instance, UserInfoDao userInfoDao) {
    ((DeviceChangeServiceImpl) instance).userInfoDao = userInfoDao;
  }

  public static void injectMessageCodeToMessageConverterService(Object instance,
      MessageCodeConverter messageCodeToMessageConverterService) {
    ((DeviceChangeServiceImpl) instance).messageCodeToMessageConverterService = messageCodeToMessageConverterService;
  }

  public static void injectRequestValidationService(Object instance,
      RequestValidationService requestValidationService) {
    ((DeviceChangeServiceImpl) instance).requestValidationService = requestValidationService;
  }
}

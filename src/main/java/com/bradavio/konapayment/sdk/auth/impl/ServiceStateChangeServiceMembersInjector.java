/*
 * Dagger members injector for the four @Inject fields of ServiceStateChangeServiceImpl. It stores
 * a Provider for each field. injectMembers pulls a value from every provider and writes it into
 * the package-visible field through a static helper.
 */
package com.bradavio.konapayment.sdk.auth.impl;

import com.bradavio.konapayment.sdk.dao.interfaces.WalletPropertiesDao;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.remote.contract.MessageCodeConverter;
import com.bradavio.konapayment.sdk.remote.contract.RemoteManagementService;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ServiceStateChangeServiceMembersInjector implements MembersInjector<ServiceStateChangeServiceImpl> {
  private final Provider<MobilePlatformDao> mobilePlatformDaoProvider;

  private final Provider<RemoteManagementService> remoteManagementServiceProvider;

  private final Provider<WalletPropertiesDao> walletPropertiesDaoProvider;

  private final Provider<MessageCodeConverter> messageCodeToMessageConverterServiceProvider;

  /**
   * Each parameter has a different generic Provider type, so swapped arguments fail to compile;
   * providers are stored as passed.
   */
  public ServiceStateChangeServiceMembersInjector(
      Provider<MobilePlatformDao> mobilePlatformDaoProvider,
      Provider<RemoteManagementService> remoteManagementServiceProvider,
      Provider<WalletPropertiesDao> walletPropertiesDaoProvider,
      Provider<MessageCodeConverter> messageCodeToMessageConverterServiceProvider) {
    this.mobilePlatformDaoProvider = mobilePlatformDaoProvider;
    this.remoteManagementServiceProvider = remoteManagementServiceProvider;
    this.walletPropertiesDaoProvider = walletPropertiesDaoProvider;
    this.messageCodeToMessageConverterServiceProvider = messageCodeToMessageConverterServiceProvider;
  }

  /**
   * Calls get() once per provider on every call. If one provider throws, the fields assigned
   * before it stay set.
   */
  @Override
  public void injectMembers(ServiceStateChangeServiceImpl instance) {
    injectMobilePlatformDao(instance, mobilePlatformDaoProvider.get());
    injectRemoteManagementService(instance, remoteManagementServiceProvider.get());
    injectWalletPropertiesDao(instance, walletPropertiesDaoProvider.get());
    injectMessageCodeToMessageConverterService(instance, messageCodeToMessageConverterServiceProvider.get());
  }

  /**
   * Each helper casts Object to ServiceStateChangeServiceImpl, throwing ClassCastException
   * otherwise, and replaces the field's current value.
   */
  public static void injectMobilePlatformDao(Object instance, MobilePlatformDao mobilePlatformDao) {
    ((ServiceStateChangeServiceImpl) instance).mobilePlatformDao = mobilePlatformDao;
  }

  /**
   * Sets only the remote management service, without touching the other three fields.
   */
  public static void injectRemoteManagementService(Object instance,
      RemoteManagementService remoteManagementService) {
    ((ServiceStateChangeServiceImpl) instance).remoteManagementService = remoteManagementService;
  }

  public static void injectWalletPropertiesDao(Object instance,
      WalletPropertiesDao walletPropertiesDao) {
    ((ServiceStateChangeServiceImpl) instance).walletPropertiesDao = walletPropertiesDao;
  }

  public static void injectMessageCodeToMessageConverterService(Object instance,
      MessageCodeConverter messageCodeToMessageConverterService) {
    ((ServiceStateChangeServiceImpl) instance).messageCodeToMessageConverterService = messageCodeToMessageConverterService;
  }
}

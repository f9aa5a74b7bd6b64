/*
 * Assigns the six dependency fields of a TransactionKeyManager from stored Dagger Providers.
 * injectMembers calls get() on each provider once per call. The static methods each set one field
 * from a value the caller already has. Because they take Object and cast it, passing anything
 * other than a TransactionKeyManager fails with ClassCastException at run time instead of at
 * compile time.
 */
package com.bradavio.konapayment.sdk.auth.impl;

import com.bradavio.konapayment.sdk.remote.contract.MessageCodeConverter;
import com.bradavio.konapayment.sdk.remote.contract.RemoteManagementService;
import com.bradavio.konapayment.sdk.dao.interfaces.ServiceModelDao;
import com.bradavio.konapayment.sdk.dao.interfaces.ServiceProfileDao;
import com.bradavio.konapayment.sdk.dao.interfaces.WalletPropertiesDao;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransactionKeyManagerMembersInjector implements MembersInjector<TransactionKeyManager> {
  private final Provider<MobilePlatformDao> mobilePlatformDaoProvider;

  private final Provider<RemoteManagementService> remoteManagementServiceProvider;

  private final Provider<WalletPropertiesDao> walletPropertiesDaoProvider;

  private final Provider<ServiceProfileDao> serviceProfileDaoProvider;

  private final Provider<ServiceModelDao> serviceModelDaoProvider;

  private final Provider<MessageCodeConverter> messageConverterServiceProvider;

  /**
   * Stores the providers without resolving them; they are resolved only in injectMembers.
   */
  public TransactionKeyManagerMembersInjector(
      Provider<MobilePlatformDao> mobilePlatformDaoProvider,
      Provider<RemoteManagementService> remoteManagementServiceProvider,
      Provider<WalletPropertiesDao> walletPropertiesDaoProvider,
      Provider<ServiceProfileDao> serviceProfileDaoProvider,
      Provider<ServiceModelDao> serviceModelDaoProvider,
      Provider<MessageCodeConverter> messageConverterServiceProvider) {
    this.mobilePlatformDaoProvider = mobilePlatformDaoProvider;
    this.remoteManagementServiceProvider = remoteManagementServiceProvider;
    this.walletPropertiesDaoProvider = walletPropertiesDaoProvider;
    this.serviceProfileDaoProvider = serviceProfileDaoProvider;
    this.serviceModelDaoProvider = serviceModelDaoProvider;
    this.messageConverterServiceProvider = messageConverterServiceProvider;
  }

  @Override
  public void injectMembers(TransactionKeyManager instance) {
    // A null target throws NullPointerException before any provider is resolved; after that each
    // get() result is assigned directly, in declaration order.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mobilePlatformDao = mobilePlatformDaoProvider.get();
    instance.remoteManagementService = remoteManagementServiceProvider.get();
    instance.walletPropertiesDao = walletPropertiesDaoProvider.get();
    instance.serviceProfileDao = serviceProfileDaoProvider.get();
    instance.serviceModelDao = serviceModelDaoProvider.get();
    instance.messageConverterService = messageConverterServiceProvider.get();
  }

  /**
   * Writes a single field and leaves the other five untouched; a null instance passes the cast and
   * then fails with NullPointerException at the field write.
   */
  public static void injectMobilePlatformDao(Object instance, MobilePlatformDao mobilePlatformDao) {
    ((TransactionKeyManager) instance).mobilePlatformDao = mobilePlatformDao;
  }

  public static void injectRemoteManagementService(
      Object instance, RemoteManagementService remoteManagementService) {
    ((TransactionKeyManager) instance).remoteManagementService = remoteManagementService;
  }

  public static void injectWalletPropertiesDao(Object instance, WalletPropertiesDao walletPropertiesDao) {
    ((TransactionKeyManager) instance).walletPropertiesDao = walletPropertiesDao;
  }

  public static void injectServiceProfileDao(Object instance, ServiceProfileDao serviceProfileDao) {
    ((TransactionKeyManager) instance).serviceProfileDao = serviceProfileDao;
  }

  public static void injectServiceModelDao(Object instance, ServiceModelDao serviceModelDao) {
    ((TransactionKeyManager) instance).serviceModelDao = serviceModelDao;
  }

  /**
   * Sets the messageConverterService field to the given MessageCodeConverter.
   */
  public static void injectMessageCodeToMessageConverterService(
      Object instance, MessageCodeConverter messageConverterService) {
    ((TransactionKeyManager) instance).messageConverterService = messageConverterService;
  }
}

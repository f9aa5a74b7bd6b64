/*
 * Dagger members injector that fills the injected fields of CardActivationManager. It holds one
 * Provider per dependency, and injectMembers asks each provider for a value on every call and
 * assigns it through a static helper. The helpers write the package-private fields directly, so
 * they only work from the same package. They accept Object and cast it, so passing any other type
 * throws ClassCastException. The constructor only stores the providers; nothing is fetched from
 * them until injection runs.
 */
package com.bradavio.konapayment.sdk.auth.impl;

import com.bradavio.konapayment.sdk.remote.contract.ApkVersionService;
import com.bradavio.konapayment.sdk.remote.contract.MessageCodeConverter;
import com.bradavio.konapayment.sdk.remote.contract.RemoteManagementService;
import com.bradavio.konapayment.sdk.remote.contract.SessionService;
import com.bradavio.konapayment.sdk.validation.RequestValidationService;
import com.bradavio.konapayment.sdk.dao.interfaces.OldCardInfoDao;
import com.bradavio.konapayment.sdk.dao.interfaces.ServiceModelDao;
import com.bradavio.konapayment.sdk.dao.interfaces.ServiceProfileDao;
import com.bradavio.konapayment.sdk.dao.interfaces.UserInfoDao;
import com.bradavio.konapayment.sdk.dao.interfaces.WalletPropertiesDao;
import com.bradavio.konapayment.sdk.json.JsonConverter;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class CardActivationMembersInjector implements MembersInjector<CardActivationManager> {
  @Override
  public void injectMembers(CardActivationManager instance) {
    // Each provider's get() is called exactly once per injectMembers call, in field order. Whether
    // repeated calls return the same instance depends on how the provider is scoped.
    injectRequestValidationService(instance, requestValidationServiceProvider.get());
    injectMessagingService(instance, messagingServiceProvider.get());
    injectWalletInformationService(instance, walletInformationServiceProvider.get());
    injectServiceModelDao(instance, serviceModelDaoProvider.get());
    injectMessageCodeToMessageConverterService(instance, messageCodeToMessageConverterServiceProvider.get());
    injectUserInfoDao(instance, userInfoDaoProvider.get());
    injectJsonProcessor(instance, jsonProcessorProvider.get());
    injectRemoteManagementService(instance, remoteManagementServiceProvider.get());
    injectMobilePlatformDao(instance, mobilePlatformDaoProvider.get());
    injectWalletPropertiesDao(instance, walletPropertiesDaoProvider.get());
    injectOldCardInfoDao(instance, oldCardInfoDaoProvider.get());
    injectServiceProfileDao(instance, serviceProfileDaoProvider.get());
  }

  /**
   * Providers are kept rather than values so that each injection can obtain dependencies lazily at
   * injection time.
   */
  private final Provider<RequestValidationService> requestValidationServiceProvider;

  private final Provider<SessionService> messagingServiceProvider;

  private final Provider<ApkVersionService> walletInformationServiceProvider;

  private final Provider<ServiceModelDao> serviceModelDaoProvider;

  private final Provider<MessageCodeConverter> messageCodeToMessageConverterServiceProvider;

  private final Provider<UserInfoDao> userInfoDaoProvider;

  private final Provider<JsonConverter> jsonProcessorProvider;

  private final Provider<RemoteManagementService> remoteManagementServiceProvider;

  private final Provider<MobilePlatformDao> mobilePlatformDaoProvider;

  private final Provider<WalletPropertiesDao> walletPropertiesDaoProvider;

  private final Provider<OldCardInfoDao> oldCardInfoDaoProvider;

  private final Provider<ServiceProfileDao> serviceProfileDaoProvider;

  /**
   * Parameter order defines the constructor contract; the callers building this injector must pass
   * providers in exactly this sequence.
   */
  public CardActivationMembersInjector(Provider<RequestValidationService> requestValidationServiceProvider,
      Provider<SessionService> messagingServiceProvider,
      Provider<ApkVersionService> walletInformationServiceProvider,
      Provider<ServiceModelDao> serviceModelDaoProvider,
      Provider<MessageCodeConverter> messageCodeToMessageConverterServiceProvider,
      Provider<UserInfoDao> userInfoDaoProvider, Provider<JsonConverter> jsonProcessorProvider,
      Provider<RemoteManagementService> remoteManagementServiceProvider,
      Provider<MobilePlatformDao> mobilePlatformDaoProvider,
      Provider<WalletPropertiesDao> walletPropertiesDaoProvider,
      Provider<OldCardInfoDao> oldCardInfoDaoProvider,
      Provider<ServiceProfileDao> serviceProfileDaoProvider) {
    // These null checks are Java assertions and only run when assertions are enabled; otherwise a
    // null provider is stored and fails later at injectMembers.
    assert requestValidationServiceProvider != null;
    this.requestValidationServiceProvider = requestValidationServiceProvider;
    assert messagingServiceProvider != null;
    this.messagingServiceProvider = messagingServiceProvider;
    assert walletInformationServiceProvider != null;
    this.walletInformationServiceProvider = walletInformationServiceProvider;
    assert serviceModelDaoProvider != null;
    this.serviceModelDaoProvider = serviceModelDaoProvider;
    assert messageCodeToMessageConverterServiceProvider != null;
    this.messageCodeToMessageConverterServiceProvider = messageCodeToMessageConverterServiceProvider;
    assert userInfoDaoProvider != null;
    this.userInfoDaoProvider = userInfoDaoProvider;
    assert jsonProcessorProvider != null;
    this.jsonProcessorProvider = jsonProcessorProvider;
    assert remoteManagementServiceProvider != null;
    this.remoteManagementServiceProvider = remoteManagementServiceProvider;
    assert mobilePlatformDaoProvider != null;
    this.mobilePlatformDaoProvider = mobilePlatformDaoProvider;
    assert walletPropertiesDaoProvider != null;
    this.walletPropertiesDaoProvider = walletPropertiesDaoProvider;
    assert oldCardInfoDaoProvider != null;
    this.oldCardInfoDaoProvider = oldCardInfoDaoProvider;
    assert serviceProfileDaoProvider != null;
    this.serviceProfileDaoProvider = serviceProfileDaoProvider;
  }

  /**
   * The static helpers can be used without an injector instance to set a single field, for example
   * when only one dependency must be replaced.
   */
  public static void injectRequestValidationService(Object instance,
      RequestValidationService requestValidationService) {
    ((CardActivationManager) instance).requestValidationService = requestValidationService;
  }

  public static void injectMessagingService(Object instance,
      SessionService messagingService) {
    ((CardActivationManager) instance).messagingService = messagingService;
  }

  public static void injectWalletInformationService(Object instance,
      ApkVersionService walletInformationService) {
    ((CardActivationManager) instance).walletInformationService = walletInformationService;
  }

  /**
   * Assigns the DAO that CardActivationManager uses to read, delete and save ServiceDetail
   * records.
   */
  public static void injectServiceModelDao(Object instance,
      ServiceModelDao serviceModelDao) {
    ((CardActivationManager) instance).serviceModelDao = serviceModelDao;
  }

  public static void injectMessageCodeToMessageConverterService(Object instance,
      MessageCodeConverter messageCodeToMessageConverterService) {
    ((CardActivationManager) instance).messageCodeToMessageConverterService = messageCodeToMessageConverterService;
  }

  public static void injectUserInfoDao(Object instance,
      UserInfoDao userInfoDao) {
    ((CardActivationManager) instance).userInfoDao = userInfoDao;
  }

  /**
   * Assigns the converter used to parse downloaded card profiles.
   */
  public static void injectJsonProcessor(Object instance,
      JsonConverter jsonProcessor) {
    ((CardActivationManager) instance).jsonProcessor = jsonProcessor;
  }

  public static void injectRemoteManagementService(Object instance,
      RemoteManagementService remoteManagementService) {
    ((CardActivationManager) instance).remoteManagementService = remoteManagementService;
  }

  public static void injectMobilePlatformDao(Object instance,
      MobilePlatformDao mobilePlatformDao) {
    ((CardActivationManager) instance).mobilePlatformDao = mobilePlatformDao;
  }

  public static void injectWalletPropertiesDao(Object instance,
      WalletPropertiesDao walletPropertiesDao) {
    ((CardActivationManager) instance).walletPropertiesDao = walletPropertiesDao;
  }

  public static void injectOldCardInfoDao(Object instance,
      OldCardInfoDao oldCardInfoDao) {
    ((CardActivationManager) instance).oldCardInfoDao = oldCardInfoDao;
  }

  public static void injectServiceProfileDao(Object instance,
      ServiceProfileDao serviceProfileDao) {
    ((CardActivationManager) instance).serviceProfileDao = serviceProfileDao;
  }
}

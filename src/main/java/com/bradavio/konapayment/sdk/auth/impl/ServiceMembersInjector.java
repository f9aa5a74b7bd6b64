/*
 * Fills the dependency fields of a NotificationHandler from nine providers, following Dagger's
 * MembersInjector contract. The constructor stores one provider per field. injectMembers then asks
 * each provider for a value in a fixed order and writes it directly into the matching field, so
 * those fields must be reachable from this package. The static inject methods each set a single
 * field on an object passed as Object and cast to NotificationHandler, for callers that already
 * hold the dependency rather than a provider.
 */
package com.bradavio.konapayment.sdk.auth.impl;

import com.bradavio.konapayment.sdk.dao.interfaces.DbModelHelper;
import com.bradavio.konapayment.sdk.dao.interfaces.NotificationQueueDao;
import com.bradavio.konapayment.sdk.dao.interfaces.RnsMessageDao;
import com.bradavio.konapayment.sdk.dao.interfaces.ServiceModelDao;
import com.bradavio.konapayment.sdk.dao.interfaces.WalletPropertiesDao;
import com.bradavio.konapayment.sdk.json.JsonConverter;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.remote.contract.MessageCodeConverter;
import com.bradavio.konapayment.sdk.remote.contract.RemoteManagementService;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ServiceMembersInjector implements MembersInjector<NotificationHandler> {
  private final Provider<NotificationQueueDao> notificationQueueDaoProvider;

  private final Provider<ServiceModelDao> serviceModelDaoProvider;

  private final Provider<RnsMessageDao> rnsMessageDaoProvider;

  private final Provider<DbModelHelper> dbModelHelperProvider;

  /**
   * This provider supplies the handler's jsonMapper field.
   */
  private final Provider<JsonConverter> jsonProcessorProvider;

  /**
   * This provider supplies the handler's walletCardService field.
   */
  private final Provider<RemoteManagementService> walletCardServiceProvider;

  private final Provider<WalletPropertiesDao> walletPropertiesDaoProvider;

  private final Provider<MobilePlatformDao> mobilePlatformDaoProvider;

  /**
   * This provider supplies the handler's pushService field.
   */
  private final Provider<MessageCodeConverter> pushMessageConverter;

  public ServiceMembersInjector(
      Provider<NotificationQueueDao> notificationQueueDaoProvider,
      Provider<ServiceModelDao> serviceModelDaoProvider,
      Provider<RnsMessageDao> rnsMessageDaoProvider,
      Provider<DbModelHelper> dbModelHelperProvider,
      Provider<JsonConverter> jsonProcessorProvider,
      Provider<RemoteManagementService> walletCardServiceProvider,
      Provider<WalletPropertiesDao> walletPropertiesDaoProvider,
      Provider<MobilePlatformDao> mobilePlatformDaoProvider,
      Provider<MessageCodeConverter> pushMessageConverter) {
    // The asserts check only when Java assertions are enabled at runtime. Otherwise a null
    // provider is stored, and the failure surfaces only when injectMembers calls get() on it.
    assert notificationQueueDaoProvider != null;
    this.notificationQueueDaoProvider = notificationQueueDaoProvider;
    assert serviceModelDaoProvider != null;
    this.serviceModelDaoProvider = serviceModelDaoProvider;
    assert rnsMessageDaoProvider != null;
    this.rnsMessageDaoProvider = rnsMessageDaoProvider;
    assert dbModelHelperProvider != null;
    this.dbModelHelperProvider = dbModelHelperProvider;
    assert jsonProcessorProvider != null;
    this.jsonProcessorProvider = jsonProcessorProvider;
    assert walletCardServiceProvider != null;
    this.walletCardServiceProvider = walletCardServiceProvider;
    assert walletPropertiesDaoProvider != null;
    this.walletPropertiesDaoProvider = walletPropertiesDaoProvider;
    assert mobilePlatformDaoProvider != null;
    this.mobilePlatformDaoProvider = mobilePlatformDaoProvider;
    assert pushMessageConverter != null;
    this.pushMessageConverter = pushMessageConverter;
  }

  @Override
  public void injectMembers(NotificationHandler instance) {
    // A null target is rejected with a NullPointerException before any provider is consulted, so
    // no field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection. Whether the handler receives a shared instance or a new
    // one therefore depends on how each provider was bound.
    instance.notificationQueueDao = notificationQueueDaoProvider.get();
    instance.serviceModelDao = serviceModelDaoProvider.get();
    instance.rnsMessageDao = rnsMessageDaoProvider.get();
    instance.dbModelHelper = dbModelHelperProvider.get();
    instance.jsonMapper = jsonProcessorProvider.get();
    instance.walletCardService = walletCardServiceProvider.get();
    instance.walletPropertiesDao = walletPropertiesDaoProvider.get();
    instance.mobilePlatformDao = mobilePlatformDaoProvider.get();
    instance.pushService = pushMessageConverter.get();
  }

  /**
   * The cast is unchecked, so passing anything other than a NotificationHandler throws
   * ClassCastException.
   */
  public static void injectNotificationQueueDao(
      Object instance, NotificationQueueDao notificationQueueDao) {
    ((NotificationHandler) instance).notificationQueueDao = notificationQueueDao;
  }

  public static void injectServiceModelDao(
      Object instance, ServiceModelDao serviceModelDao) {
    ((NotificationHandler) instance).serviceModelDao = serviceModelDao;
  }

  public static void injectRnsMessageDao(
      Object instance, RnsMessageDao rnsMessageDao) {
    ((NotificationHandler) instance).rnsMessageDao = rnsMessageDao;
  }

  public static void injectDbModelHelper(
      Object instance, DbModelHelper dbModelHelper) {
    ((NotificationHandler) instance).dbModelHelper = dbModelHelper;
  }

  /**
   * Sets the jsonMapper field, even though the method is named after the processor.
   */
  public static void injectJsonProcessor(
      Object instance, JsonConverter jsonMapper) {
    ((NotificationHandler) instance).jsonMapper = jsonMapper;
  }

  /**
   * Sets the walletCardService field.
   */
  public static void injectRemoteManagementService(
      Object instance, RemoteManagementService walletCardService) {
    ((NotificationHandler) instance).walletCardService = walletCardService;
  }

  public static void injectWalletPropertiesDao(
      Object instance, WalletPropertiesDao walletPropertiesDao) {
    ((NotificationHandler) instance).walletPropertiesDao = walletPropertiesDao;
  }

  public static void injectMobilePlatformDao(
      Object instance, MobilePlatformDao mobilePlatformDao) {
    ((NotificationHandler) instance).mobilePlatformDao = mobilePlatformDao;
  }

  /**
   * Sets the pushService field.
   */
  public static void injectMessageCodeToMessageConverterService(
      Object instance, MessageCodeConverter pushService) {
    ((NotificationHandler) instance).pushService = pushService;
  }
}

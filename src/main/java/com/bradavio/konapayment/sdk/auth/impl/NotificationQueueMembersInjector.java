/*
 * Dagger members injector that fills six fields of PushNotificationPresenter from providers. Each
 * injectMembers call takes one value from every provider and assigns it through a static helper
 * that casts the target from Object. The helpers write the presenter's fields directly, so they
 * only compile in the same package.
 */
package com.bradavio.konapayment.sdk.auth.impl;

import com.bradavio.konapayment.sdk.remote.contract.SessionService;
import com.bradavio.konapayment.sdk.dao.interfaces.NotificationQueueDao;
import com.bradavio.konapayment.sdk.dao.interfaces.UserInfoDao;
import com.bradavio.konapayment.sdk.dao.interfaces.WalletPropertiesDao;
import com.bradavio.konapayment.sdk.json.JsonConverter;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class NotificationQueueMembersInjector implements MembersInjector<PushNotificationPresenter> {
  @Override
  public void injectMembers(PushNotificationPresenter instance) {
    // Providers are queried in this order on each call; no value is cached by the injector itself.
    injectUserInfoDao(instance, userInfoDaoProvider.get());
    injectWalletPropertiesDao(instance, walletPropertiesDaoProvider.get());
    injectNotificationQueueDao(instance, notificationQueueDaoProvider.get());
    injectJsonProcessor(instance, jsonProcessorProvider.get());
    injectMessagingService(instance, messagingServiceProvider.get());
    injectMobilePlatformDao(instance, mobilePlatformDaoProvider.get());
  }

  private final Provider<UserInfoDao> userInfoDaoProvider;

  private final Provider<WalletPropertiesDao> walletPropertiesDaoProvider;

  private final Provider<NotificationQueueDao> notificationQueueDaoProvider;

  private final Provider<JsonConverter> jsonProcessorProvider;

  private final Provider<SessionService> messagingServiceProvider;

  private final Provider<MobilePlatformDao> mobilePlatformDaoProvider;

  /**
   * Stores the providers only; Java assertions check them for null only when assertions are
   * enabled.
   */
  public NotificationQueueMembersInjector(Provider<UserInfoDao> userInfoDaoProvider,
      Provider<WalletPropertiesDao> walletPropertiesDaoProvider,
      Provider<NotificationQueueDao> notificationQueueDaoProvider,
      Provider<JsonConverter> jsonProcessorProvider,
      Provider<SessionService> messagingServiceProvider,
      Provider<MobilePlatformDao> mobilePlatformDaoProvider) {
    assert userInfoDaoProvider != null;
    this.userInfoDaoProvider = userInfoDaoProvider;
    assert walletPropertiesDaoProvider != null;
    this.walletPropertiesDaoProvider = walletPropertiesDaoProvider;
    assert notificationQueueDaoProvider != null;
    this.notificationQueueDaoProvider = notificationQueueDaoProvider;
    assert jsonProcessorProvider != null;
    this.jsonProcessorProvider = jsonProcessorProvider;
    assert messagingServiceProvider != null;
    this.messagingServiceProvider = messagingServiceProvider;
    assert mobilePlatformDaoProvider != null;
    this.mobilePlatformDaoProvider = mobilePlatformDaoProvider;
  }

  public static void injectUserInfoDao(Object instance, UserInfoDao userInfoDao) {
    ((PushNotificationPresenter) instance).userInfoDao = userInfoDao;
  }

  public static void injectWalletPropertiesDao(Object instance, WalletPropertiesDao walletPropertiesDao) {
    ((PushNotificationPresenter) instance).walletPropertiesDao = walletPropertiesDao;
  }

  public static void injectNotificationQueueDao(Object instance, NotificationQueueDao notificationQueueDao) {
    ((PushNotificationPresenter) instance).notificationQueueDao = notificationQueueDao;
  }

  /**
   * The JsonConverter is stored in the presenter field named notificationSettings.
   */
  public static void injectJsonProcessor(Object instance, JsonConverter jsonProcessor) {
    ((PushNotificationPresenter) instance).notificationSettings = jsonProcessor;
  }

  /**
   * The SessionService is stored in the presenter field named notificationService.
   */
  public static void injectMessagingService(Object instance, SessionService messagingService) {
    ((PushNotificationPresenter) instance).notificationService = messagingService;
  }

  public static void injectMobilePlatformDao(Object instance, MobilePlatformDao mobilePlatformDao) {
    ((PushNotificationPresenter) instance).mobilePlatformDao = mobilePlatformDao;
  }
}

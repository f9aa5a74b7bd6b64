/*
 * Assigns SdkDataProvider's injected fields one at a time, for Dagger-style member injection. Each
 * static method takes the target as Object, casts it to SdkDataProvider and writes one
 * package-private field directly, which compiles only because both classes share a package. A
 * target that is not an SdkDataProvider throws ClassCastException. An object handed only to
 * injectMembers keeps all sixteen fields null, because nothing but the matching static method
 * writes each field.
 */
package com.bradavio.konapayment.sdk;

import com.bradavio.konapayment.sdk.dao.interfaces.DbModelHelper;
import com.bradavio.konapayment.sdk.dao.interfaces.MerchantDataDao;
import com.bradavio.konapayment.sdk.dao.interfaces.NotificationQueueDao;
import com.bradavio.konapayment.sdk.dao.interfaces.OldCardInfoDao;
import com.bradavio.konapayment.sdk.dao.interfaces.PolicyDao;
import com.bradavio.konapayment.sdk.dao.interfaces.SeModelDao;
import com.bradavio.konapayment.sdk.dao.interfaces.ServiceModelDao;
import com.bradavio.konapayment.sdk.dao.interfaces.ServiceProfileDao;
import com.bradavio.konapayment.sdk.dao.interfaces.TransactionHistoryDao;
import com.bradavio.konapayment.sdk.dao.interfaces.UserInfoDao;
import com.bradavio.konapayment.sdk.dao.interfaces.WalletPropertiesDao;
import com.bradavio.konapayment.sdk.remote.base.SdkMarker;
import com.bradavio.konapayment.sdk.remote.contract.ApkVersionService;
import com.bradavio.konapayment.sdk.remote.contract.DeviceInfoProvider;
import com.bradavio.konapayment.sdk.remote.contract.MessageCodeConverter;
import com.bradavio.konapayment.sdk.remote.contract.PushNotificationService;

import dagger.MembersInjector;

/**
 * Final and stateless: it holds no fields, so one object can serve any number of targets.
 */
public final class SdkDataProviderMembersInjector implements MembersInjector<SdkDataProvider> {

  @Override
  public void injectMembers(SdkDataProvider instance) {
    // members are set through the static inject methods below
  }

  /**
   * There is no null check: passing null stores null, and the failure shows only at a later call
   * through that field.
   */
  public static void injectServiceModelDao(Object instance, ServiceModelDao serviceModelDao) {
    ((SdkDataProvider) instance).serviceModelDao = serviceModelDao;
  }

  public static void injectSeModelDao(Object instance, SeModelDao seModelDao) {
    ((SdkDataProvider) instance).seModelDao = seModelDao;
  }

  /**
   * The method and parameter names follow walletInformationService rather than the type
   * ApkVersionService; setMinimumRequiredApkVersion calls through this field.
   */
  public static void injectWalletInformationService(Object instance,
      ApkVersionService walletInformationService) {
    ((SdkDataProvider) instance).walletInformationService = walletInformationService;
  }

  public static void injectNotificationQueueDao(Object instance,
      NotificationQueueDao notificationQueueDao) {
    ((SdkDataProvider) instance).notificationQueueDao = notificationQueueDao;
  }

  public static void injectWalletPropertiesDao(Object instance,
      WalletPropertiesDao walletPropertiesDao) {
    ((SdkDataProvider) instance).walletPropertiesDao = walletPropertiesDao;
  }

  public static void injectTransactionHistoryDao(Object instance,
      TransactionHistoryDao transactionHistoryDao) {
    ((SdkDataProvider) instance).transactionHistoryDao = transactionHistoryDao;
  }

  public static void injectServiceProfileDao(Object instance, ServiceProfileDao serviceProfileDao) {
    ((SdkDataProvider) instance).serviceProfileDao = serviceProfileDao;
  }

  /**
   * The method and parameter names differ from the field; the value is stored in
   * messageCodeConverterService.
   */
  public static void injectMessageCodeToMessageConverterService(Object instance,
      MessageCodeConverter messageCodeToMessageConverterService) {
    ((SdkDataProvider) instance).messageCodeConverterService = messageCodeToMessageConverterService;
  }

  public static void injectUserInfoDao(Object instance, UserInfoDao userInfoDao) {
    ((SdkDataProvider) instance).userInfoDao = userInfoDao;
  }

  public static void injectMerchantDataDao(Object instance, MerchantDataDao merchantDataDao) {
    ((SdkDataProvider) instance).merchantDataDao = merchantDataDao;
  }

  /**
   * This helper backs SdkDataProvider.clearAllData, so leaving it unset makes that method throw
   * NullPointerException.
   */
  public static void injectDbModelHelper(Object instance, DbModelHelper dbModelHelper) {
    ((SdkDataProvider) instance).dbModelHelper = dbModelHelper;
  }

  public static void injectMobileDeviceInfoService(Object instance,
      DeviceInfoProvider mobileDeviceInfoService) {
    ((SdkDataProvider) instance).mobileDeviceInfoService = mobileDeviceInfoService;
  }

  /**
   * The field keeps the name cardSeService although its type is SdkMarker.
   */
  public static void injectCardSeService(Object instance, SdkMarker cardSeService) {
    ((SdkDataProvider) instance).cardSeService = cardSeService;
  }

  public static void injectPolicyDao(Object instance, PolicyDao policyDao) {
    ((SdkDataProvider) instance).policyDao = policyDao;
  }

  /**
   * Both clearPushNotificationList and getPushNotificationList go through the service stored here.
   */
  public static void injectNotificationService(Object instance,
      PushNotificationService notificationService) {
    ((SdkDataProvider) instance).notificationService = notificationService;
  }

  /**
   * Paired with injectWalletPropertiesDao: clearInitDataForInitialization needs both fields set.
   */
  public static void injectOldCardInfoDao(Object instance, OldCardInfoDao oldCardInfoDao) {
    ((SdkDataProvider) instance).oldCardInfoDao = oldCardInfoDao;
  }
}

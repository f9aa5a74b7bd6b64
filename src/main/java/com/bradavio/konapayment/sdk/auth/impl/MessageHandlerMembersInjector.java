/*
 * Writes collaborators into the package-visible fields of a WalletInitializer, with one static
 * method per field. Each method takes the target as Object and casts it, so a target of any other
 * type fails with ClassCastException at run time rather than at compile time. Several parameters
 * land in fields whose names differ from the parameter, so renaming a field means tracing these
 * mappings. injectMembers assigns nothing.
 */
package com.bradavio.konapayment.sdk.auth.impl;

import com.bradavio.konapayment.sdk.dao.interfaces.OldCardInfoDao;
import com.bradavio.konapayment.sdk.dao.interfaces.SeModelDao;
import com.bradavio.konapayment.sdk.dao.interfaces.ServiceModelDao;
import com.bradavio.konapayment.sdk.dao.interfaces.UserInfoDao;
import com.bradavio.konapayment.sdk.dao.interfaces.WalletPropertiesDao;
import com.bradavio.konapayment.sdk.fcm.RnsIdManager;
import com.bradavio.konapayment.sdk.json.JsonConverter;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.remote.CsrGenerator;
import com.bradavio.konapayment.sdk.remote.contract.ApkVersionService;
import com.bradavio.konapayment.sdk.remote.contract.DeviceInfoProvider;
import com.bradavio.konapayment.sdk.remote.contract.KcmService;
import com.bradavio.konapayment.sdk.remote.contract.MessageCodeConverter;

import dagger.MembersInjector;

public final class MessageHandlerMembersInjector implements MembersInjector<WalletInitializer> {
  @Override
  public void injectMembers(WalletInitializer instance) {
    // members are set through the static inject methods below
  }

  public static void injectCsrGeneratorService(Object instance,
      CsrGenerator csrGeneratorService) {
    ((WalletInitializer) instance).csrGenerator = csrGeneratorService;
  }

  /**
   * The JsonConverter is stored in the sdkSettings field.
   */
  public static void injectJsonProcessor(Object instance, JsonConverter jsonProcessor) {
    ((WalletInitializer) instance).sdkSettings = jsonProcessor;
  }

  /**
   * The MessageCodeConverter is stored in the walletHelper field.
   */
  public static void injectMessageCodeToMessageConverterService(Object instance,
      MessageCodeConverter messageCodeToMessageConverterService) {
    ((WalletInitializer) instance).walletHelper = messageCodeToMessageConverterService;
  }

  public static void injectMobileDeviceInfoService(Object instance,
      DeviceInfoProvider mobileDeviceInfoService) {
    ((WalletInitializer) instance).deviceInfoProvider = mobileDeviceInfoService;
  }

  public static void injectMobilePlatformDao(Object instance, MobilePlatformDao mobilePlatformDao) {
    ((WalletInitializer) instance).mobilePlatformDao = mobilePlatformDao;
  }

  public static void injectOldCardInfoDao(Object instance, OldCardInfoDao oldCardInfoDao) {
    ((WalletInitializer) instance).oldCardInfoDao = oldCardInfoDao;
  }

  /**
   * The RnsIdManager is stored in the fcmRnsStore field.
   */
  public static void injectRnsIdUpdateService(Object instance, RnsIdManager rnsIdUpdateService) {
    ((WalletInitializer) instance).fcmRnsStore = rnsIdUpdateService;
  }

  /**
   * The KcmService is stored in the rnsRegistrar field.
   */
  public static void injectRnsMessageProviderService(Object instance,
      KcmService rnsMessageProviderService) {
    ((WalletInitializer) instance).rnsRegistrar = rnsMessageProviderService;
  }

  public static void injectSeModelDao(Object instance, SeModelDao seModelDao) {
    ((WalletInitializer) instance).seModelDao = seModelDao;
  }

  public static void injectServiceModelDao(Object instance, ServiceModelDao serviceModelDao) {
    ((WalletInitializer) instance).serviceModelDao = serviceModelDao;
  }

  public static void injectUserInfoDao(Object instance, UserInfoDao userInfoDao) {
    ((WalletInitializer) instance).userInfoDao = userInfoDao;
  }

  /**
   * The ApkVersionService is stored in the walletConfig field.
   */
  public static void injectWalletInformationService(Object instance,
      ApkVersionService walletInformationService) {
    ((WalletInitializer) instance).walletConfig = walletInformationService;
  }

  public static void injectWalletPropertiesDao(Object instance,
      WalletPropertiesDao walletPropertiesDao) {
    ((WalletInitializer) instance).walletPropertiesDao = walletPropertiesDao;
  }
}

/*
 * Dagger members injector that fills all eleven @Inject fields of a ServiceRequestServiceImpl. It
 * stores one Provider per field at construction. injectMembers fetches a value from each provider
 * and passes it to a static helper that assigns the package-visible field. The static helpers can
 * also be called alone to set a single field.
 */
package com.bradavio.konapayment.sdk.auth.impl;

import com.bradavio.konapayment.sdk.dao.interfaces.RequestedServiceListDao;
import com.bradavio.konapayment.sdk.dao.interfaces.ServiceModelDao;
import com.bradavio.konapayment.sdk.dao.interfaces.ServiceProfileDao;
import com.bradavio.konapayment.sdk.dao.interfaces.UserInfoDao;
import com.bradavio.konapayment.sdk.dao.interfaces.WalletPropertiesDao;
import com.bradavio.konapayment.sdk.json.JsonConverter;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.remote.contract.DeviceInfoProvider;
import com.bradavio.konapayment.sdk.remote.contract.MessageCodeConverter;
import com.bradavio.konapayment.sdk.remote.contract.ApkVersionService;
import com.bradavio.konapayment.sdk.validation.RequestValidationService;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ServiceRequestServiceMembersInjector implements MembersInjector<ServiceRequestServiceImpl> {
    /**
     * Providers are kept instead of values, so fetching waits until each injectMembers call.
     */
    private final Provider<MobilePlatformDao> mobilePlatformDaoProvider;

    private final Provider<WalletPropertiesDao> walletPropertiesDaoProvider;

    private final Provider<DeviceInfoProvider> mobileDeviceInfoServiceProvider;

    private final Provider<MessageCodeConverter> messageCodeToMessageConverterServiceProvider;

    private final Provider<RequestValidationService> requestValidationServiceProvider;

    /**
     * Supplies the ApkVersionService stored in the field named cardInformationService.
     */
    private final Provider<ApkVersionService> cardInformationServiceProvider;

    private final Provider<RequestedServiceListDao> requestedServiceListDaoProvider;

    private final Provider<JsonConverter> jsonProcessorProvider;

    private final Provider<UserInfoDao> userInfoDaoProvider;

    private final Provider<ServiceModelDao> serviceModelDaoProvider;

    private final Provider<ServiceProfileDao> serviceProfileDaoProvider;

    /**
     * Every parameter has a distinct Provider type, so swapped arguments fail to compile rather
     * than filling the wrong field. Fields are assigned exactly as passed.
     */
    public ServiceRequestServiceMembersInjector(
            Provider<MobilePlatformDao> mobilePlatformDaoProvider,
            Provider<WalletPropertiesDao> walletPropertiesDaoProvider,
            Provider<DeviceInfoProvider> mobileDeviceInfoServiceProvider,
            Provider<MessageCodeConverter> messageCodeToMessageConverterServiceProvider,
            Provider<RequestValidationService> requestValidationServiceProvider,
            Provider<ApkVersionService> cardInformationServiceProvider,
            Provider<RequestedServiceListDao> requestedServiceListDaoProvider,
            Provider<JsonConverter> jsonProcessorProvider,
            Provider<UserInfoDao> userInfoDaoProvider,
            Provider<ServiceModelDao> serviceModelDaoProvider,
            Provider<ServiceProfileDao> serviceProfileDaoProvider) {
        this.mobilePlatformDaoProvider = mobilePlatformDaoProvider;
        this.walletPropertiesDaoProvider = walletPropertiesDaoProvider;
        this.mobileDeviceInfoServiceProvider = mobileDeviceInfoServiceProvider;
        this.messageCodeToMessageConverterServiceProvider = messageCodeToMessageConverterServiceProvider;
        this.requestValidationServiceProvider = requestValidationServiceProvider;
        this.cardInformationServiceProvider = cardInformationServiceProvider;
        this.requestedServiceListDaoProvider = requestedServiceListDaoProvider;
        this.jsonProcessorProvider = jsonProcessorProvider;
        this.userInfoDaoProvider = userInfoDaoProvider;
        this.serviceModelDaoProvider = serviceModelDaoProvider;
        this.serviceProfileDaoProvider = serviceProfileDaoProvider;
    }

    /**
     * Calls each provider's get() once, in this order. If a provider throws, the fields assigned
     * before it stay set and the later ones are left as they were.
     */
    @Override
    public void injectMembers(ServiceRequestServiceImpl instance) {
        injectMobilePlatformDao(instance, mobilePlatformDaoProvider.get());
        injectWalletPropertiesDao(instance, walletPropertiesDaoProvider.get());
        injectMobileDeviceInfoService(instance, mobileDeviceInfoServiceProvider.get());
        injectMessageCodeToMessageConverterService(instance, messageCodeToMessageConverterServiceProvider.get());
        injectRequestValidationService(instance, requestValidationServiceProvider.get());
        injectCardInformationService(instance, cardInformationServiceProvider.get());
        injectRequestedServiceListDao(instance, requestedServiceListDaoProvider.get());
        injectJsonProcessor(instance, jsonProcessorProvider.get());
        injectUserInfoDao(instance, userInfoDaoProvider.get());
        injectServiceModelDao(instance, serviceModelDaoProvider.get());
        injectServiceProfileDao(instance, serviceProfileDaoProvider.get());
    }

    /**
     * Each static helper takes Object and casts it, throwing ClassCastException for any other
     * type, and replaces whatever the field held.
     */
    public static void injectMobilePlatformDao(Object instance, MobilePlatformDao mobilePlatformDao) {
        ((ServiceRequestServiceImpl) instance).mobilePlatformDao = mobilePlatformDao;
    }

    public static void injectWalletPropertiesDao(Object instance, WalletPropertiesDao walletPropertiesDao) {
        ((ServiceRequestServiceImpl) instance).walletPropertiesDao = walletPropertiesDao;
    }

    /**
     * Stores the DeviceInfoProvider under the name mobileDeviceInfoService.
     */
    public static void injectMobileDeviceInfoService(Object instance,
                                                     DeviceInfoProvider mobileDeviceInfoService) {
        ((ServiceRequestServiceImpl) instance).mobileDeviceInfoService = mobileDeviceInfoService;
    }

    public static void injectMessageCodeToMessageConverterService(Object instance,
                                                                  MessageCodeConverter messageCodeToMessageConverterService) {
        ((ServiceRequestServiceImpl) instance).messageCodeToMessageConverterService = messageCodeToMessageConverterService;
    }

    public static void injectRequestValidationService(Object instance,
                                                      RequestValidationService requestValidationService) {
        ((ServiceRequestServiceImpl) instance).requestValidationService = requestValidationService;
    }

    /**
     * The field name and its ApkVersionService type differ; the assignment follows the type.
     */
    public static void injectCardInformationService(Object instance,
                                                    ApkVersionService cardInformationService) {
        ((ServiceRequestServiceImpl) instance).cardInformationService = cardInformationService;
    }

    public static void injectRequestedServiceListDao(Object instance,
                                                     RequestedServiceListDao requestedServiceListDao) {
        ((ServiceRequestServiceImpl) instance).requestedServiceListDao = requestedServiceListDao;
    }

    /**
     * Stores the JsonConverter under the name jsonProcessor.
     */
    public static void injectJsonProcessor(Object instance, JsonConverter jsonProcessor) {
        ((ServiceRequestServiceImpl) instance).jsonProcessor = jsonProcessor;
    }

    public static void injectUserInfoDao(Object instance, UserInfoDao userInfoDao) {
        ((ServiceRequestServiceImpl) instance).userInfoDao = userInfoDao;
    }

    public static void injectServiceModelDao(Object instance, ServiceModelDao serviceModelDao) {
        ((ServiceRequestServiceImpl) instance).serviceModelDao = serviceModelDao;
    }

    /**
     * Sets only the profile DAO and leaves the other ten fields as they were.
     */
    public static void injectServiceProfileDao(Object instance,
                                               ServiceProfileDao serviceProfileDao) {
        ((ServiceRequestServiceImpl) instance).serviceProfileDao = serviceProfileDao;
    }
}

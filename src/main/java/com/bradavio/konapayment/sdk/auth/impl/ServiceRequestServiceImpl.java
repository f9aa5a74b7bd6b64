/*
 * Service object typed as CallbackMarker. Its only method, setupComponent, fills the @Inject
 * fields: platform and wallet DAOs, device info, request validation, app-version information,
 * service list, model and profile DAOs, JSON conversion, user info and message conversion.
 * ServiceFactory creates one shared instance, and ServiceRequestServiceMembersInjector assigns
 * these same fields directly.
 */
package com.bradavio.konapayment.sdk.auth.impl;

import com.bradavio.konapayment.sdk.dao.interfaces.RequestedServiceListDao;
import com.bradavio.konapayment.sdk.dao.interfaces.ServiceModelDao;
import com.bradavio.konapayment.sdk.dao.interfaces.ServiceProfileDao;
import com.bradavio.konapayment.sdk.dao.interfaces.UserInfoDao;
import com.bradavio.konapayment.sdk.dao.interfaces.WalletPropertiesDao;
import com.bradavio.konapayment.sdk.di.SdkComponent;
import com.bradavio.konapayment.sdk.di.SdkComponentHolder;
import com.bradavio.konapayment.sdk.json.JsonConverter;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.remote.contract.CallbackMarker;
import com.bradavio.konapayment.sdk.remote.contract.DeviceInfoProvider;
import com.bradavio.konapayment.sdk.remote.contract.MessageCodeConverter;
import com.bradavio.konapayment.sdk.remote.contract.ApkVersionService;
import com.bradavio.konapayment.sdk.validation.RequestValidationService;

import javax.inject.Inject;

class ServiceRequestServiceImpl extends SdkComponentHolder implements CallbackMarker {

    /**
     * Dao modules.
     **/
    @Inject MobilePlatformDao mobilePlatformDao;
    /**
     * Package-visible like every injected field here, so the members injector in this package can
     * assign it; null until injection runs.
     */
    @Inject WalletPropertiesDao walletPropertiesDao;

    /**
     * Collector Services.
     **/
    @Inject DeviceInfoProvider mobileDeviceInfoService;

    /**
     * Request Validator.
     **/
    @Inject RequestValidationService requestValidationService;

    /**
     * Utility modules.
     **/
    @Inject ApkVersionService cardInformationService;
    @Inject RequestedServiceListDao requestedServiceListDao;
    @Inject ServiceModelDao serviceModelDao;
    @Inject ServiceProfileDao serviceProfileDao;
    @Inject JsonConverter jsonProcessor;
    @Inject UserInfoDao userInfoDao;

    /**
     * Message converter.
     **/
    @Inject MessageCodeConverter messageCodeToMessageConverterService;

    /**
     * Same injection path as the other holders: a component built over the given SdkComponent
     * injects this instance.
     */
    @Override public void setupComponent(SdkComponent component) {
        DaggerKonaPaymentComponent.builder()
            .konaPaymentComponent(component)
            .build().inject(this);
    }
}

/*
 * Service object typed as ListenerMarker holding a platform DAO, the remote management service,
 * wallet properties and a message converter. setupComponent fills all four fields, and it is the
 * only method declared here.
 */
package com.bradavio.konapayment.sdk.auth.impl;

import com.bradavio.konapayment.sdk.dao.interfaces.WalletPropertiesDao;
import com.bradavio.konapayment.sdk.di.SdkComponent;
import com.bradavio.konapayment.sdk.di.SdkComponentHolder;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.remote.contract.ListenerMarker;
import com.bradavio.konapayment.sdk.remote.contract.MessageCodeConverter;
import com.bradavio.konapayment.sdk.remote.contract.RemoteManagementService;

import javax.inject.Inject;

class ServiceStateChangeServiceImpl extends SdkComponentHolder implements ListenerMarker {

    @Inject MobilePlatformDao mobilePlatformDao;
    @Inject RemoteManagementService remoteManagementService;
    @Inject WalletPropertiesDao walletPropertiesDao;

    @Inject MessageCodeConverter messageCodeToMessageConverterService;

    /**
     * Builds a component over the given SdkComponent and injects these four fields into this
     * instance.
     */
    @Override public void setupComponent(SdkComponent component) {
        DaggerKonaPaymentComponent.builder()
            .konaPaymentComponent(component)
            .build().inject(this);
    }
}

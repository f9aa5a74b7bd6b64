/*
 * Holds eight card-setup collaborators that are filled by field injection, and adds no behaviour
 * beyond setupComponent. The @Inject constructor lets Dagger create instances. setupComponent then
 * builds a component from the given SdkComponent and injects this object.
 */
package com.bradavio.konapayment.sdk.auth.impl;

import com.bradavio.konapayment.sdk.remote.base.SdkMarker;
import com.bradavio.konapayment.sdk.remote.contract.MessageCodeConverter;
import com.bradavio.konapayment.sdk.remote.contract.ReservedMarker;
import com.bradavio.konapayment.sdk.keys.KeyReplenishmentService;
import com.bradavio.konapayment.sdk.dao.interfaces.ConnectedCardSeServiceMappingDao;
import com.bradavio.konapayment.sdk.dao.interfaces.ServiceProfileDao;
import com.bradavio.konapayment.sdk.dao.interfaces.WalletPropertiesDao;
import com.bradavio.konapayment.sdk.di.SdkComponent;
import com.bradavio.konapayment.sdk.di.SdkComponentHolder;
import com.bradavio.konapayment.sdk.json.JsonConverter;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;

import javax.inject.Inject;

@SuppressWarnings("WeakerAccess")
class CardSetupServiceImpl extends SdkComponentHolder implements SdkMarker {


    @Inject
    MobilePlatformDao mobilePlatformDao;

    /**
     * Declared type is ReservedMarker; CardSetupServiceMembersInjector assigns it through
     * injectTransactionDataGeneratorService.
     */
    @Inject
    ReservedMarker transactionDataGeneratorService;

    @Inject
    WalletPropertiesDao walletPropertiesDao;

    @Inject ConnectedCardSeServiceMappingDao connectedCardSeServiceMappingDao;

    @Inject MessageCodeConverter messageCodeConverterService;

    @Inject JsonConverter jsonProcessor;
    @Inject
    ServiceProfileDao serviceProfileDao;

    @Inject

    KeyReplenishmentService transactionKeyReplenishmentService;

    /**
     * The constructor does no work; field values arrive only through setupComponent or the static
     * setters of CardSetupServiceMembersInjector.
     */
    @Inject
    public CardSetupServiceImpl() {

    }


    @Override public void setupComponent(SdkComponent component) {
        DaggerKonaPaymentComponent.Builder builder = DaggerKonaPaymentComponent.builder();
        builder.konaPaymentComponent(component);
        // Every @Inject field stays null until this call fills it.
        builder.build().inject(this);
    }

}

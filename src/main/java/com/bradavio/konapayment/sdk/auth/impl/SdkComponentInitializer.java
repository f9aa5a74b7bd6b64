/*
 * Fills three injected platform dependencies by building DaggerKonaPaymentComponent on top of the
 * shared SDK component in setupComponent, then logs that the component is set.
 */
package com.bradavio.konapayment.sdk.auth.impl;

import com.bradavio.konapayment.sdk.remote.contract.MessageCodeConverter;
import com.bradavio.konapayment.sdk.remote.contract.MobileKeyReplenishService;
import com.bradavio.konapayment.sdk.di.SdkComponent;
import com.bradavio.konapayment.sdk.di.SdkComponentHolder;
import com.bradavio.konapayment.sdk.dao.interfaces.WalletPropertiesDao;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.utils.Logger;

import javax.inject.Inject;

class SdkComponentInitializer extends SdkComponentHolder implements MobileKeyReplenishService {

    public static final String TAG = "c0";

    @Inject
    MobilePlatformDao mobilePlatformDao;

    @Inject
    WalletPropertiesDao walletPropertiesDao;

    @Inject
    MessageCodeConverter messageConverterService;

    @Inject
    public SdkComponentInitializer() {
    }

    @Override
    public void setupComponent(SdkComponent applicationComponent) {
        // The log line runs only after inject returns, so a failed build skips it.
        DaggerKonaPaymentComponent.builder().konaPaymentComponent(applicationComponent).build().inject(this);
        Logger.debugLog(TAG, "Component set.");
    }

}

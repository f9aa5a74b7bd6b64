/*
 * Holds an injected ExtraMarker for the ReservedMarker contract. The field is filled only when
 * setupComponent injects it through a component built on the SDK component.
 */
package com.bradavio.konapayment.sdk.auth.impl;

import com.bradavio.konapayment.sdk.remote.contract.ExtraMarker;
import com.bradavio.konapayment.sdk.remote.contract.ReservedMarker;
import com.bradavio.konapayment.sdk.di.SdkComponent;
import com.bradavio.konapayment.sdk.di.SdkComponentHolder;

import javax.inject.Inject;

class MessageConverterHandler extends SdkComponentHolder implements ReservedMarker {
    @Inject ExtraMarker messageConverter;

    @Inject public MessageConverterHandler() {
    }

    @Override public void setupComponent(SdkComponent konaPaymentComponent) {
        DaggerKonaPaymentComponent.Builder builder = DaggerKonaPaymentComponent.builder();
        builder.konaPaymentComponent(konaPaymentComponent);
        builder.build().inject(this);
    }
}

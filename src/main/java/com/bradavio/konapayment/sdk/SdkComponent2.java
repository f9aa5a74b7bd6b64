/*
 * Dagger component that fills SdkServiceFacade's injected members using SdkModule2 and bindings
 * exposed by SdkComponent.
 */
package com.bradavio.konapayment.sdk;

import com.bradavio.konapayment.sdk.di.SdkComponent;

import dagger.Component;

@Component(modules = SdkModule2.class, dependencies = SdkComponent.class)
public interface SdkComponent2 {
    void inject(SdkServiceFacade sdkServiceFacade);
}

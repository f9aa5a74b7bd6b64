package com.bradavio.konapayment.sdk;

import com.bradavio.konapayment.sdk.remote.contract.ListenerMarker;

import dagger.a.d_2;
import dagger.internal.Preconditions;

public final class ServiceStateChangeServiceFactory implements d_2<ListenerMarker> {
    public static ListenerMarker providedServiceStateChangeService(SdkModule2 module) {
        // Guards against a null service from the module by throwing with the message.
        return Preconditions.checkNotNull(module.provideServiceStateChangeService(), "Cannot return null from a non-@Nullable @Provides method");
    }
}

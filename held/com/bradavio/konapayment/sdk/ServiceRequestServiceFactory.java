package com.bradavio.konapayment.sdk;

import com.bradavio.konapayment.sdk.remote.contract.CallbackMarker;

import dagger.a.d_2;
import dagger.internal.Preconditions;

public final class ServiceRequestServiceFactory implements d_2<CallbackMarker> {
    public static CallbackMarker providedServiceRequestService(SdkModule2 module) {
        // A null result from the module throws rather than being handed to the consumer.
        return Preconditions.checkNotNull(module.provideServiceRequestService(), "Cannot return null from a non-@Nullable @Provides method");
    }
}

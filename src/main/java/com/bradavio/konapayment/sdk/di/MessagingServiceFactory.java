/*
 * Supplies SessionService to Dagger under the provideMessagingService name: get() forwards to
 * SdkServiceModule and the result is null-checked before return.
 */
package com.bradavio.konapayment.sdk.di;

import com.bradavio.konapayment.sdk.remote.contract.SessionService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessagingServiceFactory implements Factory<SessionService> {

    private final SdkServiceModule module;

    public MessagingServiceFactory(SdkServiceModule sdkServiceModule) {
        this.module = sdkServiceModule;
    }

    /**
     * Only wraps the constructor; no work happens until get().
     */
    public static MessagingServiceFactory create(SdkServiceModule sdkServiceModule) {
        return new MessagingServiceFactory(sdkServiceModule);
    }

    public static SessionService provideMessagingService(SdkServiceModule sdkServiceModule) {
        SessionService messagingService = sdkServiceModule.provideMessagingService();
        // NullPointerException with this message is raised on a null result, so dependants of
        // SessionService never get null.
        Preconditions.checkNotNull(messagingService, "Cannot return null from a non-@Nullable @Provides method");
        return messagingService;
    }

    @Override
    public SessionService get() {
        return provideMessagingService(this.module);
    }
}

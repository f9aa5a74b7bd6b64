package com.bradavio.konapayment.sdk.di;

import com.bradavio.konapayment.sdk.service.core.MessageCodeToMessageConverterService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for MessageCodeToMessageConverterService; its name differs from the service type,
 * so search by the type when tracing bindings.
 */
public final class MessageCodeConverterFactory implements Factory<MessageCodeToMessageConverterService> {

    private final SdkServiceModule module;

    public MessageCodeConverterFactory(SdkServiceModule sdkServiceModule) {
        this.module = sdkServiceModule;
    }

    public static MessageCodeConverterFactory create(SdkServiceModule sdkServiceModule) {
        return new MessageCodeConverterFactory(sdkServiceModule);
    }

    public static MessageCodeToMessageConverterService provideMessageCodeToMessageConverterService(SdkServiceModule sdkServiceModule) {
        MessageCodeToMessageConverterService messageCodeToMessageConverterService = sdkServiceModule.provideMessageCodeToMessageConverterService();
        // The non-nullable provider contract is enforced here; a null converter throws.
        Preconditions.checkNotNull(messageCodeToMessageConverterService, "Cannot return null from a non-@Nullable @Provides method");
        return messageCodeToMessageConverterService;
    }

    @Override
    public MessageCodeToMessageConverterService get() {
        return provideMessageCodeToMessageConverterService(this.module);
    }
}

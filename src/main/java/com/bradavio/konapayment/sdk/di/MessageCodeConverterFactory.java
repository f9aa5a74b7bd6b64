/*
 * Supplies MessageCodeConverter to Dagger; the module method and the static method carry the
 * longer name provideMessageCodeToMessageConverterService, while the bound type is
 * MessageCodeConverter, and only that type matters to injection sites.
 */
package com.bradavio.konapayment.sdk.di;

import com.bradavio.konapayment.sdk.remote.contract.MessageCodeConverter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageCodeConverterFactory implements Factory<MessageCodeConverter> {

    private final SdkServiceModule module;

    public MessageCodeConverterFactory(SdkServiceModule sdkServiceModule) {
        this.module = sdkServiceModule;
    }

    public static MessageCodeConverterFactory create(SdkServiceModule sdkServiceModule) {
        return new MessageCodeConverterFactory(sdkServiceModule);
    }

    public static MessageCodeConverter provideMessageCodeToMessageConverterService(SdkServiceModule sdkServiceModule) {
        MessageCodeConverter messageCodeToMessageConverterService = sdkServiceModule.provideMessageCodeToMessageConverterService();
        // A null converter is rejected here with NullPointerException and this message.
        Preconditions.checkNotNull(messageCodeToMessageConverterService, "Cannot return null from a non-@Nullable @Provides method");
        return messageCodeToMessageConverterService;
    }

    @Override
    public MessageCodeConverter get() {
        // Runs the module method anew for every request.
        return provideMessageCodeToMessageConverterService(this.module);
    }
}

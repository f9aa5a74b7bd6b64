/*
 * Supplies the JsonConverter binding: get() asks SdkServiceModule for a converter on every call
 * and passes it back after a null check.
 */
package com.bradavio.konapayment.sdk.di;

import com.bradavio.konapayment.sdk.json.JsonConverter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class JsonProcessorFactory implements Factory<JsonConverter> {

    /**
     * Held for the lifetime of the factory; all calls go through this one module instance.
     */
    private final SdkServiceModule module;

    public JsonProcessorFactory(SdkServiceModule sdkServiceModule) {
        this.module = sdkServiceModule;
    }

    public static JsonProcessorFactory create(SdkServiceModule sdkServiceModule) {
        return new JsonProcessorFactory(sdkServiceModule);
    }

    public static JsonConverter provideJsonProcessor(SdkServiceModule sdkServiceModule) {
        JsonConverter jsonProcessor = sdkServiceModule.provideJsonProcessor();
        // NullPointerException with this message is thrown when the module yields null.
        Preconditions.checkNotNull(jsonProcessor, "Cannot return null from a non-@Nullable @Provides method");
        return jsonProcessor;
    }

    @Override
    public JsonConverter get() {
        return provideJsonProcessor(this.module);
    }
}

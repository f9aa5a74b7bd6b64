/*
 * Supplies the image loader's DisplayImageOptions to Dagger by calling SdkServiceModule on every
 * get(); the static provide method does the same work without a factory instance.
 */
package com.bradavio.konapayment.sdk.di;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DisplayImageOptionsFactory implements Factory<DisplayImageOptions> {

    private final SdkServiceModule module;

    public DisplayImageOptionsFactory(SdkServiceModule sdkServiceModule) {
        this.module = sdkServiceModule;
    }

    public static DisplayImageOptionsFactory create(SdkServiceModule sdkServiceModule) {
        return new DisplayImageOptionsFactory(sdkServiceModule);
    }

    public static DisplayImageOptions provideDisplayImageOptions(SdkServiceModule sdkServiceModule) {
        DisplayImageOptions displayImageOptions = sdkServiceModule.provideDisplayImageOptions();
        // A null from the module fails here with NullPointerException and this message, so
        // injection sites never see null options.
        Preconditions.checkNotNull(displayImageOptions, "Cannot return null from a non-@Nullable @Provides method");
        return displayImageOptions;
    }

    @Override
    public DisplayImageOptions get() {
        return provideDisplayImageOptions(this.module);
    }
}

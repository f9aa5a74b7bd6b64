/*
 * Supplies MobilePlatformDao, the type SdkComponent returns from getMobilePlatformDao, by
 * delegating every get() to SdkServiceModule and null-checking the result.
 */
package com.bradavio.konapayment.sdk.di;

import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MobilePlatformDaoFactory implements Factory<MobilePlatformDao> {
    private final SdkServiceModule module;

    public MobilePlatformDaoFactory(SdkServiceModule sdkServiceModule) {
        this.module = sdkServiceModule;
    }

    /**
     * Same effect as the constructor.
     */
    public static MobilePlatformDaoFactory create(SdkServiceModule sdkServiceModule) {
        return new MobilePlatformDaoFactory(sdkServiceModule);
    }

    public static MobilePlatformDao provideMobilePlatformDao(SdkServiceModule sdkServiceModule) {
        MobilePlatformDao mobilePlatformDao = sdkServiceModule.provideMobilePlatformDao();
        // Raises NullPointerException with this message when the module hands back null, so the
        // DAO is never injected as null.
        Preconditions.checkNotNull(mobilePlatformDao, "Cannot return null from a non-@Nullable @Provides method");
        return mobilePlatformDao;
    }

    @Override
    public MobilePlatformDao get() {
        return provideMobilePlatformDao(this.module);
    }
}

/*
 * Supplies MerchantDataDao to Dagger; every get() calls SdkServiceModule again and this factory
 * keeps no instance of its own.
 */
package com.bradavio.konapayment.sdk.di;

import com.bradavio.konapayment.sdk.dao.interfaces.MerchantDataDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MerchantDataDaoFactory implements Factory<MerchantDataDao> {

    /**
     * The only state; it is fixed at construction and never replaced.
     */
    private final SdkServiceModule module;

    public MerchantDataDaoFactory(SdkServiceModule sdkServiceModule) {
        this.module = sdkServiceModule;
    }

    public static MerchantDataDaoFactory create(SdkServiceModule sdkServiceModule) {
        return new MerchantDataDaoFactory(sdkServiceModule);
    }

    public static MerchantDataDao provideMerchantDataDao(SdkServiceModule sdkServiceModule) {
        MerchantDataDao merchantDataDao = sdkServiceModule.provideMerchantDataDao();
        // Guards the graph against a null DAO: null here raises NullPointerException with this
        // message before anything can use it.
        Preconditions.checkNotNull(merchantDataDao, "Cannot return null from a non-@Nullable @Provides method");
        return merchantDataDao;
    }

    @Override
    public MerchantDataDao get() {
        return provideMerchantDataDao(this.module);
    }
}

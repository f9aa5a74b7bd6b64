/*
 * Supplies WalletPropertiesDao to Dagger by way of SdkServiceModule's
 * provideWalletInitializationDao; SdkComponent's getWalletInitializationDao returns the same
 * WalletPropertiesDao type, and each get() triggers a new module call.
 */
package com.bradavio.konapayment.sdk.di;

import com.bradavio.konapayment.sdk.dao.interfaces.WalletPropertiesDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WalletInitializationDaoFactory implements Factory<WalletPropertiesDao> {

    /**
     * Captured once and reused for each get().
     */
    private final SdkServiceModule module;

    public WalletInitializationDaoFactory(SdkServiceModule sdkServiceModule) {
        this.module = sdkServiceModule;
    }

    public static WalletInitializationDaoFactory create(SdkServiceModule sdkServiceModule) {
        return new WalletInitializationDaoFactory(sdkServiceModule);
    }

    public static WalletPropertiesDao provideWalletInitializationDao(SdkServiceModule sdkServiceModule) {
        WalletPropertiesDao walletInitializationDao = sdkServiceModule.provideWalletInitializationDao();
        // A null result fails with NullPointerException and this message before any
        // WalletPropertiesDao reaches its users.
        Preconditions.checkNotNull(walletInitializationDao, "Cannot return null from a non-@Nullable @Provides method");
        return walletInitializationDao;
    }

    @Override
    public WalletPropertiesDao get() {
        return provideWalletInitializationDao(this.module);
    }
}

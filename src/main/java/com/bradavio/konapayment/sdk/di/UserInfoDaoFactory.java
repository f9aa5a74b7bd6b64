/*
 * Supplies UserInfoDao to Dagger by calling SdkServiceModule on every get() and refusing a null
 * result.
 */
package com.bradavio.konapayment.sdk.di;

import com.bradavio.konapayment.sdk.dao.interfaces.UserInfoDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserInfoDaoFactory implements Factory<UserInfoDao> {

    private final SdkServiceModule module;

    public UserInfoDaoFactory(SdkServiceModule sdkServiceModule) {
        this.module = sdkServiceModule;
    }

    /**
     * Records the module only; creating the factory never touches SdkServiceModule's DAO method.
     */
    public static UserInfoDaoFactory create(SdkServiceModule sdkServiceModule) {
        return new UserInfoDaoFactory(sdkServiceModule);
    }

    public static UserInfoDao provideUserInfoDao(SdkServiceModule sdkServiceModule) {
        UserInfoDao userInfoDao = sdkServiceModule.provideUserInfoDao();
        // Throws NullPointerException with this message if the module returned null.
        Preconditions.checkNotNull(userInfoDao, "Cannot return null from a non-@Nullable @Provides method");
        return userInfoDao;
    }

    @Override
    public UserInfoDao get() {
        return provideUserInfoDao(this.module);
    }
}

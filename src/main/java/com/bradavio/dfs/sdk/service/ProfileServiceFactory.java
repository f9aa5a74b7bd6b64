package com.bradavio.dfs.sdk.service;

import dagger.internal.Factory;

/**
 * Dagger factory that builds an SdkDataRepositoryImpl with no injected fields set.
 */
public final class ProfileServiceFactory implements Factory<SdkDataRepositoryImpl> {
    @Override
    public SdkDataRepositoryImpl get() {
        return newInstance();
    }

    /**
     * Leaves the DAO and data store null; ProfileServiceMembersInjector must run before the
     * instance is used.
     */
    public static SdkDataRepositoryImpl newInstance() {
        return new SdkDataRepositoryImpl();
    }
}

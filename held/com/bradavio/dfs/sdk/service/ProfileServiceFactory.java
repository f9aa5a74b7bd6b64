package com.bradavio.dfs.sdk.service;

import dagger.internal.Factory;

/**
 * Dagger factory that builds an AppBindingsModule with no injected fields set.
 */
public final class ProfileServiceFactory implements Factory<AppBindingsModule> {
    @Override
    public AppBindingsModule get() {
        return newInstance();
    }

    /**
     * Leaves the DAO and data store null; ProfileServiceMembersInjector must run before the
     * instance is used.
     */
    public static AppBindingsModule newInstance() {
        return new AppBindingsModule();
    }
}

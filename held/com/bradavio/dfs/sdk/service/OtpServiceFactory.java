package com.bradavio.dfs.sdk.service;

import dagger.a.d_2;

/**
 * Returns a new DfsFacadeImpl on each get, with no caching and no injection.
 */
public final class OtpServiceFactory implements d_2<DfsFacadeImpl> {
    @Override
    public DfsFacadeImpl get() {
        return newInstance();
    }

    public static DfsFacadeImpl newInstance() {
        return new DfsFacadeImpl();
    }
}

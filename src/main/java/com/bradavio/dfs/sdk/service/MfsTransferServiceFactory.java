/*
 * Supplies new MfsTransferServiceImpl objects to Dagger through the no-argument constructor, so
 * their @Inject fields start out null.
 */
package com.bradavio.dfs.sdk.service;

import dagger.internal.Factory;

public final class MfsTransferServiceFactory implements Factory<MfsTransferServiceImpl> {
    @Override
    public MfsTransferServiceImpl get() {
        return newInstance();
    }

    public static MfsTransferServiceImpl newInstance() {
        return new MfsTransferServiceImpl();
    }
}

/*
 * A Dagger Factory that builds a new DfsFacadeImpl on each get() or newInstance() call, without
 * injecting its members.
 */
package com.bradavio.dfs.sdk.service;

import dagger.internal.Factory;

public final class DfsFacadeFactory implements Factory<DfsFacadeImpl> {
    @Override
    public DfsFacadeImpl get() {
        return newInstance();
    }

    public static DfsFacadeImpl newInstance() {
        return new DfsFacadeImpl();
    }
}

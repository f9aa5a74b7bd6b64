package com.bradavio.dfs.sdk.service;

import dagger.internal.Factory;

/**
 * Factory for TxDataServiceImpl, without any injection.
 */
public final class TxDataServiceFactory
        implements Factory<TxDataServiceImpl> {

    public static TxDataServiceImpl newInstance() {
        return new TxDataServiceImpl();
    }


}

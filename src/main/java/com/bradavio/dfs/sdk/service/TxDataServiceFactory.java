/*
 * Creates TxDataServiceImpl instances for Dagger. get() and newInstance() both construct a new
 * object on every call.
 */
package com.bradavio.dfs.sdk.service;

import dagger.internal.Factory;

public final class TxDataServiceFactory
        implements Factory<TxDataServiceImpl> {

    @Override
    public TxDataServiceImpl get() {
        return newInstance();
    }

    public static TxDataServiceImpl newInstance() {
        return new TxDataServiceImpl();
    }


}

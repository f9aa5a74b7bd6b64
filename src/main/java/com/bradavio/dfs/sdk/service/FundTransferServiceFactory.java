/*
 * Creates FundTransferServiceImpl instances for Dagger. get() and newInstance() both call the
 * constructor, so every call returns a new object.
 */
package com.bradavio.dfs.sdk.service;

import dagger.internal.Factory;

public final class FundTransferServiceFactory
        implements Factory<FundTransferServiceImpl> {

    @Override
    public FundTransferServiceImpl get() {
        return newInstance();
    }

    public static FundTransferServiceImpl newInstance() {
        return new FundTransferServiceImpl();
    }

}

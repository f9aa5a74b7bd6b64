/*
 * Produces MerchantServiceImpl instances for Dagger. Each get() call goes through newInstance()
 * and creates a new object.
 */
package com.bradavio.dfs.sdk.service;

import dagger.internal.Factory;

public final class MerchantServiceFactory implements Factory<MerchantServiceImpl> {

    @Override
    public MerchantServiceImpl get() {
        return newInstance();
    }

    public static MerchantServiceImpl newInstance() {
        return new MerchantServiceImpl();
    }
}

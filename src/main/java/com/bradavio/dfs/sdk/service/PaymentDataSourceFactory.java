/*
 * Builds PaymentDataSourceImpl objects for Dagger. Each get() call constructs a new instance
 * through newInstance().
 */
package com.bradavio.dfs.sdk.service;

import dagger.internal.Factory;

public final class PaymentDataSourceFactory implements Factory<PaymentDataSourceImpl> {

    @Override
    public PaymentDataSourceImpl get() {
        return newInstance();
    }

    public static PaymentDataSourceImpl newInstance() {
        return new PaymentDataSourceImpl();
    }
}

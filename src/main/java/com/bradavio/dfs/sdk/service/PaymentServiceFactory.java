/*
 * Produces PaymentServiceImpl instances for Dagger. get() forwards to newInstance(), so every call
 * returns a new object.
 */
package com.bradavio.dfs.sdk.service;

import dagger.internal.Factory;

public final class PaymentServiceFactory
        implements Factory<PaymentServiceImpl> {

    @Override
    public PaymentServiceImpl get() {
        return newInstance();
    }

    public static PaymentServiceImpl newInstance() {
        return new PaymentServiceImpl();
    }

}

/*
 * Builds MerchantPaymentServiceImpl objects for Dagger. get() delegates to newInstance(), so each
 * call constructs a new, separate instance.
 */
package com.bradavio.dfs.sdk.service;

import dagger.internal.Factory;

public final class CoreTransferProcessorFactory
        implements Factory<MerchantPaymentServiceImpl> {

    @Override
    public MerchantPaymentServiceImpl get() {
        return newInstance();
    }

    public static MerchantPaymentServiceImpl newInstance() {
        return new MerchantPaymentServiceImpl();
    }

}

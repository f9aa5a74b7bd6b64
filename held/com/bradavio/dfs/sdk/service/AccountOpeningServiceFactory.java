package com.bradavio.dfs.sdk.service;

import dagger.a.d_2;

/**
 * Builds a new BeneficiaryServiceImpl on every call, so nothing is shared between calls.
 */
public final class AccountOpeningServiceFactory implements d_2<BeneficiaryServiceImpl> {
    @Override
    public BeneficiaryServiceImpl get() {
        return newInstance();
    }

    /**
     * Plain constructor call, so no fields are injected here.
     */
    public static BeneficiaryServiceImpl newInstance() {
        return new BeneficiaryServiceImpl();
    }
}

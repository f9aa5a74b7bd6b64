/*
 * A Dagger Factory whose get() and static newInstance() both build a new BeneficiaryServiceImpl
 * through its no-argument constructor, without injecting any members.
 */
package com.bradavio.dfs.sdk.service;

import dagger.internal.Factory;

public final class AccountOpeningServiceFactory implements Factory<BeneficiaryServiceImpl> {
    @Override
    public BeneficiaryServiceImpl get() {
        return newInstance();
    }

    public static BeneficiaryServiceImpl newInstance() {
        return new BeneficiaryServiceImpl();
    }
}

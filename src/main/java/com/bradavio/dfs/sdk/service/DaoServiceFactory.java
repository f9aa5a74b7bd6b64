/*
 * Supplies new FeeCommissionServiceImpl objects to Dagger through the no-argument constructor;
 * DaoMembersInjector can then set their DAO field.
 */
package com.bradavio.dfs.sdk.service;

import dagger.internal.Factory;

public final class DaoServiceFactory implements Factory<FeeCommissionServiceImpl> {
    @Override
    public FeeCommissionServiceImpl get() {
        return newInstance();
    }

    public static FeeCommissionServiceImpl newInstance() {
        return new FeeCommissionServiceImpl();
    }
}

/*
 * Supplies new AccountServiceImpl objects to Dagger through the no-argument constructor, so their
 * @Inject fields start out null.
 */
package com.bradavio.dfs.sdk.service;

import dagger.internal.Factory;

public final class AccountServiceFactory implements Factory<AccountServiceImpl> {
    @Override
    public AccountServiceImpl get() {
        return newInstance();
    }

    public static AccountServiceImpl newInstance() {
        return new AccountServiceImpl();
    }
}

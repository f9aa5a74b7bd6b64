/*
 * Dagger members injector that gives an AccountListActivity its WalletApi. It writes the
 * provider's value into the activity's dfsServiceProvider field.
 */
package com.bradavio.konapay.ui.account;

import com.bradavio.dfs.sdk.service.WalletApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountListInjector implements MembersInjector<AccountListActivity> {

    /**
     * The field receives a resolved WalletApi, not a Provider, even though it is named like one.
     * The value is fetched once for each injection.
     */
    @Override
    public void injectMembers(final AccountListActivity instance) {
        instance.dfsServiceProvider = this.dfsServiceProvider.get();
    }

    public static void injectDfsServiceProvider(final AccountListActivity instance,
                                                final WalletApi dfsServiceProvider) {
        instance.dfsServiceProvider = dfsServiceProvider;
    }

    private final Provider<WalletApi> dfsServiceProvider;

    public AccountListInjector(Provider<WalletApi> dfsServiceProvider) {
        this.dfsServiceProvider = dfsServiceProvider;
    }
}

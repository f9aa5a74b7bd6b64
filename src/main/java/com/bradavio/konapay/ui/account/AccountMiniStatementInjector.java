/*
 * Dagger members injector that sets the WalletApi on an AccountMiniStatementActivity. It has the
 * same shape as the account list injector.
 */
package com.bradavio.konapay.ui.account;

import com.bradavio.dfs.sdk.service.WalletApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountMiniStatementInjector implements MembersInjector<AccountMiniStatementActivity> {

    /**
     * Resolves the provider once for each call and stores the result in the activity's
     * dfsServiceProvider field. That field holds the WalletApi itself, not a Provider.
     */
    @Override
    public void injectMembers(
            final AccountMiniStatementActivity instance) {
        instance.dfsServiceProvider = this.dfsServiceProvider.get();
    }

    public static void injectDfsServiceProvider(final AccountMiniStatementActivity instance,
                                                final WalletApi dfsServiceProvider) {
        instance.dfsServiceProvider = dfsServiceProvider;
    }

    private final Provider<WalletApi> dfsServiceProvider;

    public AccountMiniStatementInjector(Provider<WalletApi> dfsServiceProvider) {
        this.dfsServiceProvider = dfsServiceProvider;
    }
}

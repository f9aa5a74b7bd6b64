/*
 * Supplies new QrCashWithdrawalServiceImpl objects to Dagger through the no-argument constructor;
 * MfsTransferServiceMembersInjector's static setters can fill their fields.
 */
package com.bradavio.dfs.sdk.service;

import dagger.internal.Factory;

public final class MfsTransferHandlerFactory implements Factory<QrCashWithdrawalServiceImpl> {
    @Override
    public QrCashWithdrawalServiceImpl get() {
        return newInstance();
    }

    public static QrCashWithdrawalServiceImpl newInstance() {
        return new QrCashWithdrawalServiceImpl();
    }
}

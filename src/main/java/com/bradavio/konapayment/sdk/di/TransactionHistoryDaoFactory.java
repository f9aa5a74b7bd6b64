/*
 * Supplies TransactionHistoryDao to Dagger: get() passes the stored module to the static provide
 * method, which calls SdkServiceModule and checks the result for null before returning it.
 */
package com.bradavio.konapayment.sdk.di;

import com.bradavio.konapayment.sdk.dao.interfaces.TransactionHistoryDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TransactionHistoryDaoFactory implements Factory<TransactionHistoryDao> {

    private final SdkServiceModule module;

    public TransactionHistoryDaoFactory(SdkServiceModule sdkServiceModule) {
        this.module = sdkServiceModule;
    }

    public static TransactionHistoryDaoFactory create(SdkServiceModule sdkServiceModule) {
        return new TransactionHistoryDaoFactory(sdkServiceModule);
    }

    public static TransactionHistoryDao provideTransactionHistoryDao(SdkServiceModule sdkServiceModule) {
        TransactionHistoryDao transactionHistoryDao = sdkServiceModule.provideTransactionHistoryDao();
        // A null DAO stops here with NullPointerException and this message, so a missing DAO
        // surfaces at injection time instead of at first use.
        Preconditions.checkNotNull(transactionHistoryDao, "Cannot return null from a non-@Nullable @Provides method");
        return transactionHistoryDao;
    }

    @Override
    public TransactionHistoryDao get() {
        return provideTransactionHistoryDao(this.module);
    }
}

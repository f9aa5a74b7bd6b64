/*
 * Supplies TransactionLogDao, exposed by SdkComponent's getTransactionLogDao, by forwarding each
 * get() to SdkServiceModule.
 */
package com.bradavio.konapayment.sdk.di;

import com.bradavio.konapayment.sdk.dao.interfaces.TransactionLogDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TransactionLogDaoFactory implements Factory<TransactionLogDao> {

    /**
     * Set once by the constructor or create and read by every get().
     */
    private final SdkServiceModule module;

    public TransactionLogDaoFactory(SdkServiceModule sdkServiceModule) {
        this.module = sdkServiceModule;
    }

    public static TransactionLogDaoFactory create(SdkServiceModule sdkServiceModule) {
        return new TransactionLogDaoFactory(sdkServiceModule);
    }

    public static TransactionLogDao provideTransactionLogDao(SdkServiceModule sdkServiceModule) {
        TransactionLogDao transactionLogDao = sdkServiceModule.provideTransactionLogDao();
        // Throws NullPointerException with this message on a null result rather than returning it.
        Preconditions.checkNotNull(transactionLogDao, "Cannot return null from a non-@Nullable @Provides method");
        return transactionLogDao;
    }

    @Override
    public TransactionLogDao get() {
        // Each request repeats the module call; this class holds no cached DAO.
        return provideTransactionLogDao(this.module);
    }
}

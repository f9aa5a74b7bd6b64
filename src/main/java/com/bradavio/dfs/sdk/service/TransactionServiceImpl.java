/*
 * Holds injected DAO, transaction data generator and JSON converter fields but defines no
 * operations, matching the empty TransactionService interface.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;

import javax.inject.Inject;

public class TransactionServiceImpl implements TransactionService{

    @Inject MobilePlatformDao platformDao;
    @Inject
    TxDataGenerator txDataGenerator;
    @Inject JsonConverter jsonService;

    @Inject
    public TransactionServiceImpl() {
    }
}

/*
 * Carries three field-injected dependencies (platform DAO, transaction data generator and JSON
 * converter) and implements an interface that declares no methods.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;

import javax.inject.Inject;

public class CustomerProfileRepositoryImpl implements CustomerProfileRepository {

    @Inject
    MobilePlatformDao mobilePlatformDao;
    @Inject
    TxDataGenerator txDataProvider;
    @Inject
    JsonConverter jsonService;

    @Inject
    public CustomerProfileRepositoryImpl() {
    }

}

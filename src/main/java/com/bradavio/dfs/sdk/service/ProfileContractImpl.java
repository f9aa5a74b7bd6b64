/*
 * Holds four field-injected dependencies (platform DAO, transaction data generator, JSON converter
 * and local store) under an interface with no methods.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.storage.LocalDataStore;

import javax.inject.Inject;

public class ProfileContractImpl implements ProfileContract {


    @Inject
    MobilePlatformDao mobilePlatformDao;
    @Inject
    TxDataGenerator txDataProvider;
    @Inject
    JsonConverter jsonService;
    @Inject
    LocalDataStore konaPaymentDataProvider;

    @Inject
    public ProfileContractImpl() {
    }


}

/*
 * Holds four dependencies filled in by field injection (platform DAO, transaction data generator,
 * JSON converter and local store), but defines no operations of its own.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.storage.LocalDataStore;

import javax.inject.Inject;

public class CustomerProfileManager implements SettingsService {

    @Inject
    MobilePlatformDao mobilePlatformDao;
    @Inject
    TxDataGenerator txDataProvider;
    @Inject
    JsonConverter jsonService;
    @Inject
    LocalDataStore konaPaymentDataProvider;
    @Inject
    public CustomerProfileManager() {
    }

}

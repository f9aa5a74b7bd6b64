/*
 * Holds a field-injected platform DAO and local data store and implements ReportService, with no
 * methods of its own.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.storage.LocalDataStore;

import javax.inject.Inject;

public class ProfileDataSource implements ReportService {

    @Inject
    MobilePlatformDao mobilePlatformDao;
    @Inject
    LocalDataStore konaPaymentDataProvider;

    @Inject
    public ProfileDataSource() {
    }

}

/*
 * Holds a MobilePlatformDao and a LocalDataStore from the payment SDK graph and declares no
 * methods; both fields stay null until injected.
 */
package com.bradavio.dfs.sdk.kyc.dao;

import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.storage.LocalDataStore;

import javax.inject.Inject;

public class KycDaoImpl implements KycDao {

    @Inject
    MobilePlatformDao mobilePlatformDao;

    @Inject
    LocalDataStore konaPaymentDataProvider;

    @Inject
    KycDaoImpl() {
    }
}

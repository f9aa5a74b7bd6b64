/*
 * Fills the four fields of a QrCashWithdrawalServiceImpl (DAO, transaction data generator, JSON
 * converter, local data store) through separate static setters, each writing one field and
 * replacing what was there; injectMembers always throws UnsupportedOperationException.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.storage.LocalDataStore;

import dagger.MembersInjector;

public final class MfsTransferServiceMembersInjector implements MembersInjector<QrCashWithdrawalServiceImpl> {

    // Members are injected only through the static methods below.
    @Override public void injectMembers(QrCashWithdrawalServiceImpl instance) {
        throw new UnsupportedOperationException();
    }

    public static void injectMobilePlatformDao(QrCashWithdrawalServiceImpl instance, MobilePlatformDao mobilePlatformDao) {
        instance.mobilePlatformDao = mobilePlatformDao;
    }

    /**
     * Stores the generator in the field named txDataProvider.
     */
    public static void injectTxDataProviderService(QrCashWithdrawalServiceImpl instance, TxDataGenerator txDataProvider) {
        instance.txDataProvider = txDataProvider;
    }

    public static void injectJsonService(QrCashWithdrawalServiceImpl instance, JsonConverter jsonService) {
        instance.jsonService = jsonService;
    }

    public static void injectKonaPaymentDataProvider(QrCashWithdrawalServiceImpl instance, LocalDataStore konaPaymentDataProvider) {
        instance.konaPaymentDataProvider = konaPaymentDataProvider;
    }
}

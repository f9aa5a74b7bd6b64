/*
 * Assigns the transaction-data generator, JSON converter, local data store and gateway DAO into an
 * existing FundTransferServiceImpl. Each static method writes one field directly;
 * injectTxDataProviderService, for example, fills the field named txDataProvider. Every transfer
 * method reads all four fields, so all four must be assigned before a transfer runs.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.storage.LocalDataStore;

import dagger.MembersInjector;

public final class FundTransferServiceInjector {

    public static void injectTxDataProviderService(
            FundTransferServiceImpl instance, TxDataGenerator txDataProviderService) {
        instance.txDataProvider = txDataProviderService;
    }

    public static void injectJsonService(
            FundTransferServiceImpl instance, JsonConverter jsonService) {
        instance.jsonService = jsonService;
    }

    public static void injectKonaPaymentDataProvider(
            FundTransferServiceImpl instance, LocalDataStore konaPaymentDataProvider) {
        instance.konaPaymentDataProvider = konaPaymentDataProvider;
    }

    public static void injectMobilePlatformDao(
            FundTransferServiceImpl instance, MobilePlatformDao mobilePlatformDao) {
        instance.mobilePlatformDao = mobilePlatformDao;
    }
}

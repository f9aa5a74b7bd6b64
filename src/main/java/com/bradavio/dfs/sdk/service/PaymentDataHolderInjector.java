/*
 * Static setters that assign a LocalDataStore and a MobilePlatformDao to the fields of a given
 * ContextDependenciesImpl, as a Dagger MembersInjector does.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.storage.LocalDataStore;

import dagger.MembersInjector;

public final class PaymentDataHolderInjector {

    /**
     * The instance must be non-null; each call replaces any value already held.
     */
    public static void injectKonaPaymentDataProvider(ContextDependenciesImpl instance, LocalDataStore konaPaymentDataProvider) {
        instance .konaPaymentDataProvider = konaPaymentDataProvider;
    }

    public static void injectMobilePlatformDao(ContextDependenciesImpl instance, MobilePlatformDao platformDao) {
        instance.platformDao = platformDao;
    }

}

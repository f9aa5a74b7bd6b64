/*
 * Fills three fields of TopUpService from Dagger providers: mobilePlatformDao, jsonConverter and
 * txDataGenerator. injectMembers calls each provider once, in that order, and routes the values
 * through static setters. The setters can also set one field directly and store a null argument as
 * is.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopUpServiceMembersInjector implements MembersInjector<TopUpService> {
    /**
     * The providers are kept for the lifetime of the injector and queried again on every
     * injectMembers call.
     */
    private final Provider<MobilePlatformDao> mobilePlatformDaoProvider;
    private final Provider<JsonConverter> jsonServiceProvider;
    private final Provider<TxDataGenerator> txDataProviderServiceProvider;

    public TopUpServiceMembersInjector(Provider<MobilePlatformDao> mobilePlatformDaoProvider,
            Provider<JsonConverter> jsonServiceProvider, Provider<TxDataGenerator> txDataProviderServiceProvider) {
        this.mobilePlatformDaoProvider = mobilePlatformDaoProvider;
        this.jsonServiceProvider = jsonServiceProvider;
        this.txDataProviderServiceProvider = txDataProviderServiceProvider;
    }

    @Override
    public void injectMembers(TopUpService instance) {
        injectMobilePlatformDao(instance, mobilePlatformDaoProvider.get());
        injectJsonService(instance, jsonServiceProvider.get());
        injectTxDataProviderService(instance, txDataProviderServiceProvider.get());
    }

    public static void injectMobilePlatformDao(TopUpService instance, MobilePlatformDao mobilePlatformDao) {
        instance.mobilePlatformDao = mobilePlatformDao;
    }

    public static void injectJsonService(TopUpService instance, JsonConverter json) {
        instance.jsonConverter = json;
    }

    public static void injectTxDataProviderService(TopUpService instance, TxDataGenerator txDataService) {
        instance.txDataGenerator = txDataService;
    }
}

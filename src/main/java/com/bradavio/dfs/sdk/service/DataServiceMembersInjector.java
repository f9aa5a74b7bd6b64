/*
 * Fills three fields of a BeneficiaryServiceImpl from Dagger providers: the MobilePlatformDao, a
 * JsonConverter that is stored in the sessionProvider field, and a LocalDataStore that is stored
 * in konaPaymentDataProvider. injectMembers fetches one value from each provider, in that order,
 * and hands it to a static setter. The setters can also be called on their own to set a single
 * field without the providers, and they store a null argument as is.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.storage.LocalDataStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DataServiceMembersInjector implements MembersInjector<BeneficiaryServiceImpl> {
    private final Provider<MobilePlatformDao> mobilePlatformDaoProvider;
    private final Provider<JsonConverter> jsonServiceProvider;
    private final Provider<LocalDataStore> konaPaymentDataProviderProvider;

    public DataServiceMembersInjector(Provider<MobilePlatformDao> mobilePlatformDaoProvider,
            Provider<JsonConverter> jsonServiceProvider, Provider<LocalDataStore> konaPaymentDataProviderProvider) {
        this.mobilePlatformDaoProvider = mobilePlatformDaoProvider;
        this.jsonServiceProvider = jsonServiceProvider;
        this.konaPaymentDataProviderProvider = konaPaymentDataProviderProvider;
    }

    @Override
    public void injectMembers(BeneficiaryServiceImpl instance) {
        // get() runs again on every injectMembers call. Whether it yields a shared object or a new
        // one depends on the provider passed to the constructor.
        injectMobilePlatformDao(instance, mobilePlatformDaoProvider.get());
        injectJsonService(instance, jsonServiceProvider.get());
        injectKonaPaymentDataProvider(instance, konaPaymentDataProviderProvider.get());
    }

    public static void injectMobilePlatformDao(BeneficiaryServiceImpl instance, MobilePlatformDao mobilePlatformDao) {
        instance.mobilePlatformDao = mobilePlatformDao;
    }

    public static void injectJsonService(BeneficiaryServiceImpl instance, JsonConverter json) {
        instance.sessionProvider = json;
    }

    public static void injectKonaPaymentDataProvider(BeneficiaryServiceImpl instance, LocalDataStore konaPaymentStorage) {
        instance.konaPaymentDataProvider = konaPaymentStorage;
    }
}

/*
 * Fills two fields of LogoutService from Dagger providers: the MobilePlatformDao, and a
 * BackendService that lands in the paymentSession field. injectMembers reads the DAO provider
 * first and the backend provider second, passing each value to a static setter that can also be
 * called on its own.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.storage.BackendService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TxServiceMembersInjector implements MembersInjector<LogoutService> {
    private final Provider<MobilePlatformDao> mobilePlatformDaoProvider;
    private final Provider<BackendService> konaPaymentServiceProviderProvider;

    public TxServiceMembersInjector(Provider<MobilePlatformDao> mobilePlatformDaoProvider,
            Provider<BackendService> konaPaymentServiceProviderProvider) {
        this.mobilePlatformDaoProvider = mobilePlatformDaoProvider;
        this.konaPaymentServiceProviderProvider = konaPaymentServiceProviderProvider;
    }

    @Override
    public void injectMembers(LogoutService instance) {
        injectMobilePlatformDao(instance, mobilePlatformDaoProvider.get());
        injectKonaPaymentServiceProvider(instance, konaPaymentServiceProviderProvider.get());
    }

    public static void injectMobilePlatformDao(LogoutService instance, MobilePlatformDao mobilePlatformDao) {
        instance.mobilePlatformDao = mobilePlatformDao;
    }

    /**
     * The BackendService is stored under the field name paymentSession, not under a name matching
     * its provider.
     */
    public static void injectKonaPaymentServiceProvider(LogoutService instance, BackendService konaPaymentServiceProvider) {
        instance.paymentSession = konaPaymentServiceProvider;
    }
}

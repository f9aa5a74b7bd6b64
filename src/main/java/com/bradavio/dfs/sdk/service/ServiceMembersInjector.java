/*
 * Sets the DAO and local data store fields of an OtpServiceImpl through two static setters;
 * injectMembers is disabled and throws UnsupportedOperationException if called.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.storage.LocalDataStore;

import dagger.MembersInjector;

public final class ServiceMembersInjector implements MembersInjector<OtpServiceImpl> {

    // Members are injected only through the static methods below.
    @Override public void injectMembers(OtpServiceImpl instance) {
        throw new UnsupportedOperationException();
    }

    public static void injectMobilePlatformDao(OtpServiceImpl instance, MobilePlatformDao mobilePlatformDao) {
        instance.mobilePlatformDao = mobilePlatformDao;
    }

    /**
     * Writes the store into the field named konaPaymentDataProvider, replacing any earlier value.
     */
    public static void injectKonaPaymentDataProvider(OtpServiceImpl instance, LocalDataStore konaPaymentDataProvider) {
        instance.konaPaymentDataProvider = konaPaymentDataProvider;
    }
}

/*
 * Sets the mobilePlatformDao field of a FeeCommissionServiceImpl through a static helper; the
 * instance method is disabled and throws UnsupportedOperationException.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;

import dagger.MembersInjector;

public final class DaoMembersInjector implements MembersInjector<FeeCommissionServiceImpl> {

    // Members are injected only through the static method below.
    @Override public void injectMembers(FeeCommissionServiceImpl instance) {
        throw new UnsupportedOperationException();
    }

    /**
     * Overwrites any value already in the field; the instance must be non-null.
     */
    public static void injectMobilePlatformDao(FeeCommissionServiceImpl instance, MobilePlatformDao mobilePlatformDao) {
        instance.mobilePlatformDao = mobilePlatformDao;
    }
}

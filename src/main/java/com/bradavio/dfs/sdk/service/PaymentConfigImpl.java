/*
 * Empty PaymentConfigContract implementation carrying a LocalDataStore and a MobilePlatformDao,
 * both package-private fields set by field injection after the no-argument constructor.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.storage.LocalDataStore;

import javax.inject.Inject;

public class PaymentConfigImpl implements PaymentConfigContract {

    @Inject
    LocalDataStore paymentDataProvider;

    @Inject
    MobilePlatformDao mobilePlatformDao;

    @Inject
    public PaymentConfigImpl() {
    }
}

/*
 * Empty ProviderServiceContract implementation holding a MobilePlatformDao and a LocalDataStore as
 * package-private fields filled by field injection after construction.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.storage.LocalDataStore;

import javax.inject.Inject;

public class ProviderServiceImpl implements ProviderServiceContract {

    @Inject
    MobilePlatformDao mobilePlatformDao;

    @Inject
    LocalDataStore paymentDataProvider;

    @Inject
    public ProviderServiceImpl() {
    }
}

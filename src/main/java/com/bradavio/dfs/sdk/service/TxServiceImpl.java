/*
 * Empty TxServiceContract implementation holding a TxDataGenerator, MobilePlatformDao and
 * JsonConverter, each a package-private field set by field injection.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;

import javax.inject.Inject;

public class TxServiceImpl implements TxServiceContract {

    @Inject
    TxDataGenerator txDataProviderService;

    @Inject
    MobilePlatformDao mobilePlatformDao;

    @Inject
    JsonConverter jsonService;

    @Inject
    public TxServiceImpl() {
    }
}

/*
 * Empty DaoServiceContract implementation whose only state is a package-private MobilePlatformDao
 * set by field injection.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;

import javax.inject.Inject;

public class DaoServiceImpl implements DaoServiceContract {

    @Inject
    MobilePlatformDao mobilePlatformDao;

    @Inject
    public DaoServiceImpl() {
    }
}

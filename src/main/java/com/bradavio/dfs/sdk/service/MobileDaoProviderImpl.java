/*
 * Holds a single injected MobilePlatformDao field and has no methods. The field can be set after
 * construction through MobileDaoProviderInjector.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;

import javax.inject.Inject;

public class MobileDaoProviderImpl implements MobileDaoProvider {

  @Inject MobilePlatformDao mobilePlatformDao;

  @Inject
  public MobileDaoProviderImpl() {}
}

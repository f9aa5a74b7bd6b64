/*
 * Holds an injected local data store and gateway DAO and declares no methods.
 * SdkDataProviderInjector can fill both fields after construction.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.storage.LocalDataStore;

import javax.inject.Inject;

public class SdkDataProviderImpl implements SdkDataProvider {

  @Inject LocalDataStore konaPaymentDataProvider;
  @Inject MobilePlatformDao mobilePlatformDao;

  @Inject
  public SdkDataProviderImpl() {}
}

/*
 * Holds an injected local data store and platform DAO; it has no methods beyond the empty
 * injectable constructor.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.storage.LocalDataStore;

import javax.inject.Inject;

public class SdkConfigImpl implements SdkConfig {
  @Inject
  LocalDataStore konaPaymentDataProvider;
  @Inject
  MobilePlatformDao mobilePlatformDao;

  @Inject
  public SdkConfigImpl() {
  }
}

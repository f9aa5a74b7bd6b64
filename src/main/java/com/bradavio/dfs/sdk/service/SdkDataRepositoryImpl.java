/*
 * Holds injected gateway DAO and local data store fields and has no methods. Its public
 * no-argument constructor is marked @Inject for Dagger.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.storage.LocalDataStore;

import javax.inject.Inject;

public class SdkDataRepositoryImpl implements SdkDataRepository {

  @Inject MobilePlatformDao mobilePlatformDao;
  @Inject LocalDataStore konaPaymentDataProvider;

  @Inject
  public SdkDataRepositoryImpl() {
  }
}

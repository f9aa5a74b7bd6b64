/*
 * Holds an injected platform DAO and local data store; the constructor does nothing, so both
 * fields stay null until injected.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.storage.LocalDataStore;

import javax.inject.Inject;

public class TransferDependenciesImpl implements TransferDependencies {

  @Inject MobilePlatformDao platformDao;
  @Inject LocalDataStore konaPaymentDataProvider;

  @Inject
  public TransferDependenciesImpl() {
  }
}

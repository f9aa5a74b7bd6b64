/*
 * Holds an injected platform DAO and local data store; its package-private constructor limits
 * direct creation to this package.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.storage.LocalDataStore;

import javax.inject.Inject;

public class SessionDependenciesImpl implements SessionDependencies {

  @Inject MobilePlatformDao platformDao;
  @Inject LocalDataStore konaPaymentDataProvider;

  @Inject
  SessionDependenciesImpl() {
  }
}

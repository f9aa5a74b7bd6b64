/*
 * Holds an injected platform DAO and local data store behind an empty injectable constructor and
 * adds no behavior of its own.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.storage.LocalDataStore;

import javax.inject.Inject;

public class UserSessionServiceImpl implements UserSessionService {
  @Inject
  MobilePlatformDao mobilePlatformDao;

  @Inject
  LocalDataStore konaPaymentDataProvider;

  @Inject
  public UserSessionServiceImpl() {
  }
}

/*
 * Holds an injected JSON converter, gateway DAO and transaction-data generator. It declares no
 * methods, only the @Inject constructor.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;

import javax.inject.Inject;

public class TxDataServiceImpl implements TxDataService {

  @Inject JsonConverter jsonService;
  @Inject MobilePlatformDao mobilePlatformDao;
  @Inject TxDataGenerator txDataProvider;

  @Inject
  public TxDataServiceImpl() {}
}

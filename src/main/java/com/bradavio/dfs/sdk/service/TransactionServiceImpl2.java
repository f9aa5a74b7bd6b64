/*
 * Holds injected gateway DAO, transaction-data generator and JSON converter fields, and declares
 * no methods that use them.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;

import javax.inject.Inject;

public class TransactionServiceImpl2 implements TransactionService2 {

  @Inject MobilePlatformDao mobilePlatformDao;
  @Inject TxDataGenerator txDataProvider;
  @Inject JsonConverter jsonService;

  @Inject
  public TransactionServiceImpl2() {
  }
}

/*
 * Implements SecureStorageService and holds four injected fields: the gateway DAO, the
 * transaction-data generator, the JSON converter and the local data store. No code in this class
 * reads any of them.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.storage.LocalDataStore;

import javax.inject.Inject;

public class PaymentServiceImpl implements SecureStorageService {

  @Inject MobilePlatformDao mobilePlatformDao;
  @Inject TxDataGenerator txDataProvider;
  @Inject JsonConverter jsonService;
  @Inject LocalDataStore konaPaymentDataProvider;

  @Inject
  public PaymentServiceImpl() {
  }
}

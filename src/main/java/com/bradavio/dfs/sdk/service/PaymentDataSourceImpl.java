/*
 * Holds injected gateway DAO and local data store fields and has no methods of its own. Its
 * constructor is package-private and marked @Inject.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.storage.LocalDataStore;

import javax.inject.Inject;

public class PaymentDataSourceImpl implements PaymentDataSource {

  @Inject MobilePlatformDao mobilePlatformDao;
  @Inject LocalDataStore konaPaymentDataProvider;

  @Inject
  PaymentDataSourceImpl() {}
}

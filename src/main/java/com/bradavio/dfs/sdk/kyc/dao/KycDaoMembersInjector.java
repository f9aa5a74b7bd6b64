/*
 * Sets KycDaoImpl's two injected fields through separate static helpers; injectMembers itself
 * assigns nothing, so a fresh instance keeps both fields null until each helper is called. Either
 * helper may be called alone, and neither checks its argument for null.
 */
package com.bradavio.dfs.sdk.kyc.dao;

import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.storage.LocalDataStore;

import dagger.MembersInjector;

public final class KycDaoMembersInjector implements MembersInjector<KycDaoImpl> {
  @Override
  public void injectMembers(KycDaoImpl instance) {
    // Fields are set through the static helpers below.
  }

  public static void injectMobilePlatformDao(KycDaoImpl instance, MobilePlatformDao mobilePlatformDao) {
    instance.mobilePlatformDao = mobilePlatformDao;
  }

  public static void injectKonaPaymentDataProvider(KycDaoImpl instance,
      LocalDataStore konaPaymentDataProvider) {
    instance.konaPaymentDataProvider = konaPaymentDataProvider;
  }
}

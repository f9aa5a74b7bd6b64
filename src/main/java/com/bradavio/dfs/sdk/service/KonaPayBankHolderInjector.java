/*
 * Members injector for PaymentConfigImpl that sets its paymentDataProvider and mobilePlatformDao
 * fields, both fetched from the singleton DaggerKonaPayBankTransferSdkComponent on each
 * injectMembers call.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.storage.LocalDataStore;

import dagger.MembersInjector;

public final class KonaPayBankHolderInjector implements MembersInjector<PaymentConfigImpl> {
  @Override
  public void injectMembers(PaymentConfigImpl instance) {
    injectKonaPaymentDataProvider(instance, DaggerKonaPayBankTransferSdkComponent.getInstance().getKonaPaymentDataProvider());
    injectMobilePlatformDao(instance, DaggerKonaPayBankTransferSdkComponent.getInstance().getMobilePlatformDao());
  }

  /**
   * The component's data provider goes into the field named paymentDataProvider. The two setters
   * are independent and may run in either order.
   */
  public static void injectKonaPaymentDataProvider(PaymentConfigImpl instance, LocalDataStore konaPaymentDataProvider) {
    instance.paymentDataProvider = konaPaymentDataProvider;
  }

  public static void injectMobilePlatformDao(PaymentConfigImpl instance, MobilePlatformDao mobilePlatformDao) {
    instance.mobilePlatformDao = mobilePlatformDao;
  }
}

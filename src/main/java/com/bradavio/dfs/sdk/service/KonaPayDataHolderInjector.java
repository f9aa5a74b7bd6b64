/*
 * Members injector for ProviderServiceImpl that sets its paymentDataProvider and mobilePlatformDao
 * fields, both fetched from the singleton DaggerKonaPayBankTransferSdkComponent on each
 * injectMembers call.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.storage.LocalDataStore;

import dagger.MembersInjector;

public final class KonaPayDataHolderInjector implements MembersInjector<ProviderServiceImpl> {
  @Override
  public void injectMembers(ProviderServiceImpl instance) {
    injectKonaPaymentDataProvider(instance, DaggerKonaPayBankTransferSdkComponent.getInstance().getKonaPaymentDataProvider());
    injectMobilePlatformDao(instance, DaggerKonaPayBankTransferSdkComponent.getInstance().getMobilePlatformDao());
  }

  /**
   * The component's data provider is written to paymentDataProvider. Each static setter touches
   * one field only, so they can also be called separately.
   */
  public static void injectKonaPaymentDataProvider(
      ProviderServiceImpl instance, LocalDataStore konaPaymentDataProvider) {
    instance.paymentDataProvider = konaPaymentDataProvider;
  }

  public static void injectMobilePlatformDao(ProviderServiceImpl instance, MobilePlatformDao mobilePlatformDao) {
    instance.mobilePlatformDao = mobilePlatformDao;
  }
}

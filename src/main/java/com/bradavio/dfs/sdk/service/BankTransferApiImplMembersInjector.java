/*
 * Fills the four injected fields of a BankTransferApiImpl from the singleton
 * DaggerKonaPayBankTransferSdkComponent: platform DAO, transaction data generator, local data
 * store and JSON converter. On every call, injectMembers fetches each dependency from the
 * component and hands it to a static setter, which writes the package-private field directly.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.storage.LocalDataStore;

import dagger.MembersInjector;

public final class BankTransferApiImplMembersInjector implements MembersInjector<BankTransferApiImpl> {
  /**
   * Must run before any BankTransferApiImpl method is called, because the transfer methods use all
   * four fields.
   */
  @Override
  public void injectMembers(BankTransferApiImpl instance) {
    injectMobilePlatformDao(instance, DaggerKonaPayBankTransferSdkComponent.getInstance().getMobilePlatformDao());
    injectTxDataProviderService(instance, DaggerKonaPayBankTransferSdkComponent.getInstance().getTxDataProviderService());
    injectKonaPaymentDataProvider(instance, DaggerKonaPayBankTransferSdkComponent.getInstance().getKonaPaymentDataProvider());
    injectJsonService(instance, DaggerKonaPayBankTransferSdkComponent.getInstance().getJsonService());
  }


  public static void injectMobilePlatformDao(BankTransferApiImpl instance, MobilePlatformDao mobilePlatformDao) {
    instance.platformDao = mobilePlatformDao;
  }

  public static void injectTxDataProviderService(
      BankTransferApiImpl instance, TxDataGenerator txDataProviderService) {
    instance.txDataService = txDataProviderService;
  }

  public static void injectKonaPaymentDataProvider(
      BankTransferApiImpl instance, LocalDataStore konaPaymentDataProvider) {
    instance.konaPaymentDataProvider = konaPaymentDataProvider;
  }

  public static void injectJsonService(BankTransferApiImpl instance, JsonConverter jsonService) {
    instance.jsonService = jsonService;
  }
}

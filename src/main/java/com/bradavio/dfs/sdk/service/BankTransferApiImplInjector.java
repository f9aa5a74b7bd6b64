/*
 * Dagger members injector for DaoServiceImpl. It sets the mobilePlatformDao field from the
 * platform DAO held by the singleton DaggerKonaPayBankTransferSdkComponent instance.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;

import dagger.MembersInjector;

public final class BankTransferApiImplInjector implements MembersInjector<DaoServiceImpl> {
  @Override
  public void injectMembers(DaoServiceImpl instance) {
    injectMobilePlatformDao(instance, DaggerKonaPayBankTransferSdkComponent.getInstance().getMobilePlatformDao());
  }

  public static void injectMobilePlatformDao(DaoServiceImpl instance, MobilePlatformDao mobilePlatformDao) {
    instance.mobilePlatformDao = mobilePlatformDao;
  }
}

/*
 * Dagger members injector that sets DepotSearchApiImpl's platformDao from the singleton component.
 * The static setter can also be called directly with any DAO.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;

import dagger.MembersInjector;

public final class DepotSearchApiImplInjector implements MembersInjector<DepotSearchApiImpl> {
  @Override
  public void injectMembers(DepotSearchApiImpl instance) {
    injectMobilePlatformDao(instance, DaggerKonaPayBankTransferSdkComponent.getInstance().getMobilePlatformDao());
  }

  public static void injectMobilePlatformDao(DepotSearchApiImpl instance, MobilePlatformDao mobilePlatformDao) {
    instance.platformDao = mobilePlatformDao;
  }
}

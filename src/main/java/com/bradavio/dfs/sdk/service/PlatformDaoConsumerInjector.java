/*
 * Members injector that sets LimitServiceImpl's mobilePlatformDao from the singleton
 * DaggerKonaPayBankTransferSdkComponent; no other field of that class is set here.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;

import dagger.MembersInjector;

public final class PlatformDaoConsumerInjector implements MembersInjector<LimitServiceImpl> {
  @Override
  public void injectMembers(LimitServiceImpl instance) {
    injectMobilePlatformDao(instance, DaggerKonaPayBankTransferSdkComponent.getInstance().getMobilePlatformDao());
  }

  public static void injectMobilePlatformDao(LimitServiceImpl instance, MobilePlatformDao mobilePlatformDao) {
    instance.mobilePlatformDao = mobilePlatformDao;
  }
}

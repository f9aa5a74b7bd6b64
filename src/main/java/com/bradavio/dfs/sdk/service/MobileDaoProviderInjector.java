/*
 * Assigns a MobilePlatformDao into the mobilePlatformDao field of an existing
 * MobileDaoProviderImpl. A later call replaces the earlier value.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;

import dagger.MembersInjector;

public final class MobileDaoProviderInjector {
  public MobileDaoProviderInjector() {}

  public static void injectMobilePlatformDao(
      MobileDaoProviderImpl instance, MobilePlatformDao mobilePlatformDao) {
    instance.mobilePlatformDao = mobilePlatformDao;
  }
}
